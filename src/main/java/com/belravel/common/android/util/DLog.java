package com.belravel.common.android.util;

import android.util.Log;

/** Debug log: verbose lines and errors under the app's tags. */
public class DLog {
    private static final String TAG = "Belravel";

    public static void v(String msg) {
        Log.v(TAG, String.valueOf(msg));
    }

    public static void v(String tag, String msg) {
        Log.v(tag, String.valueOf(msg));
    }

    public static void e(String msg, Throwable e) {
        Log.e(TAG, String.valueOf(msg), e);
    }
}
