/*
 * Runs account sign-in and consent onboarding. It launches a web authorization with AppAuth and
 * exchanges the returned code for tokens. It then authenticates the account and loads the profile,
 * and finally finishes, first resolving a feature URL from the intent if one was given. Screens
 * change through setState and onNextOnboardingState, which build fragments through
 * LFPOnboardingNavigation keyed by state name. setLandingState picks the next consent screen from
 * stored consent values and the terms configuration. Each failure path shows a popup whose OK
 * clears the feature URL and finishes.
 */
package com.belravel.lfp.accounts;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.belravel.common.android.ui.menu.YinzMenuActivity;
import com.belravel.common.android.util.DLog;
import com.belravel.common.android.util.KeyValuePair;
import com.belravel.common.android.util.Popup;
import com.belravel.common.android.util.RxBus;
import com.belravel.common.android.util.YCUrl;
import com.belravel.lfp.accounts.api.AuthInfoDspRemoteDataSource;
import com.belravel.lfp.accounts.api.DSPOauthApi;
import com.belravel.lfp.accounts.data.AuthInfo;
import com.belravel.lfp.accounts.data.DSPSocialCredentials;
import com.belravel.lfp.accounts.fragments.LFPWebLoginFragment;
import com.belravel.lfp.accounts.listener.SocialLoginListener;
import com.belravel.lfp.appcenter.events.AppCenterInteractionEvent;
import com.belravel.lfp.firebase.events.FirebaseUserInteractionEvent;
import com.belravel.lfp.onboarding.LFPOnboardingNavigation;
import com.belravel.lfp.onboarding.LFPOnboardingState;
import com.belravel.lfp.onboarding.data.TermsConditionsConfigData;
import com.belravel.lfp.onboarding.data.TermsConditionsConfigSingleton;
import com.belravel.lfp.onboarding.listener.LFPOnboardingFlow;
import com.belravel.lfp.onboarding.listener.OnboardingSpinnerActions;
import com.belravel.nba.mobile.accounts.DSPManager;
import com.belravel.nba.mobile.accounts.GDPRManager;
import com.belravel.nba.mobile.accounts.BelravelAccountManager;
import com.belravel.nba.mobile.accounts.api.AccountRequestType;
import com.belravel.nba.mobile.accounts.api.AuthenticationType;
import com.belravel.nba.mobile.accounts.api.base.SSOErrorResponse;
import com.belravel.nba.mobile.accounts.data.ProfileData;
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver;

import es.zenvivex.gi.main.R;

import java.util.ArrayList;
import java.util.List;

import net.openid.appauth.AuthorizationException;
import net.openid.appauth.AuthorizationRequest;
import net.openid.appauth.AuthorizationResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hosts the account sign-in and GDPR consent onboarding flow.
 */
public class AccountLandingActivity extends YinzMenuActivity implements LFPOnboardingFlow, OnboardingSpinnerActions, SocialLoginListener {
    public static final String TAG = "AccountLandingActivity";

    /**
     * Intent extra key. Its string value is parsed into featureYCUrl in onCreate and resolved when
     * onboarding completes.
     */
    public static final String ACCOUNT_SSO_FEATURE_YCURL = "account landing activity sso feature ycurl";

    private LFPOnboardingNavigation mOnboardingNavigation;
    /**
     * Current onboarding step. It is null until populateViews runs, which is why onBackPressed
     * checks it for null.
     */
    private LFPOnboardingState mLfpOnboardingState;

