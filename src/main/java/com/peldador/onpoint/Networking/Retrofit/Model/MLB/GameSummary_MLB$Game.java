package com.peldador.onpoint.Networking.Retrofit.Model.MLB;

import com.google.a.a.a_2;
import com.google.a.a.c_2;
import com.peldador.onpoint.HelperClasses.StringHelper;

import java.util.ArrayList;

public class GameSummary_MLB$Game extends Boxscore_MLB$BaseGame {
    /**
     * MEMBERS
     */
    @a_2
    @c_2(a = "away")
    private GameSummary_MLB$Team away;

    @a_2
    @c_2(a = "home")
    private GameSummary_MLB$Team home;
    @a_2
    @c_2(a = "officials")
    private ArrayList<GameSummary_MLB$Official> officials;

    @a_2
    @c_2(a = "outcome")
    private GameSummary_MLB$Outcome outcome;

    /**
     * Accessors
     */
    public GameSummary_MLB$Team getAway() {
        return away != null ? away : new GameSummary_MLB$Team();
    }
    public String getGameDetail() {
        return String.format("%s of the %s", f.a.a.a.a_2.a(getOutcome().getCurrentInningHalfFull()),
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
