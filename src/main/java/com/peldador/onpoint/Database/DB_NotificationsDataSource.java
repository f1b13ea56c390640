/*
 * Wraps a SQLiteOpenHelper on the application context; each method asks it for a database, which
 * it opens on first use. createNotification flattens an NFL game into its id, team ids, week, year
 * and season string, and stamps the current time in epoch milliseconds. getAllNotifications maps
 * every row back to a DB_Notification, rebuilding the Date from those milliseconds. The row id
 * that insert returns is the db_id that deleteNotification takes.
 */
package com.peldador.onpoint.Database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.peldador.onpoint.Controller.MyApplication;
import com.peldador.onpoint.Data.Game.GameNFL;
import com.peldador.onpoint.HelperClasses.JsonHelper;

import java.util.ArrayList;
import java.util.Date;

/**
 * Keeps the received notifications in SQLite for the event feed: one row per notification, added when a push is
 * shown, read all at once, deleted one by one or all together.
 */
public class DB_NotificationsDataSource {

    private static class NotificationsHelper extends SQLiteOpenHelper {
        private static final String DATABASE_NAME = "notifications.db";
        /**
         * Any rise of this version runs onUpgrade, which drops the table and every stored
         * notification with it.
         */
        private static final int DATABASE_VERSION = 1;

        NotificationsHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // AUTOINCREMENT keeps SQLite from reusing the id of a deleted row, so a stale id never
            // removes a newer notification.
            db.execSQL("CREATE TABLE " + DB_Notification.TABLE_NOTIFICATIONS + " ("
                    + DB_Notification.COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + DB_Notification.COLUMN_TITLE + " TEXT, "
                    + DB_Notification.COLUMN_MESSAGE + " TEXT, "
                    + DB_Notification.COLUMN_GAME_ID + " TEXT, "
                    + DB_Notification.COLUMN_AWAY_TEAM + " TEXT, "
                    + DB_Notification.COLUMN_HOME_TEAM + " TEXT, "
                    + DB_Notification.COLUMN_WEEK + " INTEGER, "
                    + DB_Notification.COLUMN_YEAR + " INTEGER, "
                    + DB_Notification.COLUMN_SEASON + " TEXT, "
                    + DB_Notification.COLUMN_DATE + " INTEGER, "
                    + DB_Notification.COLUMN_ICON + " INTEGER)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            db.execSQL("DROP TABLE IF EXISTS " + DB_Notification.TABLE_NOTIFICATIONS);
            onCreate(db);
        }
    }

    private final NotificationsHelper dbHelper;

    public DB_NotificationsDataSource() {
        dbHelper = new NotificationsHelper(MyApplication.getAppContext());
    }

    /** Stores a notification about the NFL game, received now. */
    public long createNotification(String title, String message, GameNFL game, int iconRef) {
        ContentValues values = new ContentValues();
        values.put(DB_Notification.COLUMN_TITLE, title);
        values.put(DB_Notification.COLUMN_MESSAGE, message);
        // The team columns hold the teams' ids, not their names, and the season goes in as the
        // server's string.
        values.put(DB_Notification.COLUMN_GAME_ID, game.id);
        values.put(DB_Notification.COLUMN_AWAY_TEAM, game.awayTeam.id);
        values.put(DB_Notification.COLUMN_HOME_TEAM, game.homeTeam.id);
        values.put(DB_Notification.COLUMN_WEEK, game.week);
        values.put(DB_Notification.COLUMN_YEAR, game.year);
        values.put(DB_Notification.COLUMN_SEASON, JsonHelper.Server.convertSeasonToString(game.season));
        // The time of storing, not of the game.
        values.put(DB_Notification.COLUMN_DATE, new Date().getTime());
        values.put(DB_Notification.COLUMN_ICON, iconRef);
        // Returns the new row id, or -1 when the insert fails.
        return dbHelper.getWritableDatabase().insert(DB_Notification.TABLE_NOTIFICATIONS, null, values);
    }

    public ArrayList<DB_Notification> getAllNotifications() {
        ArrayList<DB_Notification> notifications = new ArrayList<>();
        // No selection and no ORDER BY: every row comes back, in an order SQL does not fix, and an
        // empty table yields an empty list.
        Cursor cursor = dbHelper.getReadableDatabase().query(DB_Notification.TABLE_NOTIFICATIONS, null,
                null, null, null, null, null);
        // The finally closes the cursor even when getColumnIndexOrThrow throws for a missing
        // column.
        try {
            while (cursor.moveToNext()) {
                DB_Notification notification = new DB_Notification();
                notification.db_id = cursor.getLong(cursor.getColumnIndexOrThrow(DB_Notification.COLUMN_ID));
                notification.title = cursor.getString(cursor.getColumnIndexOrThrow(DB_Notification.COLUMN_TITLE));
                notification.message = cursor.getString(cursor.getColumnIndexOrThrow(DB_Notification.COLUMN_MESSAGE));
                notification.gameId = cursor.getString(cursor.getColumnIndexOrThrow(DB_Notification.COLUMN_GAME_ID));
                notification.awayTeam = cursor.getString(cursor.getColumnIndexOrThrow(DB_Notification.COLUMN_AWAY_TEAM));
                notification.homeTeam = cursor.getString(cursor.getColumnIndexOrThrow(DB_Notification.COLUMN_HOME_TEAM));
                notification.week = cursor.getInt(cursor.getColumnIndexOrThrow(DB_Notification.COLUMN_WEEK));
                notification.year = cursor.getInt(cursor.getColumnIndexOrThrow(DB_Notification.COLUMN_YEAR));
                notification.season = cursor.getString(cursor.getColumnIndexOrThrow(DB_Notification.COLUMN_SEASON));
                notification.date = new Date(cursor.getLong(cursor.getColumnIndexOrThrow(DB_Notification.COLUMN_DATE)));
                notification.iconRef = cursor.getInt(cursor.getColumnIndexOrThrow(DB_Notification.COLUMN_ICON));
                notifications.add(notification);
            }
        } finally {
            cursor.close();
        }
        return notifications;
    }

    public void deleteNotification(long id) {
        // The id is bound as an argument; an id with no row deletes nothing.
        dbHelper.getWritableDatabase().delete(DB_Notification.TABLE_NOTIFICATIONS,
                DB_Notification.COLUMN_ID + " = ?", new String[]{String.valueOf(id)});
    }

    public void deleteAll() {
        // A null where clause deletes every row; AUTOINCREMENT still keeps the old ids from being
        // reused.
        dbHelper.getWritableDatabase().delete(DB_Notification.TABLE_NOTIFICATIONS, null, null);
    }
}
