package com.lansano.otpublishers.headless.Internal.profile;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONObject;

/**
 * Maps profile ids to the keys that name their preference files. The map is kept as JSON under
 * OT_MULTI_PROFILE_ID_MAP in the SDK's default-user store; an id without an entry has no key.
 */
public final class ProfileManager {
    private final SharedPreferences defaultUserPreferences;

    public ProfileManager(Context context) {
        this.defaultUserPreferences = context.getSharedPreferences("com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER", Context.MODE_PRIVATE);
    }

    public String getProfileKey(String profileId) {
        if (profileId == null || profileId.isEmpty()) {
            return null;
        }
        JSONObject map;
        try {
            map = new JSONObject(defaultUserPreferences.getString("OT_MULTI_PROFILE_ID_MAP", "{}"));
        } catch (Exception e) {
            return null;
        }
        String key = map.optString(profileId, "");
        return key.isEmpty() ? null : key;
    }

    public String getDefaultProfileKey() {
        return "DEFAULT_USER";
    }
}
