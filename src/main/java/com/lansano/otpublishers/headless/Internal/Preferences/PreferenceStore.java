package com.lansano.otpublishers.headless.Internal.Preferences;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * One of the SDK's preference files: "com.lansano.otpublishers.headless.preference" followed by
 * the store's name (".OT_CMP_DEFAULT_USER", "OTT_DEFAULT_USER", ...), opened in the given mode.
 */
public final class PreferenceStore {
    public static final String FILE_PREFIX = "com.lansano.otpublishers.headless.preference";

    private final SharedPreferences sharedPreferences;

    public PreferenceStore(int mode, Context context, String name) {
        this.sharedPreferences = context.getSharedPreferences(FILE_PREFIX + name, mode);
    }

    public SharedPreferences getSharedPreferences() {
        return sharedPreferences;
    }
}
