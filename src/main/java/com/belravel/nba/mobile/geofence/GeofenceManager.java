/*
 * Keeps the fence log and the fence configuration in one private SharedPreferences file, and
 * registers the fences with the location service. updateGeofences fetches the configuration, makes
 * it current, saves it, logs the count and then asks for each fence to be watched. The cached
 * currentConfig is shared under the class lock.
 */
package com.belravel.nba.mobile.geofence;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationServices;
import com.belravel.common.android.network.OkConnectionFactory;
import com.belravel.common.android.util.DLog;
import com.belravel.common.android.xml.NodeFactory;
import com.belravel.nba.mobile.geofence.model.GeofenceConfig;
import com.belravel.nba.mobile.geofence.model.YCGeofence;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import es.zenvivex.gi.main.R;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Venue geofencing: started by the application, and the log of what it and the push manager did
 * with the fences (the last 50 lines, kept on the device for support). The fences' configuration
 * (base_url + LOADING_PATH_GEOFENCES) is kept with what happened with them; the location service
 * reports their transitions to GeofenceIntentService.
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
        // The message reaches DLog even without a context; only the stored log needs one.
        if (context == null) return;
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String line = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()) + " " + event;
        String log = prefs.getString("events", "");
        // The new line goes first, so the log runs from newest to oldest. With 50 lines stored
        // this makes 51, and the loop keeps indices 0 to 49, dropping the oldest.
        String[] lines = (line + (log.isEmpty() ? "" : "\n" + log)).split("\n");
        StringBuilder kept = new StringBuilder();
        for (int i = 0; i < Math.min(lines.length, MAX_EVENTS); i++) kept.append(i > 0 ? "\n" : "").append(lines[i]);
        prefs.edit().putString("events", kept.toString()).apply();
    }

    private static GeofenceConfig currentConfig;

    public static synchronized GeofenceConfig getCurrentConfig(Context context) {
        // Parsed from the saved XML on the first call only; it stays null while nothing has been
        // saved, so callers must handle null.
        if (currentConfig == null) {
            String xml = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString("config", null);
            if (xml != null) currentConfig = new GeofenceConfig(NodeFactory.nodeFromString(xml));
        }
        return currentConfig;
    }

    public static synchronized void saveConfig(Context context) {
        // toNode writes back trigger counts, last trigger times and active fence ids, so this
        // keeps what happened as well as the fences.
        if (currentConfig == null) return;
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putString("config", currentConfig.toNode().toNetworkString()).apply();
    }

    /** Loads the fences' configuration, keeps it and has the location service watch its fences. */
    public static void updateGeofences(Context context) throws IOException {
        String url = context.getString(R.string.base_url) + context.getString(R.string.LOADING_PATH_GEOFENCES);
        GeofenceConfig config;
        // execute blocks on the network, so this must run off the main thread. The response is
        // closed by try-with-resources, and a failed status throws before anything is replaced.
        try (Response response = OkConnectionFactory.getCachedClient().newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful()) throw new IOException("Geofences not loaded: HTTP " + response.code());
            config = new GeofenceConfig(NodeFactory.nodeFromBytes(response.body().bytes()));
        }
        // This is the lock the synchronized static methods use, so getCurrentConfig can't see the
        // new config before it is saved.
        synchronized (GeofenceManager.class) {
            currentConfig = config;
            saveConfig(context);
        }
        addEvent(context, "Loaded " + config.geofences.size() + " geofences");
        List<Geofence> fences = new ArrayList<>();
        for (YCGeofence fence : config.geofences) {
            // The region id becomes the request id that transitions are reported by; fences never
            // expire and report both enter and exit.
            fences.add(new Geofence.Builder().setRequestId(fence.regionId)
                    .setCircularRegion(fence.latitude, fence.longitude, fence.radius)
                    .setExpirationDuration(Geofence.NEVER_EXPIRE)
                    .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER | Geofence.GEOFENCE_TRANSITION_EXIT).build());
        }
        // With no fences, no request is built; the config has still been saved and logged above.
        if (fences.isEmpty()) return;
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent across updates; it is
        // mutable so that the location service can add the transition details.
        PendingIntent intent = PendingIntent.getService(context, 0, new Intent(context, GeofenceIntentService.class),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        try {
            LocationServices.getGeofencingClient(context).addGeofences(new GeofencingRequest.Builder()
                    .setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER).addGeofences(fences).build(), intent);
        } catch (SecurityException e) {
            // Without location permission, the fences are only logged as unwatched, and the saved
            // config stays.
            addEvent(context, "Geofences not watched: no location permission");
        }
    }
}
