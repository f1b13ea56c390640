package com.peldador.onpoint.Networking.Retrofit.Model.MLB;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Player_MLB$Season {
    @Expose
    @SerializedName(value = "id")
    private String id;
    @Expose
    @SerializedName(value = "type")
    private String type;
    @Expose
    @SerializedName(value = "year")
    private Integer year;
    @Expose
    @SerializedName(value = "teams")
    private ArrayList<Player_MLB$SeasonTeam> teams = new ArrayList<>();


    public String getFullType() {
        String fullType;
        switch (getType()) {
            case "REG":
                fullType = "Regular Season";
                break;
            case "PRE":
                fullType = "Pre Season";
                break;
            case "PST":
                fullType = "Post Season";
                break;
            default:
                fullType = "";
        }
        return fullType;
    }

    public String getId() {
        return id != null ? id : "";
    }

    public ArrayList<Player_MLB$SeasonTeam> getTeams() {
        return teams != null ? teams : new ArrayList<>();
    }

    public String getType() {
        return type != null ? type : "";
    }

    public Integer getYear() {
        return year != null ? year : 0;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTeams(ArrayList<Player_MLB$SeasonTeam> teams) {
        this.teams = teams;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setYear(Integer year) {
        this.year = year;
    }
}
