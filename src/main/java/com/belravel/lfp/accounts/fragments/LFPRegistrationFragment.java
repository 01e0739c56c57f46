/*
 * Runs the email-and-password sign-up step of onboarding. It shows a check icon for a well-formed
 * email, colours the password field and help text by a strength rule, toggles plain-text display
 * of the password, and links back to login. When validatePassword passes, tapping register fills a
 * RegistrationData from the fields and the locale, device and client ids and hands it to the
 * account manager. Success moves the flow to the terms-and-conditions landing state, while failure
 * shows a popup and stays on registration. The host activity must implement both the
 * onboarding-flow and spinner interfaces, and screen views and taps are also posted to the App
 * Center and Firebase tracking buses.
 */
package com.belravel.lfp.accounts.fragments;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.belravel.nba.mobile.accounts.api.AuthenticationType;
import com.belravel.nba.mobile.accounts.api.base.SSOErrorResponse;
import com.belravel.nba.mobile.accounts.data.RegistrationData;
import com.belravel.nba.mobile.analytics.events.AnalyticsEventSSORegister;
import com.belravel.nba.mobile.util.config.Config;

import es.zenvivex.gi.main.R;

import java.util.Locale;

public class LFPRegistrationFragment extends YinzSupportFragment {

    public final static String TAG = LFPRegistrationFragment.class.getSimpleName();
    /**
     * Each rule pairs one lookahead with a whole-string length of 8 to 15, and String.matches must
     * cover the whole text, so a password outside 8 to 15 characters fails all four rules.
     */
    private static final String numberRegex = "((?=.*\\d).{8,15})";
    private static final String lowerCaseRegex = "((?=.*[a-z]).{8,15})";
    private static final String upperCaseRegex = "((?=.*[A-Z]).{8,15})";
    /**
     * The symbol set is ! @ # $ & * ^ % and '.'; other punctuation such as '-' or '?' does not
     * count.
     */
    private static final String symbolRegex = "((?=.*[!@#$&*\\^%\\*\\.]).{8,15})";

    private RegistrationData registerData;

    private LFPOnboardingFlow mOnboardingFlow;

    EditText email_edit, password_edit;
    LinearLayout register_button;
    ImageView email_check;
    TextView show_password, login_link, password_help;
    TextView policy_link;

    /**
     * Reset to 0 at the start of each validatePassword call and only used within it.
     */
    private int passwordCriteriaMet = 0;
    /**
     * True while the password shows as plain text; it starts false and is flipped by the show
     * button.
     */
    private boolean showPassword = false;

    private OnboardingSpinnerActions spinnerActions;
    private Context mContext;

    public static Fragment newInstance() {
        return new LFPRegistrationFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The casts throw ClassCastException if the host lacks either interface; the registration
        // state is recorded as soon as the fragment attaches.
        mOnboardingFlow = (LFPOnboardingFlow) getActivity();
        spinnerActions = (OnboardingSpinnerActions) getActivity();
        mContext = context;

        mOnboardingFlow.setState(LFPOnboardingState.ACCOUNT_REGISTRATION);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.lfp_native_registration, container, false);

        email_check = v.findViewById(R.id.email_check);
        email_edit = v.findViewById(R.id.input_email);
        password_edit = v.findViewById(R.id.input_passwd);
        register_button = v.findViewById(R.id.click_to_register);
        show_password = v.findViewById(R.id.show_password_button);
        password_help = v.findViewById(R.id.password_help_text);
        login_link = v.findViewById(R.id.login_link);
        policy_link = v.findViewById(R.id.policy_link);

        // The two-argument Html.fromHtml exists from API 24 (N), and older devices use the
        // one-argument form; LinkMovementMethod makes the links in the policy text tappable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            policy_link.setText(Html.fromHtml(getString(R.string.accept_policy_text), Html.FROM_HTML_MODE_COMPACT));
        else
            policy_link.setText(Html.fromHtml(getString(R.string.accept_policy_text)));
        policy_link.setMovementMethod(LinkMovementMethod.getInstance());

