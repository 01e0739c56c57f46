/*
 * Holds the tokens of one sign-in, plus the client, device and policy set later through the
 * setters, and writes all of them as one JSON object.
 */
package com.belravel.lfp.accounts.data;

import org.json.JSONException;
import org.json.JSONObject;

/** The tokens of a social or web sign-in, with the client, device and policy they were given for. */
public class DSPSocialCredentials {
    private final String accessToken;
    private final String refreshToken;
    private String clientId, deviceId, policy;

    public DSPSocialCredentials(String accessToken, String refreshToken) {
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setPolicy(String policy) {
        this.policy = policy;
    }

    public JSONObject toJson() {
        JSONObject o = new JSONObject();
        try {
            // JSONObject.put with a null value removes the key, so a field that was never set is
            // left out of the JSON rather than written as null.
            o.put("AccessToken", accessToken).put("RefreshToken", refreshToken).put("ClientId", clientId)
                    .put("DeviceId", deviceId).put("Policy", policy);
        } catch (JSONException ignored) {
        }
        return o;
    }
}
