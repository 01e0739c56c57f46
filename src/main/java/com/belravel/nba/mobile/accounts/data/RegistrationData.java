/*
 * Gathers a new account's registration fields through setters and turns them into a JSON request
 * body with fixed capitalized keys.
 */
package com.belravel.nba.mobile.accounts.data;

import org.json.JSONException;
import org.json.JSONObject;

/** A new account's registration: email, password and the app and device it is made from. */
public class RegistrationData {
    /**
     * Each stays null until its setter runs.
     */
    private String email, password, appId, locale, deviceId, clientId;

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    /** The registration request's body. */
    public JSONObject toJson() {
        JSONObject o = new JSONObject();
        try {
            // Android's JSONObject drops a key whose value is null, so unset fields are left out
            // of the body; if a put throws, the chain stops and the keys already added remain.
            o.put("Email", email).put("Password", password).put("AppId", appId).put("Locale", locale)
                    .put("DeviceId", deviceId).put("ClientId", clientId);
        } catch (JSONException ignored) {
        }
        return o;
    }
}
