package com.lansano.otpublishers.headless.UI.viewmodel;

import android.app.Application;
import android.content.SharedPreferences;

import com.lansano.otpublishers.headless.Internal.Log.OTLogger;
import com.lansano.otpublishers.headless.Internal.Preferences.ProfileSharedPreferences;
import com.lansano.otpublishers.headless.Internal.Preferences.SharedPreferencesProvider;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.lansano.otpublishers.headless.UI.TVUI.adapter.ColorUtil;

import unnamed.c6b;
import unnamed.i6b;

/**
 * Always builds a PreferencesViewModel; the requested class is not consulted.
 */
public final class HeadlessViewModelFactory implements i6b {
    public final Application application;
    public final OTPublishersHeadlessSDK sdk;

    public HeadlessViewModelFactory(Application application, OTPublishersHeadlessSDK sdk) {
        application.getClass();
        this.application = application;
        this.sdk = sdk;
    }

    @Override
    public final c6b c(Class cls) {
        Application application = this.application;
        boolean z = false;
        // This default-user store is the fallback result and also the source of the active profile
        // id.
        SharedPreferences sharedPreferences2 = application.getSharedPreferences("com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER", 0);
        boolean isCmp = ColorUtil.isCmp;
        SharedPreferences sharedPreferences = null;
        SharedPreferences cmpPreferences;
        // In CMP mode, a multi-profile flag set in the CMP default-user store selects the
        // variant-0 profile store and leaves the block early, skipping the check below.
        profile:
        {
            if (isCmp) {
                SharedPreferences defaultUserPreferences = (isCmp
                        ? new SharedPreferencesProvider(0, application, ".OT_CMP_DEFAULT_USER")
                        : new SharedPreferencesProvider(0, application, "OTT_DEFAULT_USER")).getPreferences();
                if (com.appsflyer.internal.e.k(Boolean.FALSE, defaultUserPreferences, "OT_ENABLE_MULTI_PROFILE")) {
                    String string = sharedPreferences2.getString("OT_ACTIVE_PROFILE_ID", "");
                    OTLogger.log(3, "OTCMP", "activeprofileId = " + string);
                    cmpPreferences = new ProfileSharedPreferences(application, sharedPreferences2, string, (byte) 0);
                    z = true;
                    break profile;
                }
            }
            // Otherwise the flag is read from whichever default-user store ColorUtil.isCmp
            // selects; when it is set, the variant-1 profile store is built.
            SharedPreferences defaultUserPreferences = (ColorUtil.isCmp
                    ? new SharedPreferencesProvider(0, application, ".OT_CMP_DEFAULT_USER")
                    : new SharedPreferencesProvider(0, application, "OTT_DEFAULT_USER")).getPreferences();
            if (com.appsflyer.internal.e.k(Boolean.FALSE, defaultUserPreferences, "OT_ENABLE_MULTI_PROFILE")) {
                String string = sharedPreferences2.getString("OT_ACTIVE_PROFILE_ID", "");
                sharedPreferences = new ProfileSharedPreferences(application, sharedPreferences2, string, (byte) 1);
                z = true;
                cmpPreferences = null;
            } else {
                cmpPreferences = null;
            }
        }
        // With multi-profile enabled, the profile-scoped store replaces the default-user store;
        // without it, the default-user store is kept.
        if (ColorUtil.isCmp && z)
            sharedPreferences2 = cmpPreferences;
        else if (z) {
            sharedPreferences2 = sharedPreferences;
        }

        // Throws NullPointerException if no store was chosen, before any model is built.
        sharedPreferences2.getClass();
        OTPublishersHeadlessSDK oTPublishersHeadlessSDK = this.sdk;
        // A null sdk from the constructor means each created model gets its own new SDK instance.
        if (oTPublishersHeadlessSDK == null) {
            oTPublishersHeadlessSDK = new OTPublishersHeadlessSDK(application);
        }
        return new PreferencesViewModel(application, oTPublishersHeadlessSDK, sharedPreferences2);
    }
}
