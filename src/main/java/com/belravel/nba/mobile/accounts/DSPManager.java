/*
 * Holds the shared sign-in setup for the DSP account service as static state and forwards account
 * calls to BelravelAccountManager. initializeDSPAccount must run first: it stores the context,
 * loads the server URLs, tenant, client id and redirect URL from string resources, and creates the
 * shared AuthorizationService. registerGuest stores the guest id from a successful reply, and
 * socialLogin adds it to the authorization request only when it is set, so a request built before
 * that reply carries no guest id. The remaining calls send data and only log success or failure.
 */
package com.belravel.nba.mobile.accounts;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.localytics.android.Customer;
import com.localytics.android.Localytics;
import com.belravel.common.android.util.DLog;
import com.belravel.common.android.util.KeyValuePair;
import com.belravel.common.android.util.ResourceCache;
import com.belravel.lfp.accounts.api.DSPOauthApi;
import com.belravel.nba.mobile.accounts.api.AccountRequestType;
import com.belravel.nba.mobile.accounts.api.AuthenticationType;
import com.belravel.nba.mobile.accounts.api.base.SSOErrorResponse;
import com.belravel.nba.mobile.accounts.data.DSPUserAccountData;

import es.zenvivex.gi.main.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import net.openid.appauth.AuthorizationRequest;
import net.openid.appauth.AuthorizationService;
import net.openid.appauth.AuthorizationServiceConfiguration;
import net.openid.appauth.ResponseTypeValues;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class DSPManager {

    /**
     * Set by initializeDSPAccount; until then it is null, and the methods that read strings from
     * it fail.
     */
    private static Context context;

    /**
     * Public and mutable; initializeDSPAccount fills these from resources, and socialLogin and
     * provideRetrofitClientDspOauth read them when building URLs.
     */
    public static String DSP_AUTH_BASE_URL = "";
    public static String DSP_OAUTH_BASE_URL = "";
    public static String DSP_OAUTH_TENANT = "";
    public static String DSP_CLIENT_ID = "";
    public static String DSP_WEB_POLICY = "B2C_1A_5ULAIP_PARAMETRIZED_SIGNIN";
    public static String DSP_FACEBOOK_POLICY = "B2C_1A_SignUpSignIn_FB_NL";
    public static String DSP_GOOGLE_POLICY = "B2C_1A_SignUpSignIn_GL_NL";
    public static String DSP_COMPLETE_SCOPE = "openid offline_access profile email";
    public static String DSP_REDIRECT_URL = "";
    /**
     * Null until registerGuest succeeds; socialLogin checks it before adding the guestid
     * parameter.
     */
    public static String dspGuestID;
    public static AuthorizationService authorizationService;

    public static void initializeDSPAccount(Context context) {
        DSPManager.context = context;
        // Each value is found by resource name through ResourceCache rather than by generated R
        // id, then read with getString.
        DSPManager.DSP_AUTH_BASE_URL = DSPManager.context.getString(ResourceCache.retrieveStringResourceId(context,"dsp_signon_server_url"));
        DSPManager.DSP_OAUTH_BASE_URL = DSPManager.context.getString(ResourceCache.retrieveStringResourceId(context,"dsp_oauth_base_url"));
        DSPManager.DSP_OAUTH_TENANT = DSPManager.context.getString(ResourceCache.retrieveStringResourceId(context,"dsp_oauth_tenant"));
        DSPManager.DSP_CLIENT_ID = DSPManager.context.getString(ResourceCache.retrieveStringResourceId(context,"APP_CENTER_CLIENT_ID"));
        DSPManager.DSP_REDIRECT_URL = DSPManager.context.getString(ResourceCache.retrieveStringResourceId(context,"open_id_redirect_url"));

        // A single AuthorizationService is kept in a static field; calling this method again
        // replaces it with a new one.
        authorizationService  = new AuthorizationService(context);
    }

    public static void registerGuest(){
        BelravelAccountManager.registerDSPGuest(AuthenticationType.ANONYMOUS, new BelravelAccountManager.AccountRequestListener() {
            @Override
            public void onSuccess(AccountRequestType accountRequestType, Object data) {
                // The reply data is cast to DSPUserAccountData, and its guest id is also tagged as
                // the logged-in Localytics customer.
                DSPManager.dspGuestID = ((DSPUserAccountData)data).guestID;
                DLog.v("DSP", " on Success: Register Guest call: " + DSPManager.dspGuestID);
                Customer customer = new Customer.Builder()
                        .setCustomerId(dspGuestID).build();
                Localytics.tagCustomerLoggedIn(customer, "Native.", null);
            }

            @Override
            public void onFailure(AccountRequestType accountRequestType, int statusCode, SSOErrorResponse ssoErrorResponse) {
                // Only logged; dspGuestID keeps its previous value.
                DLog.v("DSP", "on Failure: Register Guest call: ErrorCode : " + ssoErrorResponse.errorCode + " Message: " + ssoErrorResponse.errorMessage );
            }
        });
    }

    public static void registerOpenAppUserAction(){
        // Any exception, including a null context before initialization or a missing string, is
        // caught and only logged, so a failure never reaches the caller.
        try {
            ArrayList<KeyValuePair> appDataList = new ArrayList<>();
            appDataList.add(new KeyValuePair("ClientId", context.getString(R.string.APP_CENTER_CLIENT_ID)));
            appDataList.add(new KeyValuePair("ActionId", context.getString(R.string.APP_CENTER_OPEN_APP_USER_ACTION)));

            Log.d("DSP", "registerOpenAppUserAction() called ["+appDataList.toString()+"]");
            DSPManager.registerUserActions(appDataList);
        } catch (Exception e) {
            DLog.v("DSP", "User actions reporting error");
        }
    }

    /**
     * Like the calls below, this forwards to BelravelAccountManager and only logs the outcome; the
     * caller gets no result.
     */
    public static void acceptPolicy(ArrayList<KeyValuePair> appDataList){
        BelravelAccountManager.acceptDSPPolicy(new BelravelAccountManager.AccountRequestListener() {
            @Override
            public void onSuccess(AccountRequestType accountRequestType, Object data) {
                DLog.v("DSP", " on Success: Accept user policy call");
            }

            @Override
            public void onFailure(AccountRequestType accountRequestType, int statusCode, SSOErrorResponse ssoErrorResponse) {
                DLog.v("DSP", "on Failure: Accept user policy call: ErrorCode : " + ssoErrorResponse.errorCode + " Message: " + ssoErrorResponse.errorMessage);
            }
        }, appDataList);
    }

    public static void updateConsents(ArrayList<KeyValuePair> appDataList){
        BelravelAccountManager.updateDSPConsents(new BelravelAccountManager.AccountRequestListener() {
            @Override
            public void onSuccess(AccountRequestType accountRequestType, Object data) {
                DLog.v("DSP", " on Success: Update user consents");
            }

            @Override
            public void onFailure(AccountRequestType accountRequestType, int statusCode, SSOErrorResponse ssoErrorResponse) {
                DLog.v("DSP", "on Failure: Update user consents: ErrorCode : " + ssoErrorResponse.errorCode + " Message: " + ssoErrorResponse.errorMessage);
            }
        }, appDataList);
    }

    public static void registerUserActions(ArrayList<KeyValuePair> appDataList){
        BelravelAccountManager.registerDSPUserActions(new BelravelAccountManager.AccountRequestListener() {
            @Override
            public void onSuccess(AccountRequestType accountRequestType, Object data) {
                DLog.v("DSP", " on Success: Register User Actions");
            }

            @Override
            public void onFailure(AccountRequestType accountRequestType, int statusCode, SSOErrorResponse ssoErrorResponse) {
                DLog.v("DSP", "on Failure: Register User Actions: ErrorCode : " + ssoErrorResponse.errorCode + " Message: " + ssoErrorResponse.errorMessage);
            }
        }, appDataList);
    }

    public static void registerUserFavoriteTeam(String appData){
        BelravelAccountManager.registerDSPUserFavoriteTeam(new BelravelAccountManager.AccountRequestListener() {
            @Override
            public void onSuccess(AccountRequestType accountRequestType, Object data) {
                DLog.v("DSP", " on Success: Register User Actions");
            }

            @Override
            public void onFailure(AccountRequestType accountRequestType, int statusCode, SSOErrorResponse ssoErrorResponse) {
                DLog.v("DSP", "on Failure: Register User Actions: ErrorCode : " + ssoErrorResponse.errorCode + " Message: " + ssoErrorResponse.errorMessage);
            }
        }, appData);
    }

    public static AuthorizationRequest socialLogin(String authPolicy) {
        // Both endpoints join the base URL, tenant and path with no separator between base and
        // tenant, so any slash there must already be part of the resource values.
        AuthorizationServiceConfiguration serviceConfiguration = new AuthorizationServiceConfiguration(
                Uri.parse(DSPManager.DSP_OAUTH_BASE_URL + DSPManager.DSP_OAUTH_TENANT + "/oauth2/v2.0/authorize"), // authorization endpoint
                Uri.parse(DSPManager.DSP_OAUTH_BASE_URL + DSPManager.DSP_OAUTH_TENANT + "/oauth2/v2.0/token")); // token endpoint

        AuthorizationRequest.Builder builder = new AuthorizationRequest.Builder(
                serviceConfiguration,
                context.getString(R.string.APP_CENTER_CLIENT_ID),
                ResponseTypeValues.CODE,
                Uri.parse(context.getString(R.string.open_id_redirect_url)));

        // Extra request parameters: p carries authPolicy, nonce is a fixed value, and la is the
        // default locale with underscores turned into hyphens, e.g. en_US becomes en-US.
        Map<String, String> map = new HashMap<>();
        map.put("p", authPolicy);
        map.put("nonce", "defaultNonce");
        if (dspGuestID != null) map.put("guestid", dspGuestID);
        map.put("la", Locale.getDefault().toString().replace("_", "-"));

        // The scope is the fixed scope list plus the client id loaded at initialization, joined by
        // a space; the OpenID Connect prompt value login asks the server to show its sign-in page
        // even when a session already exists.
        AuthorizationRequest authorizationRequest =
                builder.setScope(DSP_COMPLETE_SCOPE + " " + DSP_CLIENT_ID)
                        .setPrompt("login")
                        .setClientId(context.getString(R.string.APP_CENTER_CLIENT_ID))
                        .setAdditionalParameters(map).build();

        return authorizationRequest;
    }


    public static DSPOauthApi provideRetrofitClientDspOauth() {

        // Each call builds a new OkHttpClient and Retrofit instance, with Gson handling JSON
        // bodies; DSP_OAUTH_BASE_URL must be set by initializeDSPAccount first.
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(DSPManager.DSP_OAUTH_BASE_URL)
                .client(clientBuilder.build())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        return retrofit.create(DSPOauthApi.class);
    }
}
