package com.peldador.onpoint.Networking.Retrofit.Model.MLB;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * class Roster
 */
public class GameSummary_MLB$Roster {
    /**
     * MEMBERS
     */
    @Expose
    @SerializedName("first_name")
    public String firstName;
    @Expose
    @SerializedName("id")
    public String id;
    @Expose
    @SerializedName("jersey_number")
    public String jerseyNumber;
    @Expose
    @SerializedName("last_name")
    public String lastName;
    @Expose
    @SerializedName("position")
    public String position;
    @Expose
    @SerializedName("preferred_name")
    public String preferredName;
    @Expose
    @SerializedName("primary_position")
    public String primaryPosition;
    @Expose
    @SerializedName("status")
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
