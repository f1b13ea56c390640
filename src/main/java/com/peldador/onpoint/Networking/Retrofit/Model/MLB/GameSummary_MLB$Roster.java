package com.peldador.onpoint.Networking.Retrofit.Model.MLB;

import com.google.a.a.a_2;
import com.google.a.a.c_2;

/**
 * class Roster
 */
public class GameSummary_MLB$Roster {
    /**
     * MEMBERS
     */
    @a_2
    @c_2(a = "first_name")
    public String firstName;
    @a_2
    @c_2(a = "id")
    public String id;
    @a_2
    @c_2(a = "jersey_number")
    public String jerseyNumber;
    @a_2
    @c_2(a = "last_name")
    public String lastName;
    @a_2
    @c_2(a = "position")
    public String position;
    @a_2
    @c_2(a = "preferred_name")
    public String preferredName;
    @a_2
    @c_2(a = "primary_position")
    public String primaryPosition;
    @a_2
    @c_2(a = "status")
    public String status;

    /**
     * Accessors
     */
    public String getFirstName() {
        return firstName != null ? firstName : "";
    }
    public String getId() {
        return id != null ? id : "";
    }
    public String getJerseyNumber() {
        return jerseyNumber != null ? jerseyNumber : "";
    }
    public String getLastName() {
        return lastName != null ? lastName : "";
    }
    public String getPosition() {
        return position != null ? position : "";
    }
    public String getPreferredName() {
        return preferredName != null ? preferredName : "";
    }
    public String getPrimaryPosition() {
        return primaryPosition != null ? primaryPosition : "";
    }
    public String getStatus() {
        return status != null ? status : "";
    }

    /**
     * Mutators
     */
    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }
    public void setId(String id) {
        this.id = id;
    }
    public void setJerseyNumber(String jerseyNumber) {
        this.jerseyNumber = jerseyNumber;
    }
    public void setLastName(String lastName) {
        this.lastName = lastName;
    }
    public void setPosition(String position) {
        this.position = position;
    }
    public void setPreferredName(String preferredName) {
        this.preferredName = preferredName;
    }
    public void setPrimaryPosition(String primaryPosition) {
        this.primaryPosition = primaryPosition;
    }
    public void setStatus(String status) {
        this.status = status;
    }
}
