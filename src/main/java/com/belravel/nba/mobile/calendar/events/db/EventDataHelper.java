package com.belravel.nba.mobile.calendar.events.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.format.DateUtils;

import com.belravel.nba.mobile.calendar.events.VenueEvent;

import java.util.List;

import rx.Observable;

/**
 * Keeps the event cards' events on the device (a SQLite table of ids and titles), replaced by the
 * latest list at most once a day.
 */
public class EventDataHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "venue_events.db";
    private static final String TABLE = "events";
    private static final String PREFS = "Venue Events";
    private static final String PREF_UPDATED = "updated";

    private EventDataHelper(Context context) {
        super(context, DATABASE_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (id TEXT PRIMARY KEY, title TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** True when the stored events were never written or are a day old. */
    public static boolean eventsNeedUpdated(Context context) {
        long updated = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getLong(PREF_UPDATED, 0);
        return System.currentTimeMillis() - updated >= DateUtils.DAY_IN_MILLIS;
    }

    /** Replaces the stored events with these when subscribed; emits true once they are written. */
    public static Observable<Boolean> getUpdateEventListObservable(Context context, List<VenueEvent> events) {
        final Context app = context.getApplicationContext();
        return Observable.fromCallable(() -> {
            EventDataHelper helper = new EventDataHelper(app);
            SQLiteDatabase db = helper.getWritableDatabase();
            db.beginTransaction();
            try {
                db.delete(TABLE, null, null);
                for (VenueEvent event : events) {
                    ContentValues values = new ContentValues();
                    values.put("id", event.id);
                    values.put("title", event.title);
                    db.insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
                }
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
                helper.close();
            }
            app.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putLong(PREF_UPDATED, System.currentTimeMillis()).apply();
            return true;
        });
    }
}