        login_link.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openLoginScreen();
            }
        });

        email_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(validateEmail(s.toString()))
                    email_check.setVisibility(View.VISIBLE);
                else
                    email_check.setVisibility(View.GONE);
            }
        });

        // Sets the initial look from whether the field can take focus: a focusable field shows the
        // help text, and any other case gets a black border and hidden help.
        if(password_edit.isFocusable()) {
            password_help.setVisibility(View.VISIBLE);
        } else {
            password_edit.setBackground(getActivity().getResources().getDrawable(R.drawable.black_bordered_button));
            password_help.setVisibility(View.GONE);
        }

        show_password.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // HideReturnsTransformationMethod shows the characters as typed, while
                // PasswordTransformationMethod masks them; the label names what the next tap will
                // do.
                if(showPassword) {
                    password_edit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    show_password.setText(R.string.show_password);
                    showPassword = false;

                } else {
                    show_password.setText(R.string.hide_password);
                    password_edit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    showPassword = true;
                }



            }
        });

        password_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Skipped without an activity, since the drawables and colour come from its
                // resources. Valid text gets a black border and hidden help, and anything else
                // gets a red border and red help text, so deleting everything also turns the field
                // red.
                if(getActivity() != null) {
                    if(validatePassword()) {
                        password_edit.setBackground(getActivity().getResources().getDrawable(R.drawable.black_bordered_button));
                        password_help.setVisibility(View.GONE);
                    } else {
                        password_edit.setBackground(getActivity().getResources().getDrawable(R.drawable.red_bordered_button));
                        password_help.setTextColor(getActivity().getResources().getColor(R.color.red_base_color));
                        password_help.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        password_edit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // b is the new focus state; the keyboard is hidden only when the password field
                // loses focus.
                if(!b) {
                    hideKeyboard(view);
                }
            }
        });
        register_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the password rule gates registration; the email is sent as typed, whether
                // or not its check icon is showing.
                if(validatePassword()) {
                    registerUser();
                }
            }
        });

        trackScreenViewForAppCenter();
        trackScreenViewForFirebase();

        return v;
    }

    private void registerUser() {
        trackInteractionEvent("Registro_Mail",null);
        trackInteractionForFirebase("Registro_Mail",null);

        registerData = new RegistrationData();
        registerData.setEmail(email_edit.getText().toString());
        registerData.setPassword(password_edit.getText().toString());
        registerData.setAppId(Config.APP_ID);
        // Locale.toString uses an underscore, so 'es_ES' is sent as 'es-ES'.
        registerData.setLocale(Locale.getDefault().toString().replace("_", "-"));
        registerData.setDeviceId(AnalyticsManager.getAnalyticsId());
        // mContext comes from onAttach, so this needs the fragment to have been attached.
        registerData.setClientId(mContext.getResources().getString(R.string.APP_CENTER_CLIENT_ID));

        Log.d(TAG, "registerUser() called");

        requestRegisterUser(AuthenticationType.DSPACCOUNT);
    }

    /**
     * Expects registerData to be already filled by registerUser. It shows the spinner and posts a
     * register analytics event on the default bus before sending.
     */
    private void requestRegisterUser(final AuthenticationType type) {
        DLog.v("SSO", "Calling requestRegisterUser()");
        spinnerActions.postShowSpinner();

        RxBus.getInstance().post(new AnalyticsEventSSORegister(type));
        BelravelAccountManager.registerUser(type, new BelravelAccountManager.AccountRequestListener() {
            @Override
            public void onSuccess(AccountRequestType type, Object details) {
                DLog.v("YCAuth", "Successfully enrolled in SSO.  calling back from register activity into SSO landing");
                trackInteractionEvent("Registro_Mail_Ok",null);
                trackInteractionForFirebase("Registro_Mail_Ok",null);

                // Success has no activity check: it navigates only if the flow is still attached,
                // and it hides the spinner afterwards in either case.
                if (mOnboardingFlow != null)
                    mOnboardingFlow.onNextOnboardingState(LFPOnboardingState.REGISTERED_TERMS_CONDITIONS_LANDING);
                spinnerActions.postHideSpinner();
            }

            @Override
            public void onFailure(AccountRequestType type, int status, SSOErrorResponse response) {
                DLog.v("YCAuth|SSO", "Failed SSO.  Code: " + status + " title: " + response.errorTitle + " msg: " + response.errorMessage);

                spinnerActions.postHideSpinner();
                // getString inside the popup call needs an attached fragment, so the popup is
                // skipped once the activity is gone.
                if (getActivity() == null)
                    return;
                Popup.actionPopup(getActivity(), response.errorTitle, response.errorMessage,
                        new Runnable() {
                            @Override
                            public void run() {
                                // OK keeps the flow on registration so the user can correct the
                                // fields and retry.
                                if (mOnboardingFlow != null)
                                    mOnboardingFlow.setState(LFPOnboardingState.ACCOUNT_REGISTRATION);
                            }
                        }, "OK");
            }
        }, registerData);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onAttach runs once per attach, so the state is set again each time the fragment resumes.
        mOnboardingFlow.setState(LFPOnboardingState.ACCOUNT_REGISTRATION);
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
        // Once this is cleared, the callbacks' null checks skip navigation.
        mOnboardingFlow = null;
    }

    /**
     * Counts how many of the upper-case, lower-case and digit rules hold, then needs at least two
     * of them plus a symbol, all within 8 to 15 characters. For example, 'clave2024!' (lower and
     * digit, count 2, plus '!') is valid. 'CLAVEclave' has count 2 but no symbol, so it fails.
     * 'abcdefgh!' has count 1, so it also fails.
     */
    public boolean validatePassword() {
        passwordCriteriaMet = 0;
        boolean valid = false;
        String pwd = password_edit.getText().toString();

        if(pwd.matches(upperCaseRegex))
            passwordCriteriaMet++;

        if(pwd.matches(lowerCaseRegex))
            passwordCriteriaMet++;

        if(pwd.matches(numberRegex))
            passwordCriteriaMet++;

        if(passwordCriteriaMet > 1 && pwd.matches(symbolRegex))
            valid = true;

        return valid;
    }

    public boolean validateEmail(String email) {
        String pattern = "[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,64}";

        if (email.matches(pattern))
            return true;
        else
            return false;
    }

    private void openLoginScreen() {
        // The tap is logged as a Login action labelled Registro before the flow moves to login.
        trackInteractionEvent("Login","Registro");
        trackInteractionForFirebase("Login","Registro");

        mOnboardingFlow.onNextOnboardingState(LFPOnboardingState.ACCOUNT_LOGIN);
    }

    public void hideKeyboard( View view) {
        // Uses the window token of the view that lost focus, with no extra hide flags.
        InputMethodManager imm =  (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public String getAnalyticsMajorString() {
        return "NATIVE_REGISTRATION";
    }

    public void trackScreenViewForAppCenter() {
        // If the App Center manager does not report itself initialized, no screen view is posted.
        if (AppCenterTrackingManager.isIsInitialized()) {
            RxBus.getNamedInstance("APP_CENTER_TRACKING_BUS").post(new AppCenterScreenViewEvent("Registro"));
        }
    }

    public void trackScreenViewForFirebase() {
        if (FirebaseTrackingManager.isIsInitialized()) {
            RxBus.getNamedInstance("FIREBASE_TRACKING_BUS").post(new FirebaseScreenViewEvent("Registro", "RegistroLogin"));
        }
    }

    private void trackInteractionEvent(String action, String label) {
        DLog.v("AppCenter", "Logging Interaction Event Onboarding_Customize for action : " + action);
        // Posted without checking whether App Center tracking is initialized, unlike
        // trackScreenViewForAppCenter.
        RxBus.getNamedInstance("APP_CENTER_TRACKING_BUS").post(new AppCenterInteractionEvent(action,label));
    }

    private void trackInteractionForFirebase(String action,String label) {
        RxBus.getNamedInstance("FIREBASE_TRACKING_BUS").post(new FirebaseUserInteractionEvent("in-app", action,label));
    }

}
