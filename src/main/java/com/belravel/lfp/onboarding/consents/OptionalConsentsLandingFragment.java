/*
 * Shows the optional consents a user has not yet given as a checkbox list, and moves onboarding on
 * when the user continues or skips. onCreate reads the terms config and the registered-user flag
 * from the arguments, or uses the config singleton and the guest path when there are none. It then
 * loads the stored opt-in key/value pairs, from the profile for registered users or from the
 * device otherwise. The continue button is enabled only while the adapter reports at least one
 * selected consent, and the adapter's checkbox callback recomputes this. Continue stores and
 * tracks the choices before navigating; skip only navigates.
 */
package com.belravel.lfp.onboarding.consents;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.belravel.lfp.onboarding.termsandconditions.TermsAndConditionsAdapter;
import com.belravel.nba.mobile.accounts.DSPManager;
import com.belravel.nba.mobile.accounts.GDPRManager;
import com.belravel.nba.mobile.accounts.BelravelAccountManager;

import es.zenvivex.gi.main.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Must be hosted by an activity implementing LFPOnboardingFlow. It listens both to the adapter's
 * checkboxes and to clicks on both buttons.
 */
public class OptionalConsentsLandingFragment extends Fragment implements TermsAndConditionsAdapter.onButtonStateChangedListener, View.OnClickListener {
    public static final String TAG = "OptionalConsentsLandingFragment";
    /**
     * Bundle key under which newInstance stores the config parcelable and onCreate reads it back.
     */
    private final static String ARG1 = "terms and conditions config argument for OptionalConsentsLandingFragment";
    /**
     * Bundle key for the registered-user flag; a missing key reads as false.
     */
    private final static String ARG2 = "registered user flow for OptionalConsentsLandingFragment";

    private TermsConditionsConfigData termsConditionsConfigData;
    private LFPOnboardingFlow mOnboardingFlow;
    /**
     * Stored opt-ins as profile field / value pairs, filled once in onCreate and matched against
     * config consents by getOptionalConsents.
     */
    private ArrayList<KeyValuePair> legalConsentOptins;

    private Context mContext;
    private Unbinder unbinder;

    @BindView(R.id.lfp_optional_consents_title)
    TextView mConsentsLandingTitle;
    @BindView(R.id.lfp_skip_button)
    TextView mSkipButton;
    @BindView(R.id.lfp_optional_consents_list)
    RecyclerView mConsentsList;
    @BindView(R.id.lfp_continue_button)
    TextView mContinueButton;

    /**
     * Null until onCreateView builds it, and it stays null when there is no config, which
     * consentsSelected treats as nothing selected.
     */
    private TermsAndConditionsAdapter mConsentAdapter;
    private List<Consents> optionalConsents;
    /**
     * Picks the registered-user or guest path for opt-in source, onboarding state, storage,
     * navigation and tracking names.
     */
    private boolean registeredUserFlow = false;
    /**
     * Overwritten by consentsSelected each time the button state is recomputed.
     */
    private List<Consents> selectedConsents;


    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        // newInstance always supplies arguments; createFragment supplies none, so the singleton
        // config and the guest path are used.
        if(getArguments() != null){
            termsConditionsConfigData = getArguments().getParcelable(ARG1);
            registeredUserFlow = getArguments().getBoolean(ARG2, false);
        } else {
            termsConditionsConfigData = TermsConditionsConfigSingleton.INSTANCE.getConfig();
            registeredUserFlow = false;
        }

        legalConsentOptins = new ArrayList<KeyValuePair>();
        // Registered users are checked against their profile opt-ins, guests against those stored
        // for the device.
        if(registeredUserFlow) {
            legalConsentOptins.addAll(GDPRManager.getProfileLegalConsentOptins());
        } else {
            legalConsentOptins.addAll(GDPRManager.getDeviceConsentOptins());
        }

