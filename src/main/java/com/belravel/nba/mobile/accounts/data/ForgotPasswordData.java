package com.belravel.nba.mobile.accounts.data;

import java.io.Serializable;

/** A password reset request: the account's email, the device and app asking, and the PIN the user typed. */
public class ForgotPasswordData implements Serializable {
    private String email;
    private String deviceId;
    private String appId;
    private String userPinEntry;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getUserPinEntry() {
        return userPinEntry;
    }

    public void setUserPinEntry(String userPinEntry) {
        this.userPinEntry = userPinEntry;
    }
}
