/*
 * Stand-in for the Facebook SDK (sign-in), which this build does not carry: the members the app
 * calls, with no Facebook behind them. Nobody is ever signed in.
 */
package com.facebook;

import android.content.Context;

public final class FacebookSdk {

    private static volatile boolean initialized;
    private static volatile String applicationId;

    public static synchronized void sdkInitialize(Context context) {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static String getApplicationId() {
        return applicationId;
    }

    public static void setApplicationId(String id) {
        applicationId = id;
    }
}
