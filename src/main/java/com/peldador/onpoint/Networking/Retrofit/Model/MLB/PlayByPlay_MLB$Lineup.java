package com.peldador.onpoint.Networking.Retrofit.Model.MLB;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PlayByPlay_MLB$Lineup {
    @SerializedName("first_name")
    @Expose
    private String firstName;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("jersey_number")
    @Expose
    private String jerseyNumber;
    @SerializedName("last_name")
    @Expose
    private String lastName;
    @SerializedName("order")
    @Expose
    private Integer order;
    @SerializedName("player_id")
    @Expose
    private String playerId;
    @SerializedName("position")
    @Expose
    private Integer position;
    @SerializedName("preferred_name")
    @Expose
    private String preferredName;
    @SerializedName("team_id")
    @Expose
    private String teamId;

    public String getFirstName() {
        return this.firstName != null ? this.firstName : "";
    }

    public String getId() {
        return this.id != null ? this.id : "";
    }

    public String getJerseyNumber() {
        return this.jerseyNumber != null ? this.jerseyNumber : "";
    }

    public String getLastName() {
        return this.lastName != null ? this.lastName : "";
    }

    public Integer getOrder() {
        return this.order != null ? this.order : Integer.valueOf(0);
    }

    public String getPlayerId() {
        return this.playerId != null ? this.playerId : "";
    }

    public Integer getPosition() {
        return this.position != null ? this.position : Integer.valueOf(0);
    }

    public String getPreferredName() {
        return this.preferredName != null ? this.preferredName : "";
    }

    public String getTeamId() {
        return this.teamId != null ? this.teamId : "";
    }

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

    public void setOrder(Integer order) {
        this.order = order;
    }

    public void setPlayerId(String playerId) {
        this.playerId = playerId;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    public void setPreferredName(String preferredName) {
        this.preferredName = preferredName;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }
}
