package com.lansano.otpublishers.headless.Internal.Helper;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's own default preferences, as the consent screens open them.
 */
public final class AppPreferenceHelper {
    public final SharedPreferences preferences;

    public AppPreferenceHelper(Context context) {
        this.preferences = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }
}
