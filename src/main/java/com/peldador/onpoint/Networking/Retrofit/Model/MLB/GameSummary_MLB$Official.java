package com.peldador.onpoint.Networking.Retrofit.Model.MLB;

import com.google.a.a.a_2;
import com.google.a.a.c_2;

public class GameSummary_MLB$Official {
    /**
     * MEMBERS
     */
    @a_2
    @c_2(a = "assignment")
    private String assignment;

    @a_2
    @c_2(a = "experience")
    private String experience;

    @a_2
    @c_2(a = "first_name")
    private String firstName;

    @a_2
    @c_2(a = "full_name")
    private String fullName;

    @a_2
    @c_2(a = "id")
    private String id;

    @a_2
    @c_2(a = "last_name")
    private String lastName;

    /**
     * Accessors
     */
    public String getAssignment() {
        return assignment != null ? assignment : "";
    }
    public String getExperience() {
        return experience != null ? experience : "";
    }
    public String getFirstName() {
        return firstName != null ? firstName : "";
    }
    public String getFullName() {
        return fullName != null ? fullName : "";
    }
    public String getId() {
        return id != null ? id : "";
    }
    public String getLastName() {
        return lastName != null ? lastName : "";
    }

    /**
     * Mutators
     */
    public void setAssignment(String assignment) {
        this.assignment = assignment;
    }
    public void setExperience(String experience) {
        this.experience = experience;
    }
    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }
    public void setFullName(String fullName) {
        this.fullName = fullName;
    }
    public void setId(String id) {
        this.id = id;
    }
    public void setLastName(String lastName) {
        this.lastName = lastName;
    }
}
