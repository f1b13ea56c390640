/*
 * Builds the shown season from SharedPreferences, reading the league from the key
 * DataControllerSigleton writes and the MLB year and type from this class's keys. getCurrentSeason
 * is the only way to get an instance. Setters change just that object, and setCurrentSeason writes
 * its year and type back, never the league. Type.fromServerString and MLBType.toServerString
 * convert the stored type both ways.
 */
package com.peldador.onpoint.Data;

import android.content.SharedPreferences;
import android.support.annotation.NonNull;

import com.peldador.onpoint.Controller.DataControllerSigleton;
import com.peldador.onpoint.Controller.MyApplication;
import com.peldador.onpoint.Data.Team.Team;

/**
 * The season the app shows: the current league and the MLB season (year and type).
 * The MLB season is kept in the app's SharedPreferences, as DataControllerSigleton keeps the NFL season.
 */
public class Season
{
    /**
     * Preference keys of the MLB season; the values are the year as an int and the type as its
     * server string.
     */
    public static final String MLB_SEASON_TYPE_KEY = "MLB_SEASON_TYPE_KEY";
    public static final String MLB_SEASON_YEAR_KEY = "MLB_SEASON_YEAR_KEY";

    @NonNull
    private Team.League m_league;
    @NonNull
    private Integer m_mlbYear;
    @NonNull
    private MLBType m_mlbType;

    private Season(@NonNull Team.League league, @NonNull Integer mlbYear, @NonNull MLBType mlbType)
    {
        m_league = league;
        m_mlbYear = mlbYear;
        m_mlbType = mlbType;
    }

    /**
     * @return the stored league and season, or the 2015 regular season while none is stored.
     */
    public static Season getCurrentSeason()
    {
        SharedPreferences prefs = MyApplication.getSharedPreferences();
        // A year of 1 or less counts as nothing stored, so the default of 1 falls to the fallback
        // season below.
        int year = prefs.getInt(MLB_SEASON_YEAR_KEY, 1);
        String type = prefs.getString(MLB_SEASON_TYPE_KEY, "");
        // the league DataControllerSigleton.setCurrentLeague stored, else its current one
        Team.League league = Team.League.valueOf(prefs.getString(DataControllerSigleton.CURRENT_LEAGUE, DataControllerSigleton.getInstance().getCurrentLeague().toString()));

        // A stored type that matches none of the server strings still passes and yields UNDEFINED,
        // while a missing type or a year of 1 or less gives the default.
        if (year > 1 && type.length() > 0)
            return new Season(league, year, Type.fromServerString(type));
        else
            return new Season(league, 2015, MLBType.REGULAR_SEASON);
    }

    /**
     * Stores this MLB season as the current one.
     */
    public void setCurrentSeason()
    {
        SharedPreferences prefs = MyApplication.getSharedPreferences();
        SharedPreferences.Editor edit = prefs.edit();

        // apply writes in the background. An UNDEFINED type is stored with no characters, so it is
        // read back as unset and gives the default season.
        edit.putInt(MLB_SEASON_YEAR_KEY, m_mlbYear)
                .putString(MLB_SEASON_TYPE_KEY, m_mlbType.toServerString())
                .apply();
    }

    @NonNull
    public Team.League getLeague()
    {
        return m_league;
    }

    @NonNull
    public Integer getMlbYear()
    {
        return m_mlbYear;
    }

    /**
     * Changes only this object until setCurrentSeason is called.
     */
    public void setMlbYear(@NonNull Integer mlbYear)
    {
        m_mlbYear = mlbYear;
    }

    @NonNull
    public MLBType getMlbType()
    {
        return m_mlbType;
    }

    public void setMlbType(@NonNull MLBType mlbType)
    {
        m_mlbType = mlbType;
    }

    // e.g. "2016 REG"
    public String toMLBString()
    {
        return String.format("%d %s", m_mlbYear, m_mlbType.toServerString());
    }

    // e.g. "2016 Regular Season"
    public String toMLBTitle()
    {
        return String.format("%d %s", m_mlbYear, m_mlbType.toString());
    }

    public enum MLBType
    {
        PRESEASON,
        REGULAR_SEASON,
        POSTSEASON,
        UNDEFINED;

        /**
         * Inverse of Type.fromServerString for the three real types.
         */
        public String toServerString()
        {
            switch (this)
            {
                case PRESEASON:
                    return "PRE";
                case REGULAR_SEASON:
                    return "REG";
                case POSTSEASON:
                    return "PST";
                default:
                    return "";
            }
        }

        @Override
        public String toString()
        {
            switch (this)
            {
                case PRESEASON:
                    return "Pre Season";
                case REGULAR_SEASON:
                    return "Regular Season";
                case POSTSEASON:
                    return "Post Season";
                default:
                    return "";
            }
        }
    }

    public static class Type
    {
        /**
         * @param serverString the server's season type ("PRE", "REG" or "PST", any case)
         */
        public static MLBType fromServerString(String serverString)
        {
            // Upper-cases first, so "pst" gives POSTSEASON; a null argument throws
            // NullPointerException.
            switch (serverString.toUpperCase())
            {
                case "PRE":
                    return MLBType.PRESEASON;
                case "REG":
                    return MLBType.REGULAR_SEASON;
                case "PST":
                    return MLBType.POSTSEASON;
                default:
                    return MLBType.UNDEFINED;
            }
        }
    }
}
