package com.belravel.lfp.accounts.api;

/** The account service's OAuth endpoints, as a Retrofit interface built by DSPManager. */
public interface DSPOauthApi {
}
