package com.belravel.lfp.accounts.data;

import com.google.gson.annotations.SerializedName;

/** The account service's answer to a sign-in code: the user's tokens, identity provider, and whether the account is new. */
public class AuthInfo {
    @SerializedName("access_token")
    private String accessToken;
    @SerializedName("refresh_token")
    private String refreshToken;
    @SerializedName("idp")
    private String idp;
    @SerializedName("new_user")
    private boolean newUser;

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    /** The identity provider: "Native" for an email account, else the social network. */
    public String getIdp() {
        return idp == null ? "" : idp;
    }

    public boolean isNewUser() {
        return newUser;
    }
}
