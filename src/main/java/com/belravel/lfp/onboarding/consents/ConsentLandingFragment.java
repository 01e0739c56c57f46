/*
 * Shows one pending consent from the terms-and-conditions config, lets the user accept or dismiss
 * it, reports screen views and clicks to analytics buses, and then moves onboarding on. onCreate
 * loads the config (from the arguments or the singleton) and a snapshot of stored consent values,
 * taken from the user profile in the registered-user flow and from the device otherwise.
 * onCreateView picks the consent to show from these two and fills in the title and the rendered
 * HTML text. Accepting writes "true" for the selected profile field through GDPRManager and
 * DSPManager; both buttons then mark GDPR complete and navigate.
 */
package com.belravel.lfp.onboarding.consents;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.belravel.common.android.util.DLog;
import com.belravel.common.android.util.KeyValuePair;
import com.belravel.common.android.util.RxBus;
import com.belravel.lfp.appcenter.AppCenterTrackingManager;
import com.belravel.lfp.appcenter.events.AppCenterInteractionEvent;
import com.belravel.lfp.appcenter.events.AppCenterScreenViewEvent;
import com.belravel.lfp.firebase.FirebaseTrackingManager;
import com.belravel.lfp.firebase.events.FirebaseScreenViewEvent;
import com.belravel.lfp.firebase.events.FirebaseUserInteractionEvent;
import com.belravel.lfp.onboarding.LFPOnboardingState;
import com.belravel.lfp.onboarding.data.Consents;
import com.belravel.lfp.onboarding.data.TermsConditionsConfigData;
import com.belravel.lfp.onboarding.data.TermsConditionsConfigSingleton;
import com.belravel.lfp.onboarding.listener.LFPOnboardingFlow;
import com.belravel.nba.mobile.accounts.DSPManager;
import com.belravel.nba.mobile.accounts.GDPRManager;
import com.belravel.nba.mobile.accounts.BelravelAccountManager;

import es.zenvivex.gi.main.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The registered-user flag fixed at creation steers the onboarding state, the source of stored
 * values, the analytics names, how consent is recorded and which step comes next.
 */
public class ConsentLandingFragment extends Fragment implements View.OnClickListener{

