package com.peldador.onpoint.Database;

import java.util.Date;

/**
 * A received push notification as the local database keeps it: its row id, the texts shown, the NFL game it is
 * about (ids of the game and its teams, week, year and season), when it came and the icon it was shown with.
 */
public class DB_Notification {
    public static final String TABLE_NOTIFICATIONS = "notifications";
    public static final String COLUMN_ID = "_id";
    public static final String COLUMN_TITLE = "title";
    public static final String COLUMN_MESSAGE = "message";
    public static final String COLUMN_GAME_ID = "game_id";
    public static final String COLUMN_AWAY_TEAM = "away_team";
    public static final String COLUMN_HOME_TEAM = "home_team";
    public static final String COLUMN_WEEK = "week";
    public static final String COLUMN_YEAR = "year";
    public static final String COLUMN_SEASON = "season";
    public static final String COLUMN_DATE = "date";
    public static final String COLUMN_ICON = "icon";

    public long db_id;
    public String title;
    public String message;
    public String gameId;
    public String awayTeam;
    public String homeTeam;
    public int week;
    public int year;
    public String season;
    public Date date;
    public int iconRef;
}
