package com.belravel.common.android.analytics;

import android.app.Activity;
import android.util.Log;

import com.belravel.common.android.activity.YinzActivity;

import java.util.HashMap;

/**
 * Adobe analytics of the framework's screens. Adobe is on only for apps that configure a report
 * suite; this app has none, so ADOBE_ENABLED stays false and nothing is sent.
 */
public class AdobeManager {
    private static final String TAG = "AdobeManager";

    public static boolean ADOBE_ENABLED = false;
    private static String reportSuite = "";
    private static String mcid = "";
    private static String visitorIdentification = "";

    /** A screen whose Adobe state waits for its loaded data (loadedAdobeExtraVarsReady). */
    public interface LoadingAdobeTracker {
    }

    public static String getReportSuite() {
        return reportSuite;
    }

    public static String retrieveMCID() {
        return mcid;
    }

    public static String retrieveVisitorIdentification() {
        return visitorIdentification;
    }

    public static void trackSplashShown() {
        if (ADOBE_ENABLED) Log.d(TAG, "splash shown");
    }

    /** Reports the screen's state with its variables, once they are loaded (or when forced). */
    public static void trackState(Activity activity, boolean force) {
        if (!ADOBE_ENABLED || !(activity instanceof YinzActivity)) return;
        if (activity instanceof LoadingAdobeTracker || force) {
            YinzActivity screen = (YinzActivity) activity;
            HashMap<String, String> vars = screen.getLoadedAdobeExtraVars();
            Log.d(TAG, "state " + screen.getAnalyticsMajorString() + " " + vars);
        }
    }
}