    public static final String TAG = "ConsentLandingFragment";
    /**
     * Bundle key shared by newInstance and onCreate for the parcelable config.
     */
    private static final String ARG1 = "terms and conditions config argument for fragment";
    /**
     * Bundle key for the boolean flag; getBoolean returns false when the key is absent, which
     * matches the default used when there are no arguments.
     */
    private static final String ARG2 = "registered user flow for fragment";
    /**
     * Bound by ButterKnife.bind in onCreateView and null before that.
     */
    @BindView(R.id.lfp_consents_landing_title)
    TextView mConsentsLandingTitle;
    @BindView(R.id.lfp_consents_landing_text)
    TextView mConsentsLandingText;
    @BindView(R.id.lfp_consents_landing_skip_button)
    TextView mConsentsLandingSkipButton;
    @BindView(R.id.lfp_consents_landing_accept_button)
    TextView mConsentsLandingAcceptButton;
    /**
     * Set in onAttach and cleared in onDetach, so getNextPage checks it for null.
     */
    private LFPOnboardingFlow mOnboardingFlow;
    private Context mContext;
    private Unbinder unbinder;
    private TermsConditionsConfigData termsConditionsConfigData;
    /**
     * Fixed in onCreate; it is false for createFragment and for the one-argument newInstance.
     */
    private boolean registeredUserFlow = false;
    /**
     * Key/value consent pairs copied once in onCreate; getConsent matches their keys to profile
     * fields. acceptConsent and skipConsent declare locals with this same name, which hide this
     * field.
     */
    private ArrayList<KeyValuePair> legalConsentOptins;
    /**
     * Set by getConsent in onCreateView and read by acceptConsent and skipConsent, so those rely
     * on the view having been created.
     */
    private Consents selectedConsent;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null) {
            termsConditionsConfigData = bundle.getParcelable(ARG1);
            registeredUserFlow = bundle.getBoolean(ARG2);
        } else {
            termsConditionsConfigData = TermsConditionsConfigSingleton.INSTANCE.getConfig();
            registeredUserFlow = false;
        }

        // A new list is filled, so later edits to this list leave the list that GDPRManager
        // returned untouched.
        legalConsentOptins = new ArrayList<>();
        if (registeredUserFlow) {
            legalConsentOptins.addAll(GDPRManager.getProfileLegalConsentOptins());
        } else {
            legalConsentOptins.addAll(GDPRManager.getDeviceConsentOptins());
        }
    }

    /**
     * Builds the fragment without arguments, so it uses the singleton config and the
     * non-registered flow.
     */
    public static ConsentLandingFragment createFragment(){
        return new ConsentLandingFragment();
    }

    /**
     * Shorthand for the non-registered flow.
     */
    public static ConsentLandingFragment newInstance(TermsConditionsConfigData configData) {
        return newInstance(configData, false);
    }

    /**
     * Stores the config and the flag in the arguments so onCreate can restore both when the
     * fragment is recreated.
     */
    public static ConsentLandingFragment newInstance(TermsConditionsConfigData configData, boolean isRegisteredUserFlow) {

        Bundle args = new Bundle();
        args.putParcelable(ARG1, configData);
        args.putBoolean(ARG2, isRegisteredUserFlow);

        ConsentLandingFragment fragment = new ConsentLandingFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the activity does not implement LFPOnboardingFlow.
        mOnboardingFlow = (LFPOnboardingFlow)getActivity();
        mContext = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mOnboardingFlow = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The state is set on every resume, not on attach, and the flag picks which landing state
        // it is.
        if(registeredUserFlow){
            mOnboardingFlow.setState(LFPOnboardingState.REGISTERED_CONSENTS_LANDING);
        } else {
            mOnboardingFlow.setState(LFPOnboardingState.CONSENTS_LANDING);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.lfp_consents_landing_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Assigns the field explicitly, even though getConsent also writes it while searching.
        selectedConsent = getConsent();

        // If no consent is pending, or the config is null, the title and text keep the layout's
        // defaults, but both buttons still navigate.
        if (selectedConsent != null) {
            mConsentsLandingTitle.setText(selectedConsent.getConsentTitle());
            mConsentsLandingText.setText(renderHtml(selectedConsent.getText()));
        }

        mConsentsLandingAcceptButton.setOnClickListener(this);
        mConsentsLandingSkipButton.setOnClickListener(this);

        trackScreenViewForAppCenter();
        trackScreenViewForFirebase();

        return view;
    }

    // Picks the last configured consent whose stored value is still empty or "false"
    public Consents getConsent() {
        // Each match overwrites the field, so the last consent in config order with an empty or
        // "false" stored value wins; with consents A, B and stored A="false", B="true" it picks A,
        // while A="", B="" picks B. With no match, the previous selectedConsent is returned, which
        // is null on the first call.
        if(termsConditionsConfigData != null) {
            List<Consents> availableConsents = termsConditionsConfigData.getConsents();
            for(Consents consent: availableConsents) {
                if (legalConsentOptins != null) {
                    for (KeyValuePair pair : legalConsentOptins) {
                        if ((pair.getValue().equals("") || pair.getValue().equals("false")) && pair.getKey().equals(consent.getProfileField())) {
                            selectedConsent = consent;
                        }
                    }
                }
            }
        }
        return selectedConsent;
    }

    /**
     * On API 24 (N) and above it uses the overload that takes legacy mode; below that it uses the
     * deprecated one-argument form, which is why the warning is suppressed.
     */
    @SuppressWarnings("deprecation")
    public static Spanned renderHtml(String htmlString){
        if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            return Html.fromHtml(htmlString, Html.FROM_HTML_MODE_LEGACY);
        else
            return Html.fromHtml(htmlString);
    }

    @Override
    public void onClick(View v) {
        // Accept records the consent and tracks "Accept"; skip only tracks "Dismiss" and records
        // nothing. Every click, whatever its id, then reaches getNextPage.
        switch (v.getId()){
            case R.id.lfp_consents_landing_accept_button:
                acceptConsent();
                //track accept
                trackInteractionEvent("Accept");
                trackInteractionForFirebase("Accept");
                break;

            case R.id.lfp_consents_landing_skip_button:
                //track consent type dismiss
                trackInteractionEvent("Dismiss");
                trackInteractionForFirebase("Dismiss");
                break;
        }
        getNextPage();
    }

    /**
     * Posts to the named App Center bus with the fixed category "Onboarding_Customize"; the
     * two-argument overload lets the caller choose the category.
     */
    private void trackInteractionEvent(String action) {
        DLog.v("AppCenter", "Logging Interaction Event Onboarding_Customize for action : "+ action);
        RxBus.getNamedInstance("APP_CENTER_TRACKING_BUS").post(new AppCenterInteractionEvent("Onboarding_Customize", action));
    }


    /**
     * completeGDPR runs before any navigation. Registered users who are already verified finish
     * onboarding, unverified ones go to ACCOUNT_EMAIL_CONFIRMATION, and other users go to
     * FAV_TEAM_LANDING.
     */
    public void getNextPage() {
        if(mOnboardingFlow != null) {
            mOnboardingFlow.completeGDPR();
            if (registeredUserFlow) {
                if (BelravelAccountManager.isUserVerified()) {
                    // if email already verified dont navigate to that screen
                    mOnboardingFlow.completeOnboarding();
                } else {
                    mOnboardingFlow.onNextOnboardingState(LFPOnboardingState.ACCOUNT_EMAIL_CONFIRMATION);
                }
            } else {

                mOnboardingFlow.onNextOnboardingState(LFPOnboardingState.FAV_TEAM_LANDING);
            }
        }
    }

    /**
     * With no selected consent or a null config, nothing is recorded or tracked. Otherwise, for
     * each configured consent that shares the selected profile field, it builds a
     * profile-field/"true" pair for GDPRManager and an id/"true" pair for DSPManager.
     */
    public void acceptConsent(){
        ArrayList<KeyValuePair> legalConsentOptins = new ArrayList<>();
        ArrayList<KeyValuePair> gdprConsentOptins = new ArrayList<>();
        if(termsConditionsConfigData != null && selectedConsent != null) {

            // An analytics tag, when present, sends a suffixed action to both buses; for example,
            // tag "News" gives "News_Activar".
            if(!TextUtils.isEmpty(selectedConsent.getmAnalyticsTag())){
                trackInteractionEvent("Suscripciones", selectedConsent.getmAnalyticsTag() + "_Activar");
                trackInteractionForFirebase(selectedConsent.getmAnalyticsTag() + "_Activar");
            }

            List<Consents> consents = termsConditionsConfigData.getConsents();
            for(Consents consent: consents) {
                if(consent.getProfileField().equals(selectedConsent.getProfileField())) {
                    legalConsentOptins.add(new KeyValuePair(consent.getProfileField(), "true"));
                    gdprConsentOptins.add(new KeyValuePair(consent.getId(), "true"));
                }
            }

            // For registered users, consents that do not require registration are also stored
            // through acceptConsents and DSPManager, and then every selected pair goes to
            // acceptRegisteredUserConsents with null as its second argument. Other users get only
            // acceptConsents and DSPManager.
            if (registeredUserFlow) {

                if(!selectedConsent.isRegistrationRequired()){
                    GDPRManager.acceptConsents(legalConsentOptins, termsConditionsConfigData.getVersion(), termsConditionsConfigData.getLastUpdatedDate());
                    DSPManager.updateConsents(gdprConsentOptins);
                }

                GDPRManager.acceptRegisteredUserConsents(legalConsentOptins, null, termsConditionsConfigData.getVersion(), termsConditionsConfigData.getLastUpdatedDate());

            } else {

                GDPRManager.acceptConsents(legalConsentOptins, termsConditionsConfigData.getVersion(), termsConditionsConfigData.getLastUpdatedDate());
                DSPManager.updateConsents(gdprConsentOptins);

            }
        }
    }
    /**
     * Writes "false" for every configured consent that shares the selected profile field, through
     * GDPRManager only; it reads selectedConsent without a null check, so it needs onCreateView to
     * have picked a consent.
     */
    public void skipConsent(){
        ArrayList<KeyValuePair> legalConsentOptins = new ArrayList<>();
        if(termsConditionsConfigData != null) {
            List<Consents> consents = termsConditionsConfigData.getConsents();
            for(Consents consent: consents) {
                if(consent.getProfileField().equals(selectedConsent.getProfileField()))
                    legalConsentOptins.add(new KeyValuePair(consent.getProfileField(), "false"));
            }
            GDPRManager.acceptConsents(legalConsentOptins, termsConditionsConfigData.getVersion(), termsConditionsConfigData.getLastUpdatedDate());
        }
    }

    /**
     * The log line prints the category, while the posted event carries both category and action.
     */
    private void trackInteractionEvent(String category, String action) {
        DLog.v("AppCenter", "Logging Interaction Event Onboarding_Customize for action : "+ category);
        RxBus.getNamedInstance("APP_CENTER_TRACKING_BUS").post(new AppCenterInteractionEvent(category, action));
    }

    /**
     * Every Firebase interaction posts "in-app" and "Suscripciones" as its first two arguments;
     * only the action varies.
     */
    private void trackInteractionForFirebase(String action) {
        RxBus.getNamedInstance("FIREBASE_TRACKING_BUS").post(new FirebaseUserInteractionEvent("in-app", "Suscripciones", action));

    }

    /**
     * Posts only after AppCenterTrackingManager reports it is initialized, using
     * "CondicionesLegales" for registered users and "Onboarding_Customize" otherwise.
     */
    public void trackScreenViewForAppCenter() {
        if(AppCenterTrackingManager.isIsInitialized()) {
            if (registeredUserFlow) {
                RxBus.getNamedInstance("APP_CENTER_TRACKING_BUS").post(new AppCenterScreenViewEvent("CondicionesLegales"));
            } else {
                RxBus.getNamedInstance("APP_CENTER_TRACKING_BUS").post(new AppCenterScreenViewEvent("Onboarding_Customize"));
            }
        }
    }

    /**
     * Posts only after FirebaseTrackingManager reports it is initialized, pairing
     * "CondicionesLegales" with "RegistroLogin" for registered users and "Onboarding_Customize"
     * with "Onboarding" otherwise.
     */
    public void trackScreenViewForFirebase() {
        if(FirebaseTrackingManager.isIsInitialized()) {
            if (registeredUserFlow) {
                RxBus.getNamedInstance("FIREBASE_TRACKING_BUS").post(new FirebaseScreenViewEvent("CondicionesLegales", "RegistroLogin"));
            } else {
                RxBus.getNamedInstance("FIREBASE_TRACKING_BUS").post(new FirebaseScreenViewEvent("Onboarding_Customize", "Onboarding"));
            }
        }
    }

}
