package com.belravel.nba.mobile.geofence;

import android.content.Context;
import android.content.SharedPreferences;

import com.belravel.common.android.util.DLog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Venue geofencing: started by the application, and the log of what it and the push manager did
 * with the fences (the last 50 lines, kept on the device for support).
 */
public class GeofenceManager {
    private static final String PREFS = "belravel_geofence";
    private static final int MAX_EVENTS = 50;

    public static void init(Context context) {
        init(context, false);
    }

    public static void init(Context context, boolean fromApplication) {
        addEvent(context, "Geofencing started" + (fromApplication ? " by the application" : ""));
    }

    public static synchronized void addEvent(Context context, String event) {
        DLog.v("GEOFENCEMANAGER", event);
        if (context == null) return;
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String line = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()) + " " + event;
        String log = prefs.getString("events", "");
        String[] lines = (line + (log.isEmpty() ? "" : "\n" + log)).split("\n");
        StringBuilder kept = new StringBuilder();
        for (int i = 0; i < Math.min(lines.length, MAX_EVENTS); i++) kept.append(i > 0 ? "\n" : "").append(lines[i]);
        prefs.edit().putString("events", kept.toString()).apply();
    }
}
