package com.lansano.otpublishers.headless.Internal.Helper;

import android.content.Context;

import com.lansano.otpublishers.headless.Internal.Preferences.PreferenceStore;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import java.util.List;

import org.json.JSONObject;

/**
 * Answers consent questions from the SDK's CMP default-user store: a group is allowed when its
 * status in OT_CMP_CONSENT_STATUS_MAP is 1.
 */
public final class ContextHelper implements ConsentGroupHelper {
    public final Context context;
    public final byte mode;

    public ContextHelper(Context context, byte mode) {
        this.context = context;
        this.mode = mode;
    }

    @Override
    public boolean isGroupAllowed(String groupId) {
        String map = new PreferenceStore(0, context, ".OT_CMP_DEFAULT_USER").getSharedPreferences()
                .getString("OT_CMP_CONSENT_STATUS_MAP", "");
        try {
            return map != null && !map.isEmpty() && new JSONObject(map).optInt(groupId, -1) == 1;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * The user confirmed the SDK list as shown for these filter groups: each row has stored its
     * SDK's consent already, so the SDK records the confirmation itself.
     */
    public void saveSdkListChoice(List<JSONObject> groups, OTPublishersHeadlessSDK sdk) {
        sdk.saveConsent("SDK_LIST_CONFIRM");
    }
}
