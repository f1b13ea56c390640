package com.peldador.onpoint.Data.Standing;

import android.support.annotation.NonNull;

import com.peldador.onpoint.Data.OnPointDataObject;
import com.peldador.onpoint.Data.Team.Team;

public class OnPointStanding extends OnPointDataObject {

    public static int BreakTies(int _difference, OnPointStanding lhs, OnPointStanding rhs) {
        if (_difference == 0) return new OnPointStanding$CompareByTieBreaker().compare(lhs, rhs);
        else return _difference;
    }

    @NonNull
    private OnPointStanding$Season m_season = OnPointStanding$Season.Undefined;
    private int m_year;
    private int m_rank;
    @NonNull
    private OnPointStanding$Clinched m_clinched;
    @NonNull
    private Team m_team;
    @NonNull
    private OnPointStanding$OnPointRecord m_homeRecord;
    @NonNull
    private OnPointStanding$OnPointRecord m_awayRecord;
    private int m_gamesPlayed;
    private int m_wins;
    private int m_losses;
    private int m_streak;
    private int mDivisionRank;
    private int mConferenceRank;

    public OnPointStanding() {
        m_rank = -1;
        m_homeRecord = new OnPointStanding$OnPointRecord();
        m_awayRecord = new OnPointStanding$OnPointRecord();
        m_team = new Team(this);
        m_gamesPlayed = -1;
        m_losses = -1;
        m_wins = -1;
        m_streak = 0;
        m_clinched = OnPointStanding$Clinched.NONE;
    }

    public OnPointStanding(@NonNull Team _team) {
        m_rank = -1;
        m_homeRecord = new OnPointStanding$OnPointRecord();
        m_awayRecord = new OnPointStanding$OnPointRecord();
        m_team = _team;
        m_gamesPlayed = -1;
        m_losses = -1;
        m_wins = -1;
        m_streak = 0;
        m_clinched = OnPointStanding$Clinched.NONE;
    }

    @Override
    protected void Reset() {
        super.Reset();
        m_homeRecord = null;
        m_awayRecord = null;
        m_team = null;
    }

    public OnPointStanding$OnPointRecord getAwayRecord() {
        return m_awayRecord;
    }

    @NonNull
    public OnPointStanding$Clinched getClinched() {
        return m_clinched;
    }

    public int getConferenceRank() {
        return mConferenceRank;
    }

    public int getDivisionRank() {
        return mDivisionRank;
    }

    public int getGamesPlayed() {
        return m_gamesPlayed;
    }

    public OnPointStanding$OnPointRecord getHomeRecord() {
        return m_homeRecord;
    }

    public int getLosses() {
        return m_losses;
    }

    public int getRank() {
        return m_rank;
    }

    public OnPointStanding$Season getSeason() {
        return m_season;
    }

    public int getStreak() {
        return m_streak;
    }

    public String getStreakString() {
        if( m_streak < 0) return "L"+Integer.toString(Math.abs(m_streak));
        return "W"+Integer.toString(Math.abs(m_streak));
    }

    public Team getTeam() {
        return m_team;
    }

    public int getWins() {
        return m_wins;
    }

    public int getYear() {
        return m_year;
    }

    public void setAwayRecord(@NonNull OnPointStanding$OnPointRecord _awayRecord) {
        m_awayRecord = _awayRecord;
    }

    public void setClinched(@NonNull OnPointStanding$Clinched _clinched) {
        m_clinched = _clinched;
    }

    public void setConferenceRank(int mConferenceRank) {
        this.mConferenceRank = mConferenceRank;
    }

    public void setDivisionRank(int mDivisionRank) {
        this.mDivisionRank = mDivisionRank;
    }

    public void setGamesPlayed(int _gamesPlayed) {
        m_gamesPlayed = _gamesPlayed;
    }

    public void setHomeRecord(@NonNull OnPointStanding$OnPointRecord _homeRecord) {
        m_homeRecord = _homeRecord;
    }

    public void setLosses(int _losses) {
        m_losses = _losses;
    }

    public void setRank(int _rank) {
        m_rank = _rank;
    }

    public void setSeason(OnPointStanding$Season _season) {
        m_season = _season;
    }

    public void setStreak(int _streak) {
        m_streak = _streak;
    }

    public void setTeam(Team _team) {
        m_team = _team;
    }

    public void setWins(int _wins) {
        m_wins = _wins;
    }

    public void setYear(int _year) {
        m_year = _year;
    }
}
