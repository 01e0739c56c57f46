/*
 * Runs the password-recovery step of onboarding. The user types an email, and a check icon appears
 * while the text matches the email pattern. Tapping send logs the tap to the App Center and
 * Firebase buses and asks the account manager to email a password reset. The host activity must
 * implement both the onboarding-flow and spinner interfaces, because onAttach casts it to each.
 * The request shows the spinner, and each callback hides it and then shows a popup whose OK button
 * moves the flow to login on success or keeps it on recovery on failure.
 */
package com.belravel.lfp.accounts.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.belravel.common.android.analytics.AnalyticsManager;
import com.belravel.common.android.fragment.YinzSupportFragment;
import com.belravel.common.android.util.DLog;
import com.belravel.common.android.util.Popup;
import com.belravel.common.android.util.RxBus;
import com.belravel.lfp.appcenter.AppCenterTrackingManager;
import com.belravel.lfp.appcenter.events.AppCenterInteractionEvent;
import com.belravel.lfp.appcenter.events.AppCenterScreenViewEvent;
import com.belravel.lfp.firebase.FirebaseTrackingManager;
import com.belravel.lfp.firebase.events.FirebaseScreenViewEvent;
import com.belravel.lfp.firebase.events.FirebaseUserInteractionEvent;
import com.belravel.lfp.onboarding.LFPOnboardingState;
import com.belravel.lfp.onboarding.listener.LFPOnboardingFlow;
import com.belravel.lfp.onboarding.listener.OnboardingSpinnerActions;
import com.belravel.nba.mobile.accounts.BelravelAccountManager;
import com.belravel.nba.mobile.accounts.api.AccountRequestType;
import com.belravel.nba.mobile.accounts.api.base.SSOErrorResponse;
import com.belravel.nba.mobile.accounts.data.ForgotPasswordData;
import com.belravel.nba.mobile.util.config.Config;

import es.zenvivex.gi.main.R;

public class LFPRecoverPasswordFragment extends YinzSupportFragment {

    public final static String TAG = LFPRecoverPasswordFragment.class.getSimpleName();

    /**
     * Built fresh by sendRequest on each accepted send and passed to the reset call; it stays null
     * until the first send whose text holds an '@'.
     */
    private ForgotPasswordData forgotPasswordData;

    /**
     * The host activity seen as the onboarding flow; it is set in onAttach and cleared in
     * onDetach, so the popup runnables null-check it.
     */
    private LFPOnboardingFlow mOnboardingFlow;

    /**
     * Bound in onCreateView and null before it.
     */
    EditText email_edit;
    ImageView email_check;
    LinearLayout send_email;
    private OnboardingSpinnerActions spinnerActions;
    private Context mContext;

    public static Fragment newInstance() {
        return new LFPRecoverPasswordFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mOnboardingFlow = (LFPOnboardingFlow) getActivity();
        spinnerActions = (OnboardingSpinnerActions) getActivity();
        mContext = context;

        mOnboardingFlow.setState(LFPOnboardingState.ACCOUNT_PASSWORD_RECOVER);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.lfp_recover_password, container, false);

        email_edit = v.findViewById(R.id.input_email);
        email_check = v.findViewById(R.id.email_check);
        send_email = v.findViewById(R.id.send_email);

