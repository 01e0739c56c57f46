package com.lansano.otpublishers.headless.Internal.Helper;

import android.content.Context;

import com.lansano.otpublishers.headless.Internal.Preferences.PreferenceStore;

/**
 * Opens the SDK's default-user store: type 1 the CMP one, any other type the OTT one.
 */
public final class PreferenceManagerHelper {
    public final PreferenceStore store;

    public PreferenceManagerHelper(Context context, byte type) {
        this.store = new PreferenceStore(0, context, type == 1 ? ".OT_CMP_DEFAULT_USER" : "OTT_DEFAULT_USER");
    }
}
