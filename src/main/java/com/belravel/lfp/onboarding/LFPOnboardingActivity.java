/*
 * Runs the first-launch onboarding and GDPR consent flow, then finishes itself. On create it
 * compares the app's version name with the one stored when GDPR last completed. If they match it
 * finishes at once. Otherwise it loads the device consent opt-ins, either right away or when a
 * TermsandConsentsAvailableEvent arrives, and picks a landing screen by matching them against the
 * terms-and-conditions config. LFPOnboardingNavigation then shows that screen. Web login goes
 * through AppAuth, a code exchange, SSO authentication and a profile fetch. Finishing stores the
 * version and an "acknowledged" flag in two SharedPreferences files and posts an
 * OnboardingPermissionsEventBus event.
 */
package com.belravel.lfp.onboarding;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.belravel.common.android.activity.YinzActivity;
import com.belravel.common.android.ui.ProgressSpinner;
import com.belravel.common.android.util.DLog;
import com.belravel.common.android.util.KeyValuePair;
import com.belravel.common.android.util.Popup;
import com.belravel.common.android.util.RxBus;
import com.belravel.lfp.accounts.api.AuthInfoDspRemoteDataSource;
import com.belravel.lfp.accounts.api.DSPOauthApi;
import com.belravel.lfp.accounts.data.AuthInfo;
import com.belravel.lfp.accounts.data.DSPSocialCredentials;
import com.belravel.lfp.accounts.listener.SocialLoginListener;
import com.belravel.lfp.appcenter.events.AppCenterInteractionEvent;
import com.belravel.lfp.firebase.events.FirebaseUserInteractionEvent;
import com.belravel.lfp.onboarding.data.TermsConditionsConfigData;
import com.belravel.lfp.onboarding.data.TermsConditionsConfigSingleton;
import com.belravel.lfp.onboarding.listener.LFPOnboardingFlow;
import com.belravel.lfp.onboarding.listener.OnboardingPermissionsEventBus;
import com.belravel.lfp.onboarding.listener.OnboardingSpinnerActions;
import com.belravel.lfp.onboarding.listener.TermsandConsentsAvailableEvent;
import com.belravel.nba.mobile.accounts.DSPManager;
import com.belravel.nba.mobile.accounts.GDPRManager;
import com.belravel.nba.mobile.accounts.BelravelAccountManager;
import com.belravel.nba.mobile.accounts.api.AccountRequestType;
import com.belravel.nba.mobile.accounts.api.AuthenticationType;
import com.belravel.nba.mobile.accounts.api.base.SSOErrorResponse;
import com.belravel.nba.mobile.accounts.data.ProfileData;

import es.zenvivex.gi.main.R;

import java.util.ArrayList;
import java.util.List;

import net.openid.appauth.AuthorizationException;
import net.openid.appauth.AuthorizationRequest;
import net.openid.appauth.AuthorizationResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Subscription;
import rx.functions.Action1;

