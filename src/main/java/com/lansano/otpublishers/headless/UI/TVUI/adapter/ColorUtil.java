package com.lansano.otpublishers.headless.UI.TVUI.adapter;

import androidx.lifecycle.LiveData;

import org.json.JSONObject;

/**
 * Shared helpers of the consent screens.
 */
public final class ColorUtil {
    /**
     * This SDK build is the CMP one: the screens read the CMP stores (".OT_CMP_DEFAULT_USER").
     */
    public static boolean isCmpEnabled = true;

    private ColorUtil() {
    }

    /** The LiveData's value; a LiveData without one is a fault of its caller. */
    public static Object requireValue(LiveData liveData) {
        Object value = liveData.getValue();
        if (value == null) {
            throw new IllegalStateException("LiveData holds no value");
        }
        return value;
    }

    /** The string under key, or fallback when the key is absent or null. */
    public static String optString(JSONObject json, String key, String fallback) {
        return json.isNull(key) ? fallback : json.optString(key, fallback);
    }
}
