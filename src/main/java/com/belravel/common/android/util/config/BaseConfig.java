package com.belravel.common.android.util.config;

import android.content.Context;

/**
 * Settings every app of the framework shares: the form factor and the feeds' base URL (the
 * string resource base_url, or base_url_LEAGUE for another league's feeds).
 */
public class BaseConfig {
    /** The device is a tablet (smallest width 600dp or more). */
    public static boolean isTABLET = false;
    /** The app is built as a tablet app. */
    public static boolean isTabletApp = false;
    /** Version of the bundled resources, sent with resource requests. */
    public static int RESOURCE_VERSION = 1;

    private static String baseUrl = "";
    private static Context appContext;

    public static void loadContextConfig(Context context) {
        appContext = context.getApplicationContext();
        isTABLET = context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
        baseUrl = string(context, "base_url");
    }

    /** The base URL of the league's feeds; the app's own for an empty league. */
    public static String getBaseUrl(String league) {
        if (league != null && !league.isEmpty() && appContext != null) {
            String url = string(appContext, "base_url_" + league.toLowerCase(java.util.Locale.ROOT));
            if (!url.isEmpty()) return url;
        }
        return baseUrl;
    }

    protected static String string(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? "" : context.getString(id);
    }
}
