package com.lansano.otpublishers.headless.Internal.Helper;

import org.json.JSONObject;

/**
 * JSON helpers of the consent SDK.
 */
public final class JsonHelper {
    private JsonHelper() {
    }

    /** True for a missing or empty object. */
    public static boolean isEmptyJson(JSONObject json) {
        return json == null || json.length() == 0;
    }
}
