package com.peldador.onpoint.Networking.Retrofit.Model.MLB;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.peldador.onpoint.HelperClasses.StringHelper;

import java.util.ArrayList;

public class GameSummary_MLB$Game extends Boxscore_MLB$BaseGame {
    /**
     * MEMBERS
     */
    @Expose
    @SerializedName("away")
    private GameSummary_MLB$Team away;

    @Expose
    @SerializedName("home")
    private GameSummary_MLB$Team home;
    @Expose
    @SerializedName("officials")
    private ArrayList<GameSummary_MLB$Official> officials;

    @Expose
    @SerializedName("outcome")
    private GameSummary_MLB$Outcome outcome;

    /**
     * Accessors
     */
    public GameSummary_MLB$Team getAway() {
        return away != null ? away : new GameSummary_MLB$Team();
    }
    public String getGameDetail() {
        return String.format("%s of the %s", org.apache.commons.lang3.StringUtils.capitalize(getOutcome().getCurrentInningHalfFull()),
                StringHelper.getSuffixedInteger(getOutcome().getCurrentInning()));
    }
    public GameSummary_MLB$Team getHome() {
        return home != null ? home : new GameSummary_MLB$Team();
    }
    public ArrayList<GameSummary_MLB$Official> getOfficials() {
        return officials != null ? officials : new ArrayList<GameSummary_MLB$Official>();
    }
    public GameSummary_MLB$Outcome getOutcome() {
        return outcome != null ? outcome : new GameSummary_MLB$Outcome();
    }

    /**
     * Mutators
     */
    public void setAway(GameSummary_MLB$Team away) {
        this.away = away;
    }
    public void setHome(GameSummary_MLB$Team home) {
        this.home = home;
    }
    public void setOfficials(ArrayList<GameSummary_MLB$Official> officials) {
        this.officials = officials;
    }
    public void setOutcome(GameSummary_MLB$Outcome outcome) {
        this.outcome = outcome;
    }
}