        Log.d("GDPR", "onCreate() called with: savedInstanceState, legal consents optins = [" + legalConsentOptins.toString() + "]");

    }

    /**
     * Builds the fragment without arguments, so onCreate falls back to the singleton config and
     * the guest flow.
     */
    public static OptionalConsentsLandingFragment createFragment(){
        OptionalConsentsLandingFragment fragment = new OptionalConsentsLandingFragment();

        return fragment;
    }

    /**
     * Guest shortcut, identical to passing registeredUserFlow as false.
     */
    public static OptionalConsentsLandingFragment newInstance(TermsConditionsConfigData  termsConditionsConfigData){
        return newInstance(termsConditionsConfigData, false);
    }

    public static OptionalConsentsLandingFragment newInstance(TermsConditionsConfigData  termsConditionsConfigData, boolean registeredUserFlow){
        Bundle args = new Bundle();
        args.putParcelable(ARG1, termsConditionsConfigData);
        args.putBoolean(ARG2, registeredUserFlow);
        OptionalConsentsLandingFragment fragment = new OptionalConsentsLandingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Casts the host activity, so a host that does not implement LFPOnboardingFlow throws
        // ClassCastException here.
        mOnboardingFlow = (LFPOnboardingFlow) getActivity();
        mContext = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that getNextPage does nothing once the fragment is detached.
        mOnboardingFlow = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // set the state
        if(registeredUserFlow) {
            mOnboardingFlow.setState(LFPOnboardingState.REGISTERED_ALL_CONSENTS_LANDING);
        } else {
            mOnboardingFlow.setState(LFPOnboardingState.ALL_CONSENTS_LANDING);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.lfp_optional_consents_fragment, container, false);

        // Binding has to happen before any of the bound view fields below are touched.
        unbinder = ButterKnife.bind(this, view);

        // Without config no adapter is set, so the list stays empty and the continue button stays
        // disabled.
        if(termsConditionsConfigData != null){

            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity().getBaseContext());
            mConsentsList.setLayoutManager(layoutManager);
            // Passing this fragment as listener makes every checkbox change call onCheckBoxClick.
            RecyclerView.Adapter adapter = new TermsAndConditionsAdapter(getOptionalConsents(), getActivity().getBaseContext(), this);
            mConsentsList.setAdapter(adapter);
            mConsentAdapter = (TermsAndConditionsAdapter) adapter;
            mConsentAdapter.notifyDataSetChanged();
        }

        mContinueButton.setOnClickListener(this);
        mSkipButton.setOnClickListener(this);


        trackScreenViewForAppCenter();
        trackScreenViewForFirebase();

        // Runs after the adapter is created, so the first state reflects the adapter's current
        // selection.
        setButtonState();

        return view;
    }

    @Override
    public void onCheckBoxClick(boolean isChecked) {
        setButtonState();
    }

    /**
     * Enabled shows the button background fully opaque at alpha 255; disabled fades it to alpha
     * 25, about 10% opacity, and blocks clicks.
     */
    public void setButtonState(){
        if(consentsSelected()) {
            mContinueButton.getBackground().setAlpha(255);
            mContinueButton.setEnabled(true);
        } else {
            mContinueButton.getBackground().setAlpha(25);
            mContinueButton.setEnabled(false);
        }
    }

    /**
     * True only when an adapter exists and its selected list is non-empty: 0 selected gives false,
     * 2 selected gives true.
     */
    public boolean consentsSelected(){
        if(mConsentAdapter == null){
            return false;
        }
        selectedConsents = mConsentAdapter.getSelectedConsents();
        if(selectedConsents.size() > 0){
            return true;
        }
        return false;
    }

    /**
     * Rebuilds optionalConsents on each call. A config consent is kept when an opt-in with value
     * "" or "false" has a key equal to its profile field. Example: opt-ins a="true", b="",
     * c="false" with consents on fields a, b and d keep only b. A consent is added once per
     * matching opt-in, so duplicate keys add it twice. No config or no opt-ins give an empty list.
     */
    public List<Consents> getOptionalConsents() {
        optionalConsents = new ArrayList<Consents>();

        if (termsConditionsConfigData != null) {
            for (Consents consents : termsConditionsConfigData.getConsents()) {
                if (legalConsentOptins != null) {
                    // only consents not yet given (empty or "false") are offered again
                    for (KeyValuePair legalConsent : legalConsentOptins) {
                        if ((legalConsent.getValue().equals("")) || (legalConsent.getValue().equals("false"))) {
                            if (legalConsent.getKey().equals(consents.getProfileField())) {
                                optionalConsents.add(consents);
                            }
                        }
                    }
                }
            }
        }
        return optionalConsents;
    }

    /**
     * Both buttons navigate; only continue first stores and tracks the choices, so skip stores
     * nothing here.
     */
    @Override
    public void onClick(View v) {

        if(v.getId() == R.id.lfp_continue_button) {
            acceptAndProceed();
        }
        getNextPage();
    }

    /**
     * Marks GDPR complete on the host, then routes: registered and verified users finish
     * onboarding, registered but unverified users go to email confirmation, and guests go to
     * favourite-team selection.
     */
    public void getNextPage(){

        if(mOnboardingFlow != null) {
            mOnboardingFlow.completeGDPR();
            if(registeredUserFlow) {
                if (BelravelAccountManager.isUserVerified()) {
                    mOnboardingFlow.completeOnboarding();
                } else {
                    mOnboardingFlow.onNextOnboardingState(LFPOnboardingState.ACCOUNT_EMAIL_CONFIRMATION);
                }
            }
            else {
                mOnboardingFlow.onNextOnboardingState(LFPOnboardingState.FAV_TEAM_LANDING);
            }
        }
    }

    /**
     * Tracks every consent in the adapter's list, then stores choices with the config version and
     * last-updated date. Registered users get the registered and guest opt-in lists stored
     * together. In both flows a non-empty guest list is also stored as device consents, and its id
     * pairs go to DSPManager. Relies on the adapter existing whenever config is non-null, which
     * onCreateView ensures.
     */
    public void acceptAndProceed(){
        if(termsConditionsConfigData != null){
            trackConsentsInteraction(mConsentAdapter.getConsentList());
            if(registeredUserFlow){
                GDPRManager.acceptRegisteredUserConsents(mConsentAdapter.getRegisteredLegalConsentsOptins(), mConsentAdapter.getGuestLegalConsentOptins(), termsConditionsConfigData.getVersion(), termsConditionsConfigData.getLastUpdatedDate());
            }
            if(!mConsentAdapter.getGuestLegalConsentOptins().isEmpty()){
                GDPRManager.acceptConsents(mConsentAdapter.getGuestLegalConsentOptins(), termsConditionsConfigData.getVersion(), termsConditionsConfigData.getLastUpdatedDate());
                DSPManager.updateConsents(mConsentAdapter.getGuestLegalConsentIdOptins());
            }

        }
    }

    /**
     * Posts one interaction event with the given action and label on the named app-centre tracking
     * bus.
     */
    private void trackInteractionEvent(String interactionEvent, String label ) {
        DLog.v("AppCenter","Logging Interaction Event Onboarding_Customize for action : "+interactionEvent);
        RxBus.getNamedInstance("APP_CENTER_TRACKING_BUS").post(new AppCenterInteractionEvent(interactionEvent, label));
    }

    /**
     * Posts to the Firebase bus with the fixed values "in-app" and "Suscripciones" plus the given
     * event text.
     */
    private void trackInteractionForFirebase(String event) {
        RxBus.getNamedInstance("FIREBASE_TRACKING_BUS")
                .post(new FirebaseUserInteractionEvent("in-app", "Suscripciones" , event));
    }

    /**
     * Sends one event to both buses for each consent with a non-empty analytics tag, suffixed by
     * selection state; a tag "News" left unselected sends "News_Desactivar". Untagged consents
     * send nothing.
     */
    public void trackConsentsInteraction(List<Consents> consent){
        for(Consents con : consent ){
            if(!TextUtils.isEmpty(con.getmAnalyticsTag())){
                if(con.isSelected()){
                    // User Has selected the tag so send Activar
                    trackInteractionForFirebase(con.getmAnalyticsTag()+"_Activar");
                    trackInteractionEvent("Suscripciones", con.getmAnalyticsTag()+"_Activar");
                }else{
                    // User has unselected the tag so send Desactivar
                    trackInteractionForFirebase(con.getmAnalyticsTag()+"_Desactivar");
                    trackInteractionEvent("Suscripciones", con.getmAnalyticsTag()+"_Desactivar");
                }
            }
        }
    }

    /**
     * Posts nothing until the manager reports itself initialised; the screen is
     * "CondicionesLegales" for registered users and "Onboarding_Customize" for guests.
     */
    public void trackScreenViewForAppCenter(){

        if(AppCenterTrackingManager.isIsInitialized()){
            if(registeredUserFlow){
                RxBus.getNamedInstance("APP_CENTER_TRACKING_BUS").post(new AppCenterScreenViewEvent("CondicionesLegales"));
            }
            else{
                RxBus.getNamedInstance("APP_CENTER_TRACKING_BUS").post(new AppCenterScreenViewEvent("Onboarding_Customize"));
            }

        }
    }

    /**
     * Same initialisation gate for Firebase, pairing each screen name with its section,
     * "RegistroLogin" or "Onboarding".
     */
    public void trackScreenViewForFirebase(){

        if(FirebaseTrackingManager.isIsInitialized()){
            if(registeredUserFlow){
                RxBus.getNamedInstance("FIREBASE_TRACKING_BUS").post(new FirebaseScreenViewEvent("CondicionesLegales", "RegistroLogin"));
            }
            else{
                RxBus.getNamedInstance("FIREBASE_TRACKING_BUS").post(new FirebaseScreenViewEvent("Onboarding_Customize", "Onboarding"));
            }
        }
    }

}
