package com.peldador.onpoint.Networking.Retrofit.Model.MLB;

import com.google.a.a.a_2;
import com.google.a.a.c_2;

public class PlayByPlay_MLB$Lineup {
    @c_2(a = "first_name")
    @a_2
    private String firstName;
    @c_2(a = "id")
    @a_2
    private String id;
    @c_2(a = "jersey_number")
    @a_2
    private String jerseyNumber;
    @c_2(a = "last_name")
    @a_2
    private String lastName;
    @c_2(a = "order")
    @a_2
    private Integer order;
    @c_2(a = "player_id")
    @a_2
    private String playerId;
    @c_2(a = "position")
    @a_2
    private Integer position;
    @c_2(a = "preferred_name")
    @a_2
    private String preferredName;
    @c_2(a = "team_id")
    @a_2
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
