package com.lansano.otpublishers.headless.Internal.Helper;

import android.content.Context;
import android.content.SharedPreferences;

import com.lansano.otpublishers.headless.Internal.Preferences.PreferenceStore;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps the user's choices of the universal consent preferences: for each purpose, the status (1
 * opted in, 0 opted out) of each of its options, as JSON under OT_UCP_CONSENT_STATUS in the CMP
 * default-user store.
 */
public final class ConsentHelper {
    private final SharedPreferences preferences;

    public ConsentHelper(Context context) {
        this.preferences = new PreferenceStore(0, context, ".OT_CMP_DEFAULT_USER").getSharedPreferences();
    }

    public void setConsentStatus(String purposeId, String optionId, boolean optedIn) {
        try {
            JSONObject all = read();
            JSONObject purpose = all.optJSONObject(purposeId);
            if (purpose == null) {
                purpose = new JSONObject();
                all.put(purposeId, purpose);
            }
            purpose.put(optionId, optedIn ? 1 : 0);
            preferences.edit().putString("OT_UCP_CONSENT_STATUS", all.toString()).apply();
        } catch (JSONException e) {
            throw new IllegalArgumentException("purpose and option ids are required", e);
        }
    }

    /** The option's stored status, or null when the user has not chosen yet. */
    public Integer getConsentStatus(String optionId, String purposeId, String preferenceId) {
        JSONObject purpose = read().optJSONObject(purposeId);
        return purpose != null && purpose.has(optionId) ? Integer.valueOf(purpose.optInt(optionId)) : null;
    }

    private JSONObject read() {
        try {
            return new JSONObject(preferences.getString("OT_UCP_CONSENT_STATUS", "{}"));
        } catch (JSONException e) {
            return new JSONObject();
        }
    }
}
