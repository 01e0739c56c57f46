package com.lansano.otpublishers.headless.Internal.Log;

import android.util.Log;

/**
 * The consent SDK's logger: writes a message at the given android.util.Log priority.
 */
public final class OTLogger {
    private OTLogger() {
    }

    public static void logError(String tag, String message) {
        log(Log.ERROR, tag, message);
    }

    public static void log(int priority, String tag, String message) {
        Log.println(priority, tag, String.valueOf(message));
    }
}
