package com.lansano.otpublishers.headless.Public;

import android.content.Context;
import android.content.SharedPreferences;

import com.lansano.otpublishers.headless.Internal.Helper.ConsentHelper;
import com.lansano.otpublishers.headless.Internal.Preferences.PreferenceStore;

import java.time.Instant;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The consent SDK's facade, as far as the preference-centre screens use it: it reads the consent
 * data that the SDK keeps in its CMP default-user store (the preference-centre data under
 * OT_CMP_PC_DATA, the vendor lists under OT_CMP_ACTIVE_VL, OT_CMP_ACTIVE_GOOGLE_VL and
 * OT_CMP_ACTIVE_GENERAL_VL, each consent status under OT_CMP_CONSENT_STATUS_MAP). The universal
 * consent choices go through ucpHandler; saveConsent records when and how the user confirmed them.
 */
public final class OTPublishersHeadlessSDK {
    private final SharedPreferences preferences;
    public final ConsentHelper ucpHandler;

    public OTPublishersHeadlessSDK(Context context) {
        this.preferences = new PreferenceStore(0, context.getApplicationContext(), ".OT_CMP_DEFAULT_USER").getSharedPreferences();
        this.ucpHandler = new ConsentHelper(context.getApplicationContext());
    }

    /**
     * Records the user's confirmation: its interaction type and the consent date. The SDK list's
     * allow all and reject all also give or refuse the consent of each SDK in the store
     * (OT_CMP_SDKS_ID_NAME_MAP) and of each group that holds one (OT_CMP_INTERNAL_SDK_GROUP_MAP).
     */
    public void saveConsent(String interactionType) {
        boolean allowAll = "SDKList - Allow All".equals(interactionType);
        if (allowAll || "SDKList - Reject All".equals(interactionType)) {
            JSONObject groups = readObject("OT_CMP_INTERNAL_SDK_GROUP_MAP");
            JSONObject statuses = readObject("OT_CMP_CONSENT_STATUS_MAP");
            try {
                for (java.util.Iterator<String> ids = readObject("OT_CMP_SDKS_ID_NAME_MAP").keys(); ids.hasNext(); ) {
                    String sdkId = ids.next();
                    statuses.put(sdkId, allowAll ? 1 : 0);
                    String groupId = groups.optString(sdkId);
                    if (!groupId.isEmpty()) statuses.put(groupId, allowAll ? 1 : 0);
                }
                preferences.edit().putString("OT_CMP_CONSENT_STATUS_MAP", statuses.toString()).apply();
            } catch (JSONException ignored) {
                // put fails only for a null id, which a map's keys never hold
            }
        }
        preferences.edit()
                .putString("INTERACTION_TYPE", interactionType)
                .putString("OT_CMP_LAST_CONSENTED_DATE", Instant.now().toString())
                .apply();
    }

    /** 1 when consent is given, 0 when it is refused, -1 for an id without a status. */
    public int getConsentStatusForSDKId(String sdkId) {
        return readObject("OT_CMP_CONSENT_STATUS_MAP").optInt(sdkId, -1);
    }

    /** Stores an SDK's consent (1 given, 0 refused) in OT_CMP_CONSENT_STATUS_MAP. */
    public void updateSDKConsentStatus(String sdkId, boolean consent) {
        JSONObject statuses = readObject("OT_CMP_CONSENT_STATUS_MAP");
        try {
            statuses.put(sdkId, consent ? 1 : 0);
        } catch (JSONException e) {
            return;
        }
        preferences.edit().putString("OT_CMP_CONSENT_STATUS_MAP", statuses.toString()).apply();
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

    /** One vendor's record from a list, or null when the list has no such vendor. */
    public JSONObject getVendorDetails(String listType, String vendorId) {
        return getVendorListUI(listType).optJSONObject(vendorId);
    }

    /** Stores the vendor's consent (1 given, 0 refused) in its list. */
    public void updateVendorConsent(String listType, String vendorId, boolean consent) {
        updateVendorStatus(listType, vendorId, "consentStatus", consent);
    }

    /** Stores the vendor's legitimate-interest status (1 allowed, 0 objected) in its list. */
    public void updateVendorLegitInterest(String listType, String vendorId, boolean allowed) {
        updateVendorStatus(listType, vendorId, "legIntStatus", allowed);
    }

    private void updateVendorStatus(String listType, String vendorId, String statusKey, boolean on) {
        String key = "google".equals(listType) ? "OT_CMP_ACTIVE_GOOGLE_VL"
                : "general".equals(listType) ? "OT_CMP_ACTIVE_GENERAL_VL" : "OT_CMP_ACTIVE_VL";
        JSONObject vendors = readObject(key);
        JSONObject vendor = vendors.optJSONObject(vendorId);
        if (vendor == null) return;
        try {
            vendor.put(statusKey, on ? 1 : 0);
        } catch (JSONException e) {
            return;
        }
        preferences.edit().putString(key, vendors.toString()).apply();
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
