package com.peldador.onpoint.Networking.Retrofit.Model.MLB;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;

public class PlayByPlay_MLB$Game {
    @SerializedName("attendance")
    @Expose
    private Integer attendance;
    @SerializedName("away_team")
    @Expose
    private String awayTeam;
    @SerializedName("broadcast")
    @Expose
    private PlayByPlay_MLB$Broadcast broadcast;
    @SerializedName("coverage")
    @Expose
    private String coverage;
    @SerializedName("day_night")
    @Expose
    private String dayNight;
    @SerializedName("game_number")
    @Expose
    private Integer gameNumber;
    private HashMap<String, PlayByPlay_MLB$Lineup> hashedLineUp = new HashMap();
    @SerializedName("home_team")
    @Expose
    private String homeTeam;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("innings")
    @Expose
    private ArrayList<PlayByPlay_MLB$Inning> innings;
    @SerializedName("scheduled")
    @Expose
    private Date scheduled;
    @SerializedName("scoring")
    @Expose
    private PlayByPlay_MLB$Scoring scoring;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("venue")
    @Expose
    private PlayByPlay_MLB$Venue venue;

    private HashMap<String, PlayByPlay_MLB$Lineup> getHashedLineUp() {
        return this.hashedLineUp;
    }

    public void constructHashedPlayers() {
        Iterator inningIterator = getInnings().iterator();
        while (inningIterator.hasNext()) {
            Iterator halfIterator = ((PlayByPlay_MLB$Inning) inningIterator.next()).getHalfs().iterator();
            while (halfIterator.hasNext()) {
                Iterator lineupIterator = ((PlayByPlay_MLB$Half) halfIterator.next()).getLineups().iterator();
                while (lineupIterator.hasNext()) {
                    PlayByPlay_MLB$Lineup lineup = (PlayByPlay_MLB$Lineup) lineupIterator.next();
                    this.hashedLineUp.put(lineup.getPlayerId(), lineup);
                }
            }
        }
    }

    public Integer getAttendance() {
        return this.attendance != null ? this.attendance : Integer.valueOf(0);
    }

    public String getAwayTeam() {
        return this.awayTeam != null ? this.awayTeam : "";
    }

    public PlayByPlay_MLB$Broadcast getBroadcast() {
        return this.broadcast != null ? this.broadcast : new PlayByPlay_MLB$Broadcast();
    }

    public String getCoverage() {
        return this.coverage != null ? this.coverage : "";
    }

    public String getDayNight() {
        return this.dayNight != null ? this.dayNight : "";
    }

    public Integer getGameNumber() {
        return this.gameNumber != null ? this.gameNumber : Integer.valueOf(0);
    }

    public String getHomeTeam() {
        return this.homeTeam != null ? this.homeTeam : "";
    }

    public String getId() {
        return this.id != null ? this.id : "";
    }

    public ArrayList<PlayByPlay_MLB$Inning> getInnings() {
        return this.innings != null ? this.innings : new ArrayList();
    }

    public PlayByPlay_MLB$Lineup getLineupPlayer(String playerId) {
        PlayByPlay_MLB$Lineup result = (PlayByPlay_MLB$Lineup) getHashedLineUp().get(playerId);
        return result == null ? new PlayByPlay_MLB$Lineup() : result;
    }

    public Date getScheduled() {
        return this.scheduled != null ? this.scheduled : new Date();
    }

    public PlayByPlay_MLB$Scoring getScoring() {
        return this.scoring != null ? this.scoring : new PlayByPlay_MLB$Scoring();
    }

    public String getStatus() {
        return this.status != null ? this.status : "";
    }

    public PlayByPlay_MLB$Venue getVenue() {
        return this.venue != null ? this.venue : new PlayByPlay_MLB$Venue();
    }

    public void setAttendance(Integer attendance) {
        this.attendance = attendance;
    }

    public void setAwayTeam(String awayTeam) {
        this.awayTeam = awayTeam;
    }

    public void setBroadcast(PlayByPlay_MLB$Broadcast broadcast) {
        this.broadcast = broadcast;
    }

    public void setCoverage(String coverage) {
        this.coverage = coverage;
    }

    public void setDayNight(String dayNight) {
        this.dayNight = dayNight;
    }

    public void setGameNumber(Integer gameNumber) {
        this.gameNumber = gameNumber;
    }

    public void setHomeTeam(String homeTeam) {
        this.homeTeam = homeTeam;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInnings(ArrayList<PlayByPlay_MLB$Inning> innings) {
        this.innings = innings;
    }

    public void setScheduled(Date scheduled) {
        this.scheduled = scheduled;
    }

    public void setScoring(PlayByPlay_MLB$Scoring scoring) {
        this.scoring = scoring;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setVenue(PlayByPlay_MLB$Venue venue) {
        this.venue = venue;
    }
}
