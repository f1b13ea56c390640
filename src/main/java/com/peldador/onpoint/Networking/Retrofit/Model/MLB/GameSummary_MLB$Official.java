package com.peldador.onpoint.Networking.Retrofit.Model.MLB;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GameSummary_MLB$Official {
    /**
     * MEMBERS
     */
    @Expose
    @SerializedName("assignment")
    private String assignment;

    @Expose
    @SerializedName("experience")
    private String experience;

    @Expose
    @SerializedName("first_name")
    private String firstName;

    @Expose
    @SerializedName("full_name")
    private String fullName;

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("last_name")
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
