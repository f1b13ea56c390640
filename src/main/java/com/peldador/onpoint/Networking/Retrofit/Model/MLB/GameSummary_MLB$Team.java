package com.peldador.onpoint.Networking.Retrofit.Model.MLB;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * class Team
 * Includes roster and statistics.
 */
public class GameSummary_MLB$Team extends Boxscore_MLB$BaseTeam {
    /**
     * MEMBERS
     */
    @Expose
    @SerializedName("lineup")
    private ArrayList<GameSummary_MLB$Lineup> lineup;

    @Expose
    @SerializedName("players")
    private ArrayList<SeasonalStatistics_MLB$Player> players;

    @Expose
    private ArrayList<GameSummary_MLB$Roster> roster;

    @Expose
    @SerializedName("statistics")
    private SeasonalStatistics_MLB$Statistics statistics;

    /**
     * Accessors
     */
    public ArrayList<GameSummary_MLB$Lineup> getLineup() {
        return lineup != null ? lineup : new ArrayList<GameSummary_MLB$Lineup>();
    }
    public ArrayList<SeasonalStatistics_MLB$Player> getPlayers() {
        return players != null ? players : new ArrayList<SeasonalStatistics_MLB$Player>();
    }
    public ArrayList<GameSummary_MLB$Roster> getRoster() {
        return roster != null ? roster : new ArrayList<GameSummary_MLB$Roster>();
    }
    public SeasonalStatistics_MLB$Statistics getStatistics() {
        return statistics != null ? statistics : new SeasonalStatistics_MLB$Statistics();
    }

    /**
     * Mutators
     */
    public void setLineup(ArrayList<GameSummary_MLB$Lineup> lineup) {
        this.lineup = lineup;
    }
    public void setPlayers(ArrayList<SeasonalStatistics_MLB$Player> players) {
        this.players = players;
    }
    public void setRoster(ArrayList<GameSummary_MLB$Roster> roster) {
        this.roster = roster;
    }
    public void setStatistics(SeasonalStatistics_MLB$Statistics statistics) {
        this.statistics = statistics;
    }
}
