/*
 * Keeps a session flag and an anonymous installation id, and writes each event to the verbose log
 * as its kind followed by its fields. startSession loads or creates the id through getUserId, so
 * getAnalyticsId returns null until startSession or getUserId has run with a non-null context.
 * Every register and reset method builds its kind and field list and hands it to record.
 */
package com.belravel.common.android.analytics;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.Arrays;
import java.util.UUID;

/**
 * The framework's own analytics: a session per app start, an anonymous id kept on the device, and
 * the app's events, each a kind and its fields (major and minor resource, ids), written to the
 * log; no analytics server is contacted.
 */
public class AnalyticsManager {
    private static final String TAG = "AnalyticsManager";
    private static final String PREFS = "belravel_analytics";

    /** The device's advertising id once known, else null. */
    public static String advertisingId;
    /** The signed-in user's id, else null. */
    public static String yinzId;

    /**
     * Null until getUserId loads or creates it. Once set it is never cleared, so later getUserId
     * calls skip SharedPreferences entirely.
     */
    private static String analyticsId;
    /**
     * Set to true by startSession whatever newSession says. Nothing here sets it back to false.
     */
    private static boolean session;

    public static void startSession(Context context, boolean newSession) {
        getUserId(context);
        session = true;
    }

    public static boolean hasCurrentSession() {
        return session;
    }

    public static String getAnalyticsId() {
        return analyticsId;
    }

    /** The anonymous id of this installation, made on first use. */
    public static synchronized String getUserId(Context context) {
        // With a null context and no id yet, this returns null without touching preferences. The
        // method is synchronized so that two first callers cannot create and store two different
        // ids.
        if (analyticsId == null && context != null) {
            SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
            analyticsId = prefs.getString("id", null);
            if (analyticsId == null) {
                // On first use a random UUID is stored. apply() writes it asynchronously, and
                // meanwhile the in-memory field already serves as the answer.
                analyticsId = UUID.randomUUID().toString();
                prefs.edit().putString("id", analyticsId).apply();
            }
        }
        return analyticsId;
    }

    private static void record(String kind, String... fields) {
        // Arrays.toString wraps the fields in brackets and prints null fields as "null". For
        // example, registerEvent("Home", "", "News") logs "EVENT [Home, , News]".
        Log.v(TAG, kind + " " + Arrays.toString(fields));
    }

    public static void registerEvent(String major, String minor, String event) {
        record("EVENT", major, minor, event);
    }

    public static void registerAction(String typeMajor, String typeMinor, String resourceMajor, String resourceMinor) {
        record("ACTION", typeMajor, typeMinor, resourceMajor, resourceMinor);
    }

    public static void registerBottomNavigationClickEvent(String title) {
        record("BOTTOM_NAV", title);
    }

    public static void registerGalleryTileAdClickEvent(String major, String minor, String id, String extra) {
        record("GALLERY_TILE_AD_CLICK", major, minor, id, extra);
    }

    /**
     * No fields are given, so this logs "GALLERY_TILE_AD_RESET []".
     */
    public static void resetGalleryTileAds() {
        record("GALLERY_TILE_AD_RESET");
    }

    public static void registerSlideshowAdImpressionEvent(String major, String minor, String id, String extra) {
        record("SLIDESHOW_AD_IMPRESSION", major, minor, id, extra);
    }

    public static void registerInlineClickEvent(String major, String minor, String adId, String appId) {
        record("INLINE_AD_CLICK", major, minor, adId, appId);
    }

    public static void registerMediaItemClickEvent(String major, String minor, String id, String extra) {
        record("MEDIA_CLICK", major, minor, id, extra);
    }

    public static void registerPlayerCardView(String major, String gameId, String playerId) {
        record("PLAYER_CARD", major, gameId, playerId);
    }

    public static void registerPushReceiveEvent(String major, String minor, String id, String appId) {
        record("PUSH_RECEIVE", major, minor, id, appId);
    }

    public static void registerGeofencePlaceEnterEvent(Context context, String id, String name) {
        record("GEOFENCE_ENTER", id, name);
    }

    public static void registerGeofencePlaceExitEvent(Context context, String id, String name) {
        record("GEOFENCE_EXIT", id, name);
    }
}
