/*
 * Creates a PreferencesViewModel backed by the SharedPreferences that fit the current profile
 * setup. It opens the default-user preference file and, when multi-profile mode is enabled in the
 * default-user store, wraps it in a ProfileSharedPreferences for the active profile id. Variant 0
 * of that wrapper is used in CMP mode and variant 1 otherwise. A supplied SDK instance is reused,
 * or a new one is created from the application.
 */
package com.lansano.otpublishers.headless.UI.viewmodel;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.lansano.otpublishers.headless.Internal.Log.OTLogger;
import com.lansano.otpublishers.headless.Internal.Preferences.ProfileSharedPreferences;
import com.lansano.otpublishers.headless.Internal.Preferences.PreferenceStore;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.lansano.otpublishers.headless.UI.TVUI.adapter.ColorUtil;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class HeadlessViewModelFactory implements ViewModelProvider.Factory {
    public final Application application;
    /**
     * May be null; create then builds its own SDK instance.
     */
    public final OTPublishersHeadlessSDK sdk;

    public HeadlessViewModelFactory(Application application, OTPublishersHeadlessSDK sdk) {
        application.getClass();
        this.application = application;
        this.sdk = sdk;
    }

    @Override
    public final ViewModel create(Class cls) {
        boolean multiProfile = false;
        // This file supplies the active profile id and is the store passed on when multi-profile
        // mode is off.
        SharedPreferences preferences = application.getSharedPreferences("com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER", Context.MODE_PRIVATE);
        boolean isCmp = ColorUtil.isCmpEnabled;
        SharedPreferences profilePreferences = null;
        SharedPreferences cmpPreferences;
        profile:
        {
            if (isCmp) {
                // The local isCmp is true inside this block, so the CMP default-user store is the
                // one read here.
                SharedPreferences defaultUserPreferences = (isCmp
                        ? new PreferenceStore(0, application, ".OT_CMP_DEFAULT_USER")
                        : new PreferenceStore(0, application, "OTT_DEFAULT_USER")).getSharedPreferences();
                if (defaultUserPreferences.getBoolean("OT_ENABLE_MULTI_PROFILE", Boolean.FALSE)) {
                    // With no stored id the profile id is the empty string.
                    String activeProfileId = preferences.getString("OT_ACTIVE_PROFILE_ID", "");
                    OTLogger.log(Log.DEBUG, "OTCMP", "activeprofileId = " + activeProfileId);
                    cmpPreferences = new ProfileSharedPreferences(application, preferences, activeProfileId, (byte) 0);
                    multiProfile = true;
                    // Leaves the labelled block so the non-CMP lookup below is skipped once a CMP
                    // profile store exists.
                    break profile;
                }
            }
            // Otherwise the flag is read from whichever default-user store ColorUtil.isCmpEnabled
            // selects; when it is set, the variant-1 profile store is built.
            SharedPreferences defaultUserPreferences = (ColorUtil.isCmpEnabled
                    ? new PreferenceStore(0, application, ".OT_CMP_DEFAULT_USER")
                    : new PreferenceStore(0, application, "OTT_DEFAULT_USER")).getSharedPreferences();
            if (defaultUserPreferences.getBoolean("OT_ENABLE_MULTI_PROFILE", Boolean.FALSE)) {
                String activeProfileId = preferences.getString("OT_ACTIVE_PROFILE_ID", "");
                profilePreferences = new ProfileSharedPreferences(application, preferences, activeProfileId, (byte) 1);
                multiProfile = true;
                cmpPreferences = null;
            } else {
                cmpPreferences = null;
            }
        }
        // Worked cases: CMP on with the flag set gives the variant-0 store, CMP off with the flag
        // set gives the variant-1 store, and with the flag unset the default-user file is kept.
        if (ColorUtil.isCmpEnabled && multiProfile)
            preferences = cmpPreferences;
        else if (multiProfile) {
            preferences = profilePreferences;
        }

        // Fails with NullPointerException if no store was chosen.
        preferences.getClass();
        OTPublishersHeadlessSDK headlessSdk = this.sdk;
        if (headlessSdk == null) {
            headlessSdk = new OTPublishersHeadlessSDK(application);
        }
        return new PreferencesViewModel(application, headlessSdk, preferences);
    }
}
