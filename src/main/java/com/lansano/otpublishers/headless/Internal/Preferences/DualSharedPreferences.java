package com.lansano.otpublishers.headless.Internal.Preferences;

import android.content.SharedPreferences;

/**
 * A profile's user preferences paired with the default-user preferences they were chosen from.
 */
public final class DualSharedPreferences {
    public final SharedPreferences defaultUserPreferences;
    public final SharedPreferences userPreferences;

    public DualSharedPreferences(SharedPreferences defaultUserPreferences, SharedPreferences userPreferences) {
        this.defaultUserPreferences = defaultUserPreferences;
        this.userPreferences = userPreferences;
    }
}
