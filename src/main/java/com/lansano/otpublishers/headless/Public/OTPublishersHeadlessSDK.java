package com.lansano.otpublishers.headless.Public;

import android.content.Context;
import android.content.SharedPreferences;

import com.lansano.otpublishers.headless.Internal.Preferences.PreferenceStore;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The consent SDK's facade, as far as the preference-centre screens use it: it reads the consent
 * data that the SDK keeps in its CMP default-user store (the preference-centre data under
 * OT_CMP_PC_DATA, the vendor lists under OT_CMP_ACTIVE_VL, OT_CMP_ACTIVE_GOOGLE_VL and
 * OT_CMP_ACTIVE_GENERAL_VL, each consent status under OT_CMP_CONSENT_STATUS_MAP).
 */
public final class OTPublishersHeadlessSDK {
    private final SharedPreferences preferences;

    public OTPublishersHeadlessSDK(Context context) {
        this.preferences = new PreferenceStore(0, context.getApplicationContext(), ".OT_CMP_DEFAULT_USER").getSharedPreferences();
    }

    /** 1 when consent is given, 0 when it is refused, -1 for an id without a status. */
    public int getConsentStatusForSDKId(String sdkId) {
        return readObject("OT_CMP_CONSENT_STATUS_MAP").optInt(sdkId, -1);
    }

    /** The stored preference-centre data, or null before any was stored. */
    public JSONObject getLegacyPreferenceCenterData() {
        return preferences.contains("OT_CMP_PC_DATA") ? readObject("OT_CMP_PC_DATA") : null;
    }

    /** The vendors of one list ("iab", "google" or "general") keyed by vendor id. */
    public JSONObject getVendorListUI(String listType) {
        String key = "google".equals(listType) ? "OT_CMP_ACTIVE_GOOGLE_VL"
                : "general".equals(listType) ? "OT_CMP_ACTIVE_GENERAL_VL" : "OT_CMP_ACTIVE_VL";
        return readObject(key);
    }

    private JSONObject readObject(String key) {
        String value = preferences.getString(key, "");
        try {
            return value == null || value.isEmpty() ? new JSONObject() : new JSONObject(value);
        } catch (JSONException e) {
            return new JSONObject();
        }
    }
}