        email_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if(validateEmail(s.toString()))
                    email_check.setVisibility(View.VISIBLE);
                else
                    email_check.setVisibility(View.GONE);
            }
        });

        send_email.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both trackers get the tap before sendRequest runs, so the tap is logged even
                // when nothing is sent.
                trackInteractionEvent("RecuperarPassword",null);
                trackInteractionForFirebase("RecuperarPassword",null);
                sendRequest();
            }
        });

        // Screen views are posted each time the view is created, not once per fragment instance.
        trackScreenViewForAppCenter();
        trackScreenViewForFirebase();

        return v;
    }

    /**
     * Sends only when the text holds an '@' somewhere, a looser test than validateEmail, so 'a@b'
     * is sent while its check icon stays hidden; without an '@' the tap has no visible effect.
     */
    private void sendRequest() {
        if(email_edit.getText().toString().contains("@")) {
            forgotPasswordData = new ForgotPasswordData();
            forgotPasswordData.setEmail(email_edit.getText().toString());
            forgotPasswordData.setDeviceId(AnalyticsManager.getAnalyticsId());
            forgotPasswordData.setAppId(Config.APP_ID);

            requestResetPassword();
        }
    }

    private void requestResetPassword() {
        DLog.v("SSO", "Calling requestRegisterUser()");

        // Each callback below hides the spinner as its first UI step, so it does not outlive any
        // response.
        spinnerActions.postShowSpinner();
        BelravelAccountManager.dspPasswordReset(new BelravelAccountManager.AccountRequestListener() {
            @Override
            public void onSuccess(AccountRequestType accountRequestType, Object details) {
                DLog.v("YCAuth", "Successfully sent request to reset password.");

                spinnerActions.postHideSpinner();
                // The response can arrive after the fragment has left its activity; getString
                // needs an attached fragment, so the popup is skipped in that case, but the
                // spinner is already hidden.
                if (getActivity() == null)
                    return;
                // send them back to the login fragment and show a success popup.
                Popup.actionPopup(getActivity(), getString(R.string.password_reset_title),
                        getString(R.string.password_reset_message),
                        new Runnable() {
                            @Override
                            public void run() {
                                if (mOnboardingFlow != null)
                                    mOnboardingFlow.onNextOnboardingState(LFPOnboardingState.ACCOUNT_LOGIN);
                            }
                        }, "OK");
            }

            @Override
            public void onFailure(AccountRequestType accountRequestType, int status, SSOErrorResponse response) {
                DLog.v("YCAuth|SSO", "Failed SSO.  Code: " + status + " title: " + response.errorTitle + " msg: " + response.errorMessage);

                spinnerActions.postHideSpinner();
                if (getActivity() == null)
                    return;
                Popup.actionPopup(getActivity(), response.errorTitle, response.errorMessage,
                        new Runnable() {
                            @Override
                            public void run() {
                                // OK on a failure keeps the flow on recovery so the user can try
                                // again.
                                if (mOnboardingFlow != null)
                                    mOnboardingFlow.setState(LFPOnboardingState.ACCOUNT_PASSWORD_RECOVER);
                            }
                        }, "OK");

            }
        }, forgotPasswordData);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onAttach runs once per attach, so the state is set again each time the fragment resumes.
        mOnboardingFlow.setState(LFPOnboardingState.ACCOUNT_PASSWORD_RECOVER);
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // spinnerActions is kept, so only the flow reference needs the null checks in the
        // callbacks.
        mOnboardingFlow = null;
    }

    /**
     * String.matches must cover the whole text: local characters from letters, digits and ._%+-,
     * an '@', a domain of letters, digits, dots or hyphens, then a dot and 2 to 64 letters.
     */
    public boolean validateEmail(String email) {
        String pattern = "[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,64}";

        if (email.matches(pattern))
            return true;
        else
            return false;
    }

    private void trackInteractionEvent(String action,String label) {
        DLog.v("AppCenter", "Logging Interaction Event Onboarding_Customize for action : " + action);
        // Posted without checking whether App Center tracking is initialized, unlike the
        // screen-view methods.
        RxBus.getNamedInstance("APP_CENTER_TRACKING_BUS").post(new AppCenterInteractionEvent(action,label));
    }

    private void trackInteractionForFirebase(String action,String label) {
        RxBus.getNamedInstance("FIREBASE_TRACKING_BUS").post(new FirebaseUserInteractionEvent("in-app", action,label));
    }

    @Override
    public String getAnalyticsMajorString() {
        return "PASSWORD_RECOVERY";
    }

    public void trackScreenViewForAppCenter() {
        // If the App Center manager does not report itself initialized, no screen view is posted
        // for this view.
        if (AppCenterTrackingManager.isIsInitialized()) {
            RxBus.getNamedInstance("APP_CENTER_TRACKING_BUS").post(new AppCenterScreenViewEvent("Login_RecuperarPassword"));
        }
    }

    public void trackScreenViewForFirebase() {
        if (FirebaseTrackingManager.isIsInitialized()) {
            RxBus.getNamedInstance("FIREBASE_TRACKING_BUS").post(new FirebaseScreenViewEvent("Login_RecuperarPassword","RegistroLogin"));
        }
    }

}