    private ArrayList<KeyValuePair> legalConsentOptins;
    private List<String> mConsentIdList, mRequiredConsentIdList, mOptionalConsentIdList;
    private List<Boolean> optionalConsentValue;
    /**
     * Not reset by setLandingState. It changes only when a required consent id matches, so with no
     * match it keeps its earlier value, which is false on the first call.
     */
    private boolean requiredConsentValue = false;
    private YCUrl featureYCUrl;
    private AuthInfoDspRemoteDataSource authInfoDspRemoteDataSource;
    private DSPOauthApi dspOauthApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        dspOauthApi = DSPManager.provideRetrofitClientDspOauth();
        authInfoDspRemoteDataSource = new AuthInfoDspRemoteDataSource(dspOauthApi);
        // Without this extra, featureYCUrl stays null and completeOnboarding just finishes.
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().containsKey(ACCOUNT_SSO_FEATURE_YCURL)) {
            featureYCUrl = new YCUrl(getIntent().getStringExtra(ACCOUNT_SSO_FEATURE_YCURL));
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void populateViews() {
        setContentView(R.layout.lfp_account_landing_activity);
        FragmentManager fragmentManager = getSupportFragmentManager();
        mOnboardingNavigation = new LFPOnboardingNavigation(R.id.fragment_container, false, TermsConditionsConfigSingleton.INSTANCE.getConfig(), getSupportFragmentManager());
        // The first screen is the web login fragment. It is added with replace and no back stack
        // entry, so back on this screen falls through to super.onBackPressed.
        mLfpOnboardingState = LFPOnboardingState.DSP_WEB_LOGIN;

        Fragment fragment = LFPWebLoginFragment.newInstance();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.fragment_container, fragment);
        fragmentTransaction.commit();
    }

    @Override
    public void setState(LFPOnboardingState newState) {
        // Repeating the current state does nothing. If a fragment tagged with the new state's name
        // already exists, only the field changes and nothing is shown; onNextOnboardingState pops
        // back to that fragment instead.
        if (mLfpOnboardingState != newState) {
            mLfpOnboardingState = newState;

            if(getSupportFragmentManager().findFragmentByTag(mLfpOnboardingState.name()) == null) {
                Fragment fragment = mOnboardingNavigation.createFragment(mLfpOnboardingState);

                // The lookup above uses name() and the tag here uses toString(); for an enum these
                // agree unless toString is overridden.
                mOnboardingNavigation.animateFragment(true, fragment, newState.toString());
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Pops only when the current state allows back and the back stack has an entry.
        // mLfpOnboardingState is not changed by the pop, so it keeps the state that was current
        // when back was pressed.
        if(mLfpOnboardingState != null && mLfpOnboardingState.supportsBackButton() && getSupportFragmentManager().getBackStackEntryCount() > 0){
            getSupportFragmentManager().popBackStackImmediate();
        }
        else{
            super.onBackPressed();
        }
    }

    @Override
    public void onNextOnboardingState(final LFPOnboardingState newState) {
        if (mLfpOnboardingState != newState) {
            mLfpOnboardingState = newState;
            if(getSupportFragmentManager().findFragmentByTag(mLfpOnboardingState.name()) == null) {
                Fragment fragment = mOnboardingNavigation.createFragment(mLfpOnboardingState);

                mOnboardingNavigation.animateFragment(true, fragment, newState.toString());
            }else{
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Flag 0 pops every entry above the one with this name and keeps that
                        // entry. If no back stack entry has this name, nothing is popped.
                        getSupportFragmentManager().popBackStackImmediate(mLfpOnboardingState.name(), 0);
                    }
                });
            }
        }
    }

    @Override
    public void completeOnboarding() {
      Log.d(TAG, "completeOnboarding() called");
      // Both branches finish. The feature URL is resolved first, with this activity as context.
      // Error paths call clearFeatureYCUrl before this so that they only finish.
      if (featureYCUrl != null) {
        Log.d(TAG, "completeOnboarding() called feature url: [" + featureYCUrl.toStringUrl() + "]");
        YCUrlResolver.get().resolveUrl(featureYCUrl, this);
        finish();
      } else {
        Log.d(TAG, "completeOnboarding() called finish ");
        finish();
      }
    }

    /**
     * Has no effect here. setLandingState calls it just before completeOnboarding.
     */
    @Override
    public void completeGDPR() {

    }

    public void clearFeatureYCUrl() {
        featureYCUrl = null;
    }

    @Override
    protected void populateTitlebar() {
        super.populateTitlebar();
        setTitle(getResources().getString(R.string.app_name));
    }

    @Override
    public void loginWeb() {
        // Builds an authorization request for the web policy. Its result comes back in
        // onActivityResult under request code 1.
        doAuthorization(DSPManager.socialLogin(DSPManager.DSP_WEB_POLICY));
    }

    private void doAuthorization(AuthorizationRequest authRequest) {
        Intent authIntent = DSPManager.authorizationService.getAuthorizationRequestIntent(authRequest);
        startActivityForResult(authIntent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result with another request code shows the generic error popup and then finishes.
        if (requestCode == 1) {
            AuthorizationResponse authorizationResponse = AuthorizationResponse.fromIntent(data);
            AuthorizationException.fromIntent(data);
            // fromIntent gives null when the result carries no authorization response. In that
            // case the activity finishes without a popup and without resolving the feature URL.
            if (authorizationResponse != null) {
                Log.v("Response social login:", "authorization response received");
                // The policy is read back from the original request's "p" parameter. It is sent
                // with the code and the PKCE code verifier to the token exchange and later stored
                // on the credentials.
                String policy = authorizationResponse.request.additionalParameters.get("p");
                String code = authorizationResponse.authorizationCode;
                String cv = authorizationResponse.request.codeVerifier;
                Log.d("AppAuth", "onActivityResult() called with: requestCode = [" + requestCode + "], resultCode = [" + resultCode + "], policy = [" + policy + "]");
                authInfoDspRemoteDataSource.exchangeAuthorizationCode(policy, code, cv).enqueue(new Callback<AuthInfo>() {
                    @Override
                    public void onResponse(Call<AuthInfo> call, Response<AuthInfo> response) {
                        // Only 200 counts as success. Any other status, including other 2xx codes,
                        // shows response.message() in a popup and finishes.
                        if (response.code() == 200) {
                            // The spinner is shown only after a successful exchange. It is hidden
                            // in each outcome of authenticateUser and of fetchProfile.
                            postShowSpinner();
                            AuthInfo authInfo = response.body();
                            DSPSocialCredentials credentials = new DSPSocialCredentials(authInfo.getAccessToken(), authInfo.getRefreshToken());
                            credentials.setClientId(DSPManager.DSP_CLIENT_ID);
                            credentials.setDeviceId(DSPManager.dspGuestID);
                            credentials.setPolicy(policy);

                            // The action is the sign-up string for new users and the login string
                            // otherwise. The label is "mail" when the identity provider equals
                            // "Native" in any case, else "social". For example, a new user with
                            // idp "native" is logged as sign-up/mail to both tracking buses.
                            String telemetryType = authInfo.isNewUser()?getString(R.string.telemetry_sign_up_string):getString(R.string.telemetry_login_string);
                            if (authInfo.getIdp().equalsIgnoreCase("Native")) {
                                // log mail custom Telemetry
                                trackInteractionEvent(telemetryType, "mail");
                                trackInteractionForFirebase(telemetryType, "mail");
                            } else {
                                // log social custom Telemetry
                                trackInteractionEvent(telemetryType, "social");
                                trackInteractionForFirebase(telemetryType, "social");
                            }

                            // The credentials carry the exchanged tokens plus client id, device id
                            // and policy. On success the profile is fetched. On failure the
                            // server's title and message are shown, and OK finishes without the
                            // feature URL.
                            BelravelAccountManager.authenticateUser(AuthenticationType.DSPSOCIAL, new BelravelAccountManager.AccountRequestListener() {
                                @Override
                                public void onSuccess(AccountRequestType requestType, Object response) {
                                    DLog.v("YCAuth", "Successfully enrolled in SSO.  calling back from register activity into SSO landing");
                                    // Onboarding completes only when the profile loads. If it
                                    // fails, the spinner is hidden and the activity stays open.
                                    fetchProfile();
                                    postHideSpinner();
                                }

                                @Override
                                public void onFailure(AccountRequestType requestType, int statusCode, SSOErrorResponse error) {
                                    DLog.v("YCAuth|SSO", "Failed SSO.  Code: " + statusCode + " title: " + error.errorTitle + " msg: " + error.errorMessage);
                                    postHideSpinner();
                                    Popup.actionPopup(AccountLandingActivity.this, error.errorTitle, error.errorMessage, new Runnable() {
                                        @Override
                                        public void run() {
                                            clearFeatureYCUrl();
                                            completeOnboarding();
                                        }
                                    }, "OK");
                                }
                            }, credentials);

                        } else {
                            Popup.actionPopup(AccountLandingActivity.this, "", response.message(), new Runnable() {
                                @Override
                                public void run() {
                                    clearFeatureYCUrl();
                                    completeOnboarding();
                                }
                            }, "OK");
                        }
                    }

                    @Override
                    public void onFailure(Call<AuthInfo> call, Throwable t) {
                        // Network or parsing failure of the exchange shows a generic error string
                        // instead of a server message.
                        Popup.actionPopup(AccountLandingActivity.this, "", getResources().getString(R.string.there_has_been_some_error), new Runnable() {
                            @Override
                            public void run() {
                                clearFeatureYCUrl();
                                completeOnboarding();
                            }
                        }, "OK");
                    }
                });
            } else {
                clearFeatureYCUrl();
                completeOnboarding();
            }
        } else {
            Popup.actionPopup(AccountLandingActivity.this, "", getResources().getString(R.string.there_has_been_some_error), new Runnable() {
                @Override
                public void run() {
                    clearFeatureYCUrl();
                    completeOnboarding();
                }
            }, "OK");
        }
    }

    /**
     * This method is used for post RxBus Event to APP_CENTER_TRACKING_BUS to track User Interactions for telemetry.
     *
     * @param actionStringId actionStringId
     * @param labelStringId  labelStringId
     */
    private void trackInteractionEvent(String actionStringId, String labelStringId) {
        DLog.v("AppCenter", "Logging Interaction Event Onboarding_Customize for action : "+actionStringId+" label: "+labelStringId);
        AppCenterInteractionEvent interactionEvent = new AppCenterInteractionEvent(actionStringId, labelStringId);
        // Any subscriber to the bus with this name receives the event.
        RxBus.getNamedInstance("APP_CENTER_TRACKING_BUS").post(interactionEvent);
    }

    /**
     * This method is used for post RxBus Event to FIREBASE_TRACKING_BUS to track User Interactions Events for Analytics Data in firebase console.
     *
     * @param actionStringId actionStringId
     * @param labelStringId  labelStringId
     */
    private void trackInteractionForFirebase(String actionStringId, String labelStringId) {
        // Firebase events from this screen always use the "onboard" category.
        FirebaseUserInteractionEvent firebaseUserInteractionEvent = new FirebaseUserInteractionEvent("onboard", actionStringId, labelStringId);
        RxBus.getNamedInstance("FIREBASE_TRACKING_BUS").post(firebaseUserInteractionEvent);
    }

    private void fetchProfile() {
        // The "DSPACCOUNT" segment response is cast to ProfileData, so the listener assumes that
        // type.
        BelravelAccountManager.getProfileSegment("DSPACCOUNT", new BelravelAccountManager.AccountRequestListener() {
            @Override
            public void onSuccess(AccountRequestType requestType, Object response) {
                ProfileData profileData = (ProfileData) response;
                // Consents, verification flag and global user id are stored before
                // completeOnboarding, so they are saved before the activity finishes.
                GDPRManager.setUserLegalPolicyandConsents(profileData);
                BelravelAccountManager.setIsVerified(AccountLandingActivity.this, profileData.getUserVerified());
                String userId = profileData.getKeyUserGlobalId();
                BelravelAccountManager.setDspRegisteredUserId(AccountLandingActivity.this, userId);
                completeOnboarding();
                postHideSpinner();
            }

            @Override
            public void onFailure(AccountRequestType requestType, int statusCode, SSOErrorResponse error) {
                postHideSpinner();
            }
        });
    }

    public void setLandingState() {
        // Rebuilt on every call, unlike requiredConsentValue.
        optionalConsentValue = new ArrayList<Boolean>();
        TermsConditionsConfigData termsConditionsConfigData = TermsConditionsConfigSingleton.INSTANCE.getConfig();
        legalConsentOptins = new ArrayList<>();
        Log.d("GDPR", "setLandingState() called, device consents ["+legalConsentOptins.toString()+"]");
        //Use the consent options from the profile when present, otherwise those of the device.
        if (GDPRManager.getProfileLegalConsentOptins() != null) {
            // Profile consent options take precedence. The device options are used only when the
            // profile has none.
            legalConsentOptins.addAll(GDPRManager.getProfileLegalConsentOptins());
        } else {
            legalConsentOptins.addAll(GDPRManager.getDeviceConsentOptins());
        }

        // When the configuration is null, the id lists keep any earlier values and the consent
        // check below is skipped entirely.
        if (termsConditionsConfigData != null) {
            DLog.v("GDPR", "Onboarding: not null t&C");
            mRequiredConsentIdList = termsConditionsConfigData.getRequiredConsentIdList();
            mOptionalConsentIdList = termsConditionsConfigData.getOptionalConsentIdList();
            mConsentIdList = termsConditionsConfigData.getConsentIdList();
        }
        if (legalConsentOptins != null && termsConditionsConfigData != null) {
            DLog.v("GDPR", "Onboarding: not null optins, legal consents :[" + legalConsentOptins.toString() + "]");
            boolean requiredConsentRefused = false;
            // Each stored pair is compared with each configured consent id. A match that is not
            // required is counted as optional, even if it is absent from mOptionalConsentIdList,
            // which is never read here.
            for (KeyValuePair keyValuePair : legalConsentOptins) {
                for (String consentId : mConsentIdList) {
                    if (keyValuePair.getKey().equals(consentId)) {
                        if (mRequiredConsentIdList.contains(consentId)) {
                            // Values are parsed with parseBoolean, so only "true", in any case,
                            // counts as given. If several required ids match, all must be given.
                            requiredConsentValue = Boolean.parseBoolean(keyValuePair.getValue()) && !requiredConsentRefused;
                            // For example, required values "true", "false", "true" give true, then
                            // false, then false, because the refusal carries forward.
                            requiredConsentRefused = !requiredConsentValue;
                        } else {
                            optionalConsentValue.add(Boolean.parseBoolean(keyValuePair.getValue()));
                        }
                    }
                }

            }
            Log.d("GDPR", "setLandingState() called, reqConsent: [" + requiredConsentValue + "]");
            if (requiredConsentValue) { //required consent given
                // Counts optional consents whose value is false. For example, [true, false, false]
                // gives 2, which leads to REGISTERED_ALL_CONSENTS_LANDING. A count of 1 leads to
                // REGISTERED_CONSENTS_LANDING, and 0 goes on to the verification check.
                int count = 0;
                for (int i = 0; i < optionalConsentValue.size(); i++) {
                    if (!optionalConsentValue.get(i)) {
                        count++;
                    }
                }
                Log.d("GDPR", "setLandingState() called, number of consents not given :[" + count + "]");
                if (count == 0) { //all optional consents given
                    if (BelravelAccountManager.isUserVerified()) {
                      completeGDPR();
                      completeOnboarding();
                    } else {
                        // onNextOnboardingState is used here, so a screen already created for this
                        // state is reached by popping back rather than rebuilt.
                        onNextOnboardingState(LFPOnboardingState.ACCOUNT_EMAIL_CONFIRMATION);
                    }
                } else if (count == 1) { //one optional consent not given
                    onNextOnboardingState(LFPOnboardingState.REGISTERED_CONSENTS_LANDING);
                } else { //more than one optional consent not given
                    onNextOnboardingState(LFPOnboardingState.REGISTERED_ALL_CONSENTS_LANDING);
                }
            } else { //required consent not given
                // Also reached when no stored pair matches a required id and no earlier call set
                // the value to true.
                onNextOnboardingState(LFPOnboardingState.REGISTERED_TERMS_CONDITIONS_LANDING);
            }
        } else {
            // Without terms configuration, no consent screen is shown; only verification decides
            // between finishing and email confirmation.
            if (BelravelAccountManager.isUserVerified()) {
              completeGDPR();
              completeOnboarding();
            } else {
                onNextOnboardingState(LFPOnboardingState.ACCOUNT_EMAIL_CONFIRMATION);
            }
        }
    }


}
