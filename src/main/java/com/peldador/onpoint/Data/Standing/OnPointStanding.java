/*
 * Holds one team's standing for a season and year, with its totals, streak, clinch status, home
 * and away records, ranks and owning team. Each stand-alone comparator in this package computes a
 * primary difference and passes it to the static BreakTies. On zero, BreakTies orders by division
 * rank when both teams share a division, and otherwise by conference rank. The nested
 * OnPointRecord carries a wins-losses-ties line and has its own comparator. The last two nested
 * comparators group standings by the enum order of the team's conference or division.
 */
package com.peldador.onpoint.Data.Standing;

import android.support.annotation.NonNull;

import com.peldador.onpoint.Data.OnPointDataObject;
import com.peldador.onpoint.Data.Team.Team;
import java.util.Comparator;

public class OnPointStanding extends OnPointDataObject {

    /**
     * A nonzero difference is returned unchanged, so the calling comparator's own criterion always
     * decides first; only an exact 0 consults the rank tie-breaker.
     */
    public static int BreakTies(int _difference, OnPointStanding lhs, OnPointStanding rhs) {
        if (_difference == 0) return new OnPointStanding$CompareByTieBreaker().compare(lhs, rhs);
        else return _difference;
    }

    @NonNull
    private Season m_season = Season.Undefined;
    private int m_year;
    private int m_rank;
    @NonNull
    private Clinched m_clinched;
    @NonNull
    private Team m_team;
    @NonNull
    private OnPointRecord m_homeRecord;
    @NonNull
    private OnPointRecord m_awayRecord;
    private int m_gamesPlayed;
    private int m_wins;
    private int m_losses;
    private int m_streak;
    /**
     * Neither constructor sets the division rank or the conference rank, so both read 0 until
     * their setters run; the tie-breaking comparators read these two values.
     */
    private int mDivisionRank;
    private int mConferenceRank;

    /**
     * Creates its own Team from this standing and starts with empty records; the counts start at
     * -1 and the streak at 0 until the setters fill them.
     */
    public OnPointStanding() {
        m_rank = -1;
        m_homeRecord = new OnPointRecord();
        m_awayRecord = new OnPointRecord();
        m_team = new Team(this);
        m_gamesPlayed = -1;
        m_losses = -1;
        m_wins = -1;
        m_streak = 0;
        m_clinched = Clinched.NONE;
    }

    /**
     * Uses the same defaults as the no-argument constructor but attaches the given team instead of
     * creating one.
     */
    public OnPointStanding(@NonNull Team _team) {
        m_rank = -1;
        m_homeRecord = new OnPointRecord();
        m_awayRecord = new OnPointRecord();
        m_team = _team;
        m_gamesPlayed = -1;
        m_losses = -1;
        m_wins = -1;
        m_streak = 0;
        m_clinched = Clinched.NONE;
    }

    @Override
    protected void Reset() {
        super.Reset();
        m_homeRecord = null;
        m_awayRecord = null;
        m_team = null;
    }

    public OnPointRecord getAwayRecord() {
        return m_awayRecord;
    }

