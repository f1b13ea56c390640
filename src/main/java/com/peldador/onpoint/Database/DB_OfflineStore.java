package com.peldador.onpoint.Database;

import java.time.ZonedDateTime;

/**
 * A server response kept in the offline store: the response as JSON, under its id, with the time it was stored.
 */
public class DB_OfflineStore {
    public static final String TABLE_OFFLINE_STORE = "offline_store";
    public static final String COLUMN_ID = "id";
    public static final String COLUMN_RESPONSE = "response";
    public static final String COLUMN_TIME = "time";

    public String id;
    public String response;
    public ZonedDateTime time;
}
