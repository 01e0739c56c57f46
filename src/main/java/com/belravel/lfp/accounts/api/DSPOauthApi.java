package com.belravel.lfp.accounts.api;

import com.belravel.lfp.accounts.data.AuthInfo;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

/** The account service's OAuth endpoints, as a Retrofit interface built by DSPManager. */
public interface DSPOauthApi {
    /** Exchanges a sign-in's authorization code (PKCE) for the user's tokens. */
    @FormUrlEncoded
    @POST("{policy}/oauth2/v2.0/token")
    Call<AuthInfo> token(@Path("policy") String policy, @Field("grant_type") String grantType,
                         @Field("code") String code, @Field("code_verifier") String codeVerifier);
}
