package com.belravel.lfp.accounts.api;

import com.belravel.lfp.accounts.data.AuthInfo;

import retrofit2.Call;

/** The account service's tokens for a sign-in, through its OAuth API. */
public class AuthInfoDspRemoteDataSource {
    private final DSPOauthApi api;

    public AuthInfoDspRemoteDataSource(DSPOauthApi api) {
        this.api = api;
    }

    public Call<AuthInfo> exchangeAuthorizationCode(String policy, String code, String codeVerifier) {
        return api.token(policy, "authorization_code", code, codeVerifier);
    }
}