    @NonNull
    public Clinched getClinched() {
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

    public OnPointRecord getHomeRecord() {
        return m_homeRecord;
    }

    public int getLosses() {
        return m_losses;
    }

    public int getRank() {
        return m_rank;
    }

    public Season getSeason() {
        return m_season;
    }

    public int getStreak() {
        return m_streak;
    }

    /**
     * Formats the streak as a letter plus its magnitude: -3 gives "L3", 4 gives "W4", and 0 falls
     * through to "W0".
     */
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

    public void setAwayRecord(@NonNull OnPointRecord _awayRecord) {
        m_awayRecord = _awayRecord;
    }

    public void setClinched(@NonNull Clinched _clinched) {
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

    public void setHomeRecord(@NonNull OnPointRecord _homeRecord) {
        m_homeRecord = _homeRecord;
    }

    public void setLosses(int _losses) {
        m_losses = _losses;
    }

    public void setRank(int _rank) {
        m_rank = _rank;
    }

    public void setSeason(Season _season) {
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

    public enum Season {
        PreSeason,
        RegularSeason,
        PostSeason,
        Undefined
    }

public enum Clinched {
    DIVISION_HOMEFIELD, // clinched the division with home field advantage
    DIVISION,           // clinched the division without home field advantage
    WILDCARD,           // clinched the wildcard spot
    PLAYOFF,            // clinched playoff spot
    NONE                // didn't clinch a spot
}

/**
 * A value of -1 in a count field means the value is absent, and toHorizontalString skips such
 * parts. The two- and three-argument constructors leave m_winPct at its default 0.0, not -1.0.
 */
public static class OnPointRecord {
    int m_ties;
    int m_wins;
    int m_losses;
    double m_winPct;

    public OnPointRecord() {
        m_ties = -1;
        m_wins = -1;
        m_losses = -1;
        m_winPct = -1.0;
    }

    public OnPointRecord(int m_wins, int m_losses) {
        this.m_wins = m_wins;
        this.m_losses = m_losses;
        this.m_ties = -1;
    }

    public OnPointRecord(int m_wins, int m_losses, int m_ties) {
        this.m_wins = m_wins;
        this.m_losses = m_losses;
        this.m_ties = m_ties;
    }

    public OnPointRecord(int m_wins, int m_losses, int m_ties, double m_winPct) {
        this.m_wins = m_wins;
        this.m_losses = m_losses;
        this.m_ties = m_ties;
        this.m_winPct = m_winPct;
    }

    /**
     * Joins the non-negative parts with dashes: wins 10, losses 5 and ties -1 give "10-5", while
     * 10, 5 and 2 give "10-5-2".
     */
    public String toHorizontalString() {
        String rString = "";
        if (m_wins > -1) {
            rString += Integer.toString(m_wins);
        }

        if (m_losses > -1) {
            rString += "-" + Integer.toString(m_losses);
        }

        if (m_ties > -1) {
            rString = rString + "-" + Integer.toString(m_ties);
        }

        return rString;
    }

    /**
     * Always prints wins and losses on separate lines, and adds ties on a third line only when
     * ties is 0 or more; a -1 win or loss count is printed as it is.
     */
    public String toVerticalString() {
        String rString = Integer.toString(m_wins) + "\n" + Integer.toString(m_losses);
        if( m_ties >= 0 ) rString += "\n" + Integer.toString(m_ties);
        return rString;
    }

/**
 * Orders records so that the better record sorts later: lower win percentage first, then fewer
 * wins, then more losses, then fewer ties.
 */
public static class CompareByRecord implements Comparator<OnPointRecord> {
    @Override
    public int compare(OnPointRecord lhs, OnPointRecord rhs) {
        // Double.compare is used because a double difference cannot be returned as an int; for
        // example, 0.600 against 0.500 gives a positive result, so the 0.600 record sorts after.
        if (lhs.m_winPct != rhs.m_winPct)
            return Double.compare(lhs.m_winPct, rhs.m_winPct);
        if (lhs.m_wins != rhs.m_wins)
            return lhs.m_wins - rhs.m_wins;
        // fewer losses ranks higher
        if( lhs.m_losses != rhs.m_losses )
            return rhs.m_losses - lhs.m_losses;
        // Records equal in every field compare 0, and an unknown tie count of -1 sorts before any
        // recorded count.
        return lhs.m_ties - rhs.m_ties;
    }
}
}

/**
 * Groups standings by the declaration order of the team's conference enum; it applies no
 * tie-break, so teams in the same conference compare 0.
 */
public static class CompareByConference implements Comparator<OnPointStanding> {
    @Override
    public int compare(OnPointStanding lhs, OnPointStanding rhs) {
        //noinspection ConstantConditions,ConstantConditions
        return lhs.getTeam().conference.ordinal() - rhs.getTeam().conference.ordinal();
    }
}

/**
 * Groups standings by the declaration order of the team's division enum; it applies no tie-break,
 * so teams in the same division compare 0.
 */
public static class CompareByDivision implements Comparator<OnPointStanding> {
    @Override
    public int compare(OnPointStanding lhs, OnPointStanding rhs) {
        //noinspection ConstantConditions
        return lhs.getTeam().division.ordinal() - rhs.getTeam().division.ordinal();
    }
}
}
