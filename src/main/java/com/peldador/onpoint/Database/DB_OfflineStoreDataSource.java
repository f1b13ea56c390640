/*
 * Keeps server responses as JSON text in one SQLite table keyed by id, through a private
 * SQLiteOpenHelper that creates the table and, on a version change, drops and recreates it. Writes
 * through createUpdateResponse or create run on the caller's thread and replace any row with the
 * same id. getResponse reads on an AsyncTask run on the executor given to the constructor and
 * reports through ResponseCallback. Times are stored as epoch milliseconds and read back as UTC,
 * so the original zone is not kept.
 */
package com.peldador.onpoint.Database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.AsyncTask;

import com.peldador.onpoint.Controller.MyApplication;
import com.peldador.onpoint.CustomElements.NullValueException;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.concurrent.Executor;

/**
 * Stores the server responses (as JSON) in SQLite, so a stored copy can be served when a call fails.
 */
public class DB_OfflineStoreDataSource {

    /**
     * Receives the result of getResponse: success with the stored row, or failure with a
     * NullValueException when no row has the requested id.
     */
    public interface ResponseCallback {
        void success(DB_OfflineStore store);
        void failure(NullValueException e);
    }

    private static class OfflineStoreHelper extends SQLiteOpenHelper {
        private static final String DATABASE_NAME = "offline_store.db";
        private static final int DATABASE_VERSION = 1;

        OfflineStoreHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // id is the primary key, which lets insertWithOnConflict with CONFLICT_REPLACE
            // overwrite an earlier response; time holds epoch milliseconds as an INTEGER.
            db.execSQL("CREATE TABLE " + DB_OfflineStore.TABLE_OFFLINE_STORE + " ("
                    + DB_OfflineStore.COLUMN_ID + " TEXT PRIMARY KEY, "
                    + DB_OfflineStore.COLUMN_RESPONSE + " TEXT NOT NULL, "
                    + DB_OfflineStore.COLUMN_TIME + " INTEGER NOT NULL)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // There is no migration: every stored response is discarded and onCreate builds the
            // empty table again.
            db.execSQL("DROP TABLE IF EXISTS " + DB_OfflineStore.TABLE_OFFLINE_STORE);
            onCreate(db);
        }
    }

    private final OfflineStoreHelper dbHelper;
    private final Executor executor;

    public DB_OfflineStoreDataSource(Executor executor) {
        this.executor = executor;
        // The helper is built from MyApplication's application context; SQLiteOpenHelper opens or
        // creates the database file only on the first getReadableDatabase or getWritableDatabase
        // call.
        this.dbHelper = new OfflineStoreHelper(MyApplication.getAppContext());
    }

    // Stores the response under its id, replacing the one stored before
    public void createUpdateResponse(String id, String response, ZonedDateTime time) {
        ContentValues values = new ContentValues();
        values.put(DB_OfflineStore.COLUMN_ID, id);
        values.put(DB_OfflineStore.COLUMN_RESPONSE, response);
        // Only the instant is stored, so the zone is lost: 12:00 at +02:00 is saved as an instant
        // and getResponse returns it as 10:00Z.
        values.put(DB_OfflineStore.COLUMN_TIME, time.toInstant().toEpochMilli());
        // CONFLICT_REPLACE removes the row already stored under this id and inserts the new one,
        // so each id holds at most one response.
        dbHelper.getWritableDatabase().insertWithOnConflict(DB_OfflineStore.TABLE_OFFLINE_STORE, null, values,
                SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void create(String id, String response) {
        // Stamps the response with the current time in UTC.
        createUpdateResponse(id, response, ZonedDateTime.now(ZoneOffset.UTC));
    }

    // Looks the response up off the UI thread; the callback runs on the UI thread
    public void getResponse(final String id, final ResponseCallback callback) {
        // executeOnExecutor runs doInBackground on the injected executor rather than AsyncTask's
        // default; the id reaches it as ids[0].
        new AsyncTask<String, Void, DB_OfflineStore>() {
            @Override
            protected DB_OfflineStore doInBackground(String... ids) {
                // Matches the id through a bound ? argument, so the id is passed as a value and
                // not parsed as SQL.
                Cursor cursor = dbHelper.getReadableDatabase().query(DB_OfflineStore.TABLE_OFFLINE_STORE,
                        new String[]{DB_OfflineStore.COLUMN_ID, DB_OfflineStore.COLUMN_RESPONSE, DB_OfflineStore.COLUMN_TIME},
                        DB_OfflineStore.COLUMN_ID + " = ?", new String[]{ids[0]}, null, null, null);
                try {
                    // When no row matches, null is returned, and onPostExecute turns that into a
                    // failure.
                    if (!cursor.moveToFirst()) {
                        return null;
                    }
                    DB_OfflineStore store = new DB_OfflineStore();
                    // Column indexes 0 to 2 follow the order of the projection array in the query.
                    store.id = cursor.getString(0);
                    store.response = cursor.getString(1);
                    store.time = ZonedDateTime.ofInstant(Instant.ofEpochMilli(cursor.getLong(2)), ZoneOffset.UTC);
                    return store;
                } finally {
                    // The finally block closes the cursor on both paths and also when reading a
                    // column throws.
                    cursor.close();
                }
            }

            @Override
            protected void onPostExecute(DB_OfflineStore store) {
                // store is null only when no row matched; the failure message carries the
                // requested id.
                if (store != null)
                    callback.success(store);
                else
                    callback.failure(new NullValueException(String.format("No stored response with Id = %s", id)));
            }
        }.executeOnExecutor(executor, id);
    }
}