public class LFPOnboardingActivity extends YinzActivity implements LFPOnboardingFlow, OnboardingSpinnerActions,
        SocialLoginListener {

    private static final String TAG = LFPOnboardingActivity.class.getSimpleName();
    private static final String BUNDLE_ONBOARDING_STATE = "BUNDLE_ONBOARDING_STATE";
    /**
     * Used as both the SharedPreferences file name and the boolean key inside it; endOnboarding
     * writes it and onNextOnboardingState reads it.
     */
    private static final String ONBOARDING_ACKED = "onboarding has been acknowledged";
    /**
     * Static and public, so it is shared by every instance. When true, getDeviceLegalConsents
     * builds the landing page immediately instead of only waiting for the consent event.
     */
    public static boolean onNetworkFailure = false;

    /**
     * The screen currently shown, or null until a landing state is chosen. onBackPressed relies on
     * null meaning no onboarding screen is up yet.
     */
    private LFPOnboardingState mLfpOnboardingState;
    private LFPOnboardingNavigation mOnboardingNavigation;
    /**
     * Static, so the opt-ins loaded by one instance stay visible to later instances. Each pair
     * maps a consent id to a string parsed as a boolean.
     */
    private static ArrayList<KeyValuePair> legalConsentOptins;
    /**
     * Not reset by setLandingState. If no required id matches there, it keeps whatever value it
     * last held.
     */
    private boolean requiredConsentValue = false;
    private List<String> mRequiredConsentIdList;
    private List<String> mOptionalConsentIdList;
    private List<String> mConsentIdList;
    /**
     * Holds one entry per matched consent id that is not in the required list, in the order the
     * opt-ins are iterated.
     */
    private List<Boolean> optionalConsentValue;
    private Subscription legalConsentSubscription;
    /**
     * This file stores the version name at which completeGDPR last ran. showGDPRScreens compares
     * against it.
     */
    private static final String GDPR_PREFERENCES_FILE_NAME = "GDPR pref file name";
    private static final String PREFERENCE_APP_VERSION = "App Version pref";
    private TermsConditionsConfigData termsConditionsConfigData;


    protected ProgressSpinner spinner;
    protected View spinnerFrame;
    private DSPOauthApi dspOauthApi;
    private AuthInfoDspRemoteDataSource authInfoDspRemoteDataSource;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lfp_onboarding_activity);
        spinner = findViewById(R.id.yinz_menu_activity_spinner);
        spinnerFrame = findViewById(R.id.yinz_menu_activity_spinner_frame);
        // The remote data source built here is the one onActivityResult uses to exchange the
        // authorization code.
        dspOauthApi = DSPManager.provideRetrofitClientDspOauth();
        authInfoDspRemoteDataSource = new AuthInfoDspRemoteDataSource(dspOauthApi);
        DLog.v("GDPR", "Onboarding: on create " + getApplicationVersion());

        // GDPR screens appear whenever the current version name differs from the stored one, for
        // example after an app update. When they match, complete() posts the event and finishes
        // without showing any screen.
        if (showGDPRScreens()) {
            getDeviceLegalConsents();
        } else {
            complete();
        }
    }

    /**
     * Navigation must be built before setLandingState runs. Its FAV_TEAM_LANDING branch goes
     * through onNextOnboardingState, which creates fragments through mOnboardingNavigation.
     */
    protected void populateLandingPage(boolean animated) {
        DLog.v("GDPR", "Onboarding: inside populate() ");
        postHideSpinner();
        // Reads the config singleton each time, so a config loaded after onCreate is still picked
        // up here.
        termsConditionsConfigData = TermsConditionsConfigSingleton.INSTANCE.getConfig();
        mOnboardingNavigation = new LFPOnboardingNavigation(R.id.onboarding_activity_frame,
                true, termsConditionsConfigData, getSupportFragmentManager());
        //Update Landing State based on the consent status
        setLandingState();
        DLog.v("GDPR", "Onboarding: populate() 2 " + mLfpOnboardingState);
        // FAV_TEAM_LANDING is already shown by onNextOnboardingState inside setLandingState.
        if (mLfpOnboardingState != null && mLfpOnboardingState != LFPOnboardingState.FAV_TEAM_LANDING) {
            DLog.v("LFPOnboarding", "state: " + mLfpOnboardingState);
            Fragment onboardingState = mOnboardingNavigation.createFragment(mLfpOnboardingState);
            mOnboardingNavigation.animateFragment(animated, onboardingState, mLfpOnboardingState.toString());
        }
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, LFPOnboardingActivity.class);
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onBackPressed() {
        if (mLfpOnboardingState != null) {
            if (mLfpOnboardingState.supportsBackButton()) {
                getSupportFragmentManager().popBackStackImmediate();
            }
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Uses the guest consent id lists. Refused required consent or declined optional ones only set
     * mLfpOnboardingState, and populateLandingPage then shows that screen; the FAV_TEAM_LANDING
     * case navigates directly.
     */
    public void setLandingState() {

        // Recreated on each call so counts from an earlier run don't leak into this one.
        optionalConsentValue = new ArrayList<>();

        if (termsConditionsConfigData != null) {
            DLog.v("GDPR", "Onboarding: not null t&C");
            mRequiredConsentIdList = termsConditionsConfigData.getRequiredGuestConsentIdList();
            mOptionalConsentIdList = termsConditionsConfigData.getOptionalGuestConsentIdList();
            mConsentIdList = termsConditionsConfigData.getGuestConsentIdList();
        }

        if (legalConsentOptins != null && termsConditionsConfigData != null) {
            DLog.v("GDPR", "Onboarding: not null optins");

            boolean requiredConsentRefused = false;
            // Every opt-in pair is compared with every configured id. A pair whose key is absent
            // from the config is ignored, and a matched id counts as optional whenever it is not
            // in the required list.
            for (KeyValuePair pair : LFPOnboardingActivity.legalConsentOptins) {
                for (String consentId : mConsentIdList) {
                    if (pair.getKey().equals(consentId)) {
                        if (mRequiredConsentIdList.contains(consentId)) {
                            // Once one required consent is false, requiredConsentRefused stays
                            // true, so later required matches can't turn the result back to true.
                            // For example, required values true, false, true give true, then
                            // false, then true && !true = false.
                            requiredConsentValue = Boolean.parseBoolean(pair.getValue()) && !requiredConsentRefused;
                            requiredConsentRefused = !requiredConsentValue;
                        } else {
                            // Boolean.parseBoolean gives true only for "true" in any case; any
                            // other text, or null, counts as declined.
                            optionalConsentValue.add(Boolean.parseBoolean(pair.getValue()));
                        }
                    }
                }
            }

            // If several required ids match, all must be given. Declined optional consents are
            // then counted: 0 declined goes to the favourite team screen, 1 to CONSENTS_LANDING,
            // 2 or more to ALL_CONSENTS_LANDING.
            // For example, optional values [true, false, false] give 2, so ALL_CONSENTS_LANDING.
            if (requiredConsentValue) {
                int i = 0;
                for (int j = 0; j < optionalConsentValue.size(); j++) {
                    if (!optionalConsentValue.get(j)) {
                        i++;
                    }
                }
                if (i == 0) {
                    onNextOnboardingState(LFPOnboardingState.FAV_TEAM_LANDING);
                } else if (i == 1) {
                    mLfpOnboardingState = LFPOnboardingState.CONSENTS_LANDING;
                } else {
                    mLfpOnboardingState = LFPOnboardingState.ALL_CONSENTS_LANDING;
                }
            } else {
                // Covers both a refused required consent and the case where no required id matched
                // while requiredConsentValue was still false.
                mLfpOnboardingState = LFPOnboardingState.TERMS_CONDITIONS_LANDING;
            }


        } else {
            // With no opt-ins or no config, nothing can be checked, so the flow goes straight to
            // the favourite team screen.
            onNextOnboardingState(LFPOnboardingState.FAV_TEAM_LANDING);
        }

        DLog.v("GDPR", "Onboarding: setlanding"+mLfpOnboardingState);


    }

    @Override
    public void setState(LFPOnboardingState state) {
        if (mLfpOnboardingState != state) {
            mLfpOnboardingState = state;
            if (getSupportFragmentManager().findFragmentByTag(mLfpOnboardingState.name()) == null) {
                Fragment onboardingState = mOnboardingNavigation.createFragment(mLfpOnboardingState);
                mOnboardingNavigation.animateFragment(true, onboardingState, state.toString());
            }
        }
    }

    @Override
    public void onNextOnboardingState(LFPOnboardingState state) {

        SharedPreferences sp = getSharedPreferences(ONBOARDING_ACKED, Context.MODE_PRIVATE);
        Boolean isOnboardingAcknowledged = sp.getBoolean(ONBOARDING_ACKED, false);
        // The flag is set only by endOnboarding. Once it is set, any further navigation ends the
        // flow immediately.
        if (isOnboardingAcknowledged) {
            //User has acknowledged Onboarding, Return to Main Activity instead of Onboarding Flow
            completeOnboarding();
        } else {
            if (mLfpOnboardingState != state) {
                mLfpOnboardingState = state;

                if (getSupportFragmentManager().findFragmentByTag(mLfpOnboardingState.name()) == null) {
                    Fragment onboardingState = mOnboardingNavigation.createFragment(mLfpOnboardingState);
                    mOnboardingNavigation.animateFragment(true, onboardingState, state.toString());
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Flag 0 pops the entries above the named one and leaves that entry on
                            // top. The pop is posted to the UI thread because the back stack may
                            // only be changed there.
                            getSupportFragmentManager().popBackStackImmediate(mLfpOnboardingState.name(), 0);
                        }
                    });
                }
            }
        }

    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Drops a consent subscription that is still pending, so its handler can't populate
        // screens on a destroyed activity.
        if (legalConsentSubscription != null && !legalConsentSubscription.isUnsubscribed()) {
            legalConsentSubscription.unsubscribe();
            legalConsentSubscription = null;
        }
        super.onDestroy();
    }

    @Override
    public void completeOnboarding() {
        endOnboarding();
        this.complete();
    }

    @Override
    public void completeGDPR() {
        setApplicationVersionInPrefs(getApplicationVersion());
    }

    public void endOnboarding() {
        SharedPreferences sp = getSharedPreferences(ONBOARDING_ACKED, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(ONBOARDING_ACKED, true);
        editor.apply();
    }

    /**
     * Posts the event before finish(), so subscribers are told even though the activity is
     * closing.
     */
    public void complete() {
        //Notify listeners that onboarding is complete
        OnboardingPermissionsEventBus OnboardingPermissionsEventBus = new OnboardingPermissionsEventBus();
        RxBus.getInstance().post(OnboardingPermissionsEventBus);
        finish();
    }

    /**
     * The spinner stays visible until populateLandingPage hides it, whether the opt-ins are found
     * right away or arrive later by event.
     */
    public void getDeviceLegalConsents() {
        postShowSpinner();
        DLog.v("GDPR", "Onboarding: get consents ");
        //Get the consent values stored for this device
        if (GDPRManager.getDeviceConsentOptins() != null) {
            DLog.v("GDPR", "Onboarding: get consents: not null ");
            legalConsentOptins = GDPRManager.getDeviceConsentOptins();
            populateLandingPage(false);
        } else {
            //run if device consents are not found
            legalConsentSubscription = RxBus.getInstance().register(TermsandConsentsAvailableEvent.class, new Action1<TermsandConsentsAvailableEvent>() {

                @Override
                public void call(TermsandConsentsAvailableEvent event) {
                    DLog.v("GDPR", "Onboarding: get consents: null ");
                    legalConsentOptins = GDPRManager.getDeviceConsentOptins();
                    DLog.v("GDPR", "Onboarding: get consents new:" + legalConsentOptins);
                    populateLandingPage(false);
                    // Unsubscribes after the first event, so each registration populates the
                    // landing page only once.
                    if (legalConsentSubscription != null)
                        if (!legalConsentSubscription.isUnsubscribed()) {
                            legalConsentSubscription.unsubscribe();
                            legalConsentSubscription = null;
                        }
                }
            });
        }

        // Does not wait for the event. If the opt-ins are still null here, setLandingState falls
        // through to FAV_TEAM_LANDING.
        if (onNetworkFailure) {
            postHideSpinner();
            populateLandingPage(false);
        }

    }

    /**
     * The null checks cover a layout without the spinner views, since findViewById then returns
     * null.
     */
    protected void showLoadingSpinner() {
        if (spinnerFrame != null && spinner != null) {
            spinnerFrame.setVisibility(View.VISIBLE);
            spinner.startAnimation();
        }
    }

    @Override
    public void showSpinner() {
        showLoadingSpinner();
    }

    @Override
    public void hideSpinner() {
        if (spinnerFrame != null && spinner != null) {
            spinnerFrame.setVisibility(View.GONE);
            spinner.stopAnimation();
        }
    }

    @Override
    public void postShowSpinner() {
        // Posting to the UI thread lets callbacks show the spinner from any thread, because view
        // visibility must be changed on the main thread.
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showSpinner();
            }
        });
    }

    @Override
    public void postHideSpinner() {
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideSpinner();
            }
        });
    }

    //return Application Version
    public String getApplicationVersion() {

        // If the activity's own package can't be found, the error is logged and the initial value
        // is returned.
        String version = "";
        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            version = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            DLog.e("Error getting package name", e);
        }

        return version;
    }

    public String getApplicationVersionFromPrefs() {
        // Falls back to the initial value when nothing is stored, so the result is never null and
        // showGDPRScreens can call equals on it.
        String version = "";
        String tempVersion = null;
        SharedPreferences prefs = getSharedPreferences(GDPR_PREFERENCES_FILE_NAME, Context.MODE_PRIVATE);
        tempVersion = prefs.getString(PREFERENCE_APP_VERSION, null);
        if (tempVersion != null)
            version = tempVersion;
        return version;
    }

    public void setApplicationVersionInPrefs(String version) {
        SharedPreferences prefs = getSharedPreferences(GDPR_PREFERENCES_FILE_NAME, Context.MODE_PRIVATE);
        prefs.edit().putString(PREFERENCE_APP_VERSION, version).apply();
    }

    /**
     * True on first launch and after any change of version name, until completeGDPR stores the new
     * one.
     */
    public boolean showGDPRScreens() {
        return !getApplicationVersion().equals(getApplicationVersionFromPrefs());
    }

    public void showErrorPopup() {
        // Not cancelable, so only the button closes it, and that button finishes the activity.
        new AlertDialog.Builder(this)
                .setTitle(getResources().getString(R.string.error_dialog_title))
                .setMessage(getResources().getString(R.string.error_dialog_text))
                .setCancelable(false)
                .setPositiveButton(getResources().getString(R.string.error_continue_text), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                        dialog.dismiss();
                    }
                }).create().show();
    }

    @Override
    public void loginWeb() {
        // Starts an AppAuth request built for the web policy; the result comes back through
        // onActivityResult.
        doAuthorization(DSPManager.socialLogin(DSPManager.DSP_WEB_POLICY));
    }

    private void doAuthorization(AuthorizationRequest socialLogin) {
        // Request code 1 is the value onActivityResult checks to identify this login.
        startActivityForResult(DSPManager.authorizationService.getAuthorizationRequestIntent(socialLogin), 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Shows the spinner for every result. Each failing or finishing branch below hides it or
        // finishes the activity.
        postShowSpinner();
        if (requestCode == 1) {
            // AppAuth returns null here when the intent carries no authorization response, for
            // example after a cancelled or failed login. That case skips login and ends
            // onboarding.
            AuthorizationResponse authorizationResponse = AuthorizationResponse.fromIntent(data);
            AuthorizationException.fromIntent(data);
            if (authorizationResponse != null) {
                Log.v("Response social login:", data.getDataString());
                // The policy is read back from the request's "p" parameter and is later stored on
                // the credentials.
                final String policy = authorizationResponse.request.additionalParameters.get("p");
                final String userCode = authorizationResponse.authorizationCode;
                final String codeVerifier = authorizationResponse.request.codeVerifier;
                Log.d("AppAuth", "onActivityResult() called with: requestCode = [" + requestCode + "], resultCode = [" + resultCode + "], policy = [" + policy + "]");
                authInfoDspRemoteDataSource.exchangeAuthorizationCode(policy, userCode, codeVerifier).enqueue(new Callback<AuthInfo>() {
                    @Override
                    public void onResponse(Call<AuthInfo> call, Response<AuthInfo> response) {
                        // Only status 200 counts as success. Any other response shows the server
                        // message and returns to the DSP_WEB_LOGIN screen.
                        if (response.code() == 200) {

                            AuthInfo authInfo = response.body();
                            DSPSocialCredentials credentials = new DSPSocialCredentials(authInfo.getAccessToken(),
                                    authInfo.getRefreshToken());
                            credentials.setClientId(DSPManager.DSP_CLIENT_ID);
                            credentials.setDeviceId(DSPManager.dspGuestID);
                            credentials.setPolicy(policy);
                            String action;
                            if (authInfo.isNewUser()) {
                                action = getString(R.string.telemetry_sign_up_string);
                            } else {
                                action = getString(R.string.telemetry_login_string);
                            }

                            // The match ignores case. An identity provider of "Native" is tracked
                            // as "mail" and any other as "social", and the same event goes to both
                            // tracking buses.
                            if (authInfo.getIdp().equalsIgnoreCase("Native")) {
                                trackInteractionEvent(action, "mail");
                                trackInteractionForFirebase(action, "mail");
                            } else {
                                trackInteractionEvent(action, "social");
                                trackInteractionForFirebase(action, "social");
                            }

                            // A successful SSO enrolment leads to fetchProfile, which stores
                            // profile data and then ends GDPR and onboarding.
                            BelravelAccountManager.authenticateUser(AuthenticationType.DSPSOCIAL,
                                    new BelravelAccountManager.AccountRequestListener() {
                                        @Override
                                        public void onSuccess(AccountRequestType requestType, Object data) {
                                            DLog.v("YCAuth", "Successfully enrolled in SSO.  calling back from register activity into SSO landing");
                                            fetchProfile();
                                        }

                                        @Override
                                        public void onFailure(AccountRequestType requestType, int statusCodeFromApi, final SSOErrorResponse errorMessage) {
                                            DLog.v("YCAuth|SSO", "Failed SSO.  Code: " + statusCodeFromApi + " title: " + errorMessage.errorTitle + " msg: " + errorMessage.errorMessage);
                                            postHideSpinner();

                                            // Even after an SSO failure, dismissing the popup
                                            // marks GDPR and onboarding complete and finishes.
                                            Popup.actionPopup(LFPOnboardingActivity.this, errorMessage.errorTitle,
                                                    errorMessage.errorMessage, new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            completeGDPR();
                                                            completeOnboarding();
                                                        }
                                                    }, "OK");
                                        }
                                    }, credentials);

                        } else {
                            Popup.actionPopup(LFPOnboardingActivity.this, "", response.message(),
                                    new Runnable() {
                                        @Override
                                        public void run() {
                                            postHideSpinner();
                                            setState(LFPOnboardingState.DSP_WEB_LOGIN);
                                        }
                                    }, "OK");
                        }
                    }

                    @Override
                    public void onFailure(Call<AuthInfo> call, Throwable t) {
                        postHideSpinner();
                        // A network failure on the code exchange hides the spinner and, once the
                        // popup is dismissed, returns to the DSP_WEB_LOGIN screen.
                        Popup.actionPopup(LFPOnboardingActivity.this, "",
                                getResources().getString(R.string.there_has_been_some_error),
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        setState(LFPOnboardingState.DSP_WEB_LOGIN);
                                    }
                                }, "OK");
                    }
                });
            } else {
                // Reached when no authorization response came back; onboarding is ended instead of
                // retrying.
                completeGDPR();
                completeOnboarding();
            }

        } else if (resultCode == RESULT_CANCELED) {
            // Reached only for request codes other than 1, since code 1 is handled above whatever
            // the result code.
            Log.d("AuthenticateCode", "onActivityResult() called with: requestCode = [" + requestCode + "], resultCode = [" + resultCode + "] == result cancelled");
            //result cancelled
            completeGDPR();
            completeOnboarding();
        } else {
            // Any other result for another request code ends GDPR and onboarding once the error
            // popup is dismissed.
            Popup.actionPopup(LFPOnboardingActivity.this, "",
                    getResources().getString(R.string.there_has_been_some_error), new Runnable() {
                        @Override
                        public void run() {
                            completeGDPR();
                            completeOnboarding();
                        }
                    }, "OK");
        }
    }

    /**
     * Stores the profile's legal consents, verification flag and global user id before finishing.
     * On failure it only hides the spinner and leaves the current screen up.
     */
    private void fetchProfile() {
        BelravelAccountManager.getProfileSegment("DSPACCOUNT", new BelravelAccountManager.AccountRequestListener() {
            @Override
            public void onSuccess(AccountRequestType requestType, Object responseData) {
                // The listener receives an untyped Object, so this cast assumes the "DSPACCOUNT"
                // segment yields ProfileData.
                ProfileData profileData = (ProfileData) responseData;
                GDPRManager.setUserLegalPolicyandConsents(profileData);
                BelravelAccountManager.setIsVerified(LFPOnboardingActivity.this, profileData.getUserVerified());
                String userDSPId = profileData.getKeyUserGlobalId();
                BelravelAccountManager.setDspRegisteredUserId(LFPOnboardingActivity.this, userDSPId);
                completeGDPR();
                completeOnboarding();
                postHideSpinner();

            }

            @Override
            public void onFailure(AccountRequestType requestType, int errorCode, SSOErrorResponse errorResponse) {
                postHideSpinner();
            }
        });

    }

    /**
     * The login type, "mail" or "social", travels with the action name on the named App Center
     * bus.
     */
    private void trackInteractionEvent(String name, String loginType) {
        DLog.v("AppCenter", "Logging Interaction Event Onboarding_Customize for action : " + name);
        RxBus.getNamedInstance("APP_CENTER_TRACKING_BUS").post(new AppCenterInteractionEvent(name, loginType));
    }

    private void trackInteractionForFirebase(String name, String loginType) {
        RxBus.getNamedInstance("FIREBASE_TRACKING_BUS").post(new FirebaseUserInteractionEvent("onboard", name, loginType));
    }


    /**
     * The registered-user counterpart of setLandingState. It uses the registered consent id lists,
     * resets requiredConsentValue, and sends every screen change through onNextOnboardingState.
     * That call needs mOnboardingNavigation already built by populateLandingPage, and the
     * acknowledged flag can end the flow instead.
     */
    public void setRegisteredLandingState() {

        optionalConsentValue = new ArrayList<>();
        requiredConsentValue = false;
        TermsConditionsConfigData termsConditionsConfigData = TermsConditionsConfigSingleton.INSTANCE.getConfig();
        // Replaces the shared static list, so opt-ins loaded earlier by getDeviceLegalConsents are
        // discarded.
        legalConsentOptins = new ArrayList<>();
        Log.d("GDPR", "setLandingState() called, device consents [" + legalConsentOptins.toString() + "]");

        // Profile opt-ins take priority. Device opt-ins are used only when the profile has none,
        // and if neither exists the list stays empty.
        if (GDPRManager.getProfileLegalConsentOptins() != null) {
            legalConsentOptins.addAll(GDPRManager.getProfileLegalConsentOptins());
        } else if (GDPRManager.getDeviceConsentOptins() != null) {
            legalConsentOptins.addAll(GDPRManager.getDeviceConsentOptins());

        }


        if (termsConditionsConfigData != null) {
            DLog.v("GDPR", "Onboarding: not null t&C");
            mRequiredConsentIdList = termsConditionsConfigData.getRequiredConsentIdList();
            mOptionalConsentIdList = termsConditionsConfigData.getOptionalConsentIdList();
            mConsentIdList = termsConditionsConfigData.getConsentIdList();
        }

        // The list was just created, so only a null config sends the flow to the else branch.
        if (legalConsentOptins != null && termsConditionsConfigData != null) {
            DLog.v("GDPR", "Onboarding: not null optins, legal consents :[" + legalConsentOptins.toString() + "]");

            boolean requiredConsentRefused = false;
            for (KeyValuePair pair : LFPOnboardingActivity.legalConsentOptins) {
                for (String consentId : mConsentIdList) {
                    if (pair.getKey().equals(consentId)) {
                        if (mRequiredConsentIdList.contains(consentId)) {
                            requiredConsentValue = Boolean.parseBoolean(pair.getValue()) && !requiredConsentRefused;
                            requiredConsentRefused = !requiredConsentValue;
                        } else {
                            optionalConsentValue.add(Boolean.parseBoolean(pair.getValue()));
                        }
                    }
                }
            }
            Log.d("GDPR", "setLandingState() called, reqConsent: [" + requiredConsentValue + "]");

            if (requiredConsentValue) {
                int i = 0;
                for (int j = 0; j < optionalConsentValue.size(); j++) {
                    if (!optionalConsentValue.get(j)) {
                        i++;
                    }
                }
                Log.d("GDPR", "setLandingState() called, number of consents not given :[" + i + "]");

                // All optional consents given: a verified user finishes onboarding, while an
                // unverified one is sent to email confirmation first. One declined optional
                // consent leads to REGISTERED_CONSENTS_LANDING, two or more to
                // REGISTERED_ALL_CONSENTS_LANDING.
                if (i == 0) {
                    if (BelravelAccountManager.isUserVerified()) {
                        completeGDPR();
                        completeOnboarding();
                    } else {
                        onNextOnboardingState(LFPOnboardingState.ACCOUNT_EMAIL_CONFIRMATION);
                    }
                } else if (i == 1) {
                    onNextOnboardingState(LFPOnboardingState.REGISTERED_CONSENTS_LANDING);
                } else {
                    onNextOnboardingState(LFPOnboardingState.REGISTERED_ALL_CONSENTS_LANDING);
                }
            } else {
                onNextOnboardingState(LFPOnboardingState.REGISTERED_TERMS_CONDITIONS_LANDING);
            }


        } else {
            // Without config no consents can be checked, so only the verification flag decides
            // between finishing and email confirmation.
            if (BelravelAccountManager.isUserVerified()) {
                completeGDPR();
                completeOnboarding();
            } else {
                onNextOnboardingState(LFPOnboardingState.ACCOUNT_EMAIL_CONFIRMATION);
            }        }


    }
}
