/*
 * Shows a terms-and-conditions screen built from a TermsConditionsConfigData, taken from the
 * fragment arguments or else from TermsConditionsConfigSingleton, and lets the user tick consents
 * before going on. onCreate reads the config and the registered flag. onCreateView binds the
 * views, fills the consent list through TermsAndConditionsAdapter, renders the policy text or HTML
 * and adds link buttons. The adapter calls back onCheckBoxClick, so the continue button is
 * re-checked on every tick and enabled only while every required consent is selected. On continue,
 * the policy version and the chosen opt-ins go to DSPManager and GDPRManager, analytics events are
 * posted on named RxBus instances, and the host LFPOnboardingFlow is told the next state; the
 * registered flag switches consent source, required set, tracking names and next state.
 */
package com.belravel.lfp.onboarding.termsandconditions;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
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
import com.belravel.lfp.onboarding.data.Messages;
import com.belravel.lfp.onboarding.data.TermsConditionsConfigData;
import com.belravel.lfp.onboarding.data.TermsConditionsConfigSingleton;
import com.belravel.lfp.onboarding.data.Url;
import com.belravel.lfp.onboarding.listener.LFPOnboardingFlow;
import com.belravel.nba.mobile.accounts.DSPManager;
import com.belravel.nba.mobile.accounts.GDPRManager;
import com.belravel.nba.mobile.accounts.BelravelAccountManager;
import com.belravel.nba.mobile.web.WebActivity;

import es.zenvivex.gi.main.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple Terms and Conditions Fragment.
 */
public class TermsAndConditionsFragment extends Fragment implements TermsAndConditionsAdapter.onButtonStateChangedListener{

    public static final String TAG = "TermsAndConditionsFragment";
    /**
     * Bundle key for the parcelled config; newInstance writes it and onCreate reads it, so both
     * must use this same constant.
     */
    private static final String ARG1 = "terms and conditions config argument for TermsandConsitionsFragment";
    /**
     * Bundle key for the registered-user flag, written by newInstance and read in onCreate.
     */
    private static final String ARG2 = "for registered user TermsandConsitionsFragment";

    /**
     * Host activity cast in onAttach and cleared in onDetach; continueButton skips the flow calls
     * when it is null.
     */
    private LFPOnboardingFlow mOnboardingFlow;
    /**
     * When null, onCreateView leaves the views unfilled and never creates mConsentAdapter.
     */
    private TermsConditionsConfigData termsConditionsConfigData;
    private List<Messages> messageList;
    private Messages configMessage;

    /**
     * Refreshed on each acceptRequiredConsents call from the adapter's current lists.
     */
    private List<Consents> selectedConsents;
    private List<Consents> requiredConsents;
    /**
     * Registered mode only: selected, optional consents that are not shown, collected by
     * getRegisteredUserConsents and later reported by getAllGuestLegalConsentsOptins.
     */
    private List<Consents> acquiredConsents;

    private List<Url> configUrlList;
    private Url configUrl;

    private Unbinder unbinder;
    /**
     * Chooses between the registered-user and guest variants of every step; set from ARG2 in
     * onCreate.
     */
    private boolean registeredTermsAndConditions = false;
    private TermsAndConditionsAdapter mConsentAdapter;
    private Context mContext;

    private ArrayList<KeyValuePair> finalLegalConsentsOptins;
    private ArrayList<KeyValuePair> finalLegalConsentsIdOptins;







    @BindView(R.id.toc_title)
    TextView mPageTitleView;

    @BindView(R.id.toc_content_view)
    LinearLayout mTermsConditionsLayout;

    /**
     * Used only when the config has a full HTML policy and no message list.
     */
    @BindView(R.id.toc_content_html_text)
    WebView mTermsConditionsHtmlContentView;

    /**
     * Receives a title and body TextView pair for each configured message.
     */
    @BindView(R.id.toc_content_text)
    LinearLayout mTermsConditionsContentView;

    /**
     * Made visible by termsConditionsAcceptButton.
     */
    @BindView(R.id.consents_content_view)
    LinearLayout mConsentsLayout;

    @BindView(R.id.consents_list)
    RecyclerView mConsentsRecyclerView;

    /**
     * Its enabled state and opacity are driven by setButtonState.
     */
    @BindView(R.id.toc_continue_button)
    TextView mContinueButton;

    /**
     * Holds one inflated link button per configured Url.
     */
    @BindView(R.id.buttonLayout)
    LinearLayout mButtonLayout;

    /**
     * Labelled with the config's expand text; pressing it reveals the consents and hides
     * mBottomLayout.
     */
    @BindView(R.id.toc_accept_button)
    TextView mAcceptButton;

    @BindView(R.id.toc_bottom_layout)
    LinearLayout mBottomLayout;

    @BindView(R.id.toc_scroll_view)
    NestedScrollView mScrollView;




    /**
     * The framework re-creates fragments through this no-argument constructor, so inputs travel in
     * the arguments Bundle set by newInstance.
     */
    public TermsAndConditionsFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no ARG1 argument, as after createFragment, the config comes from
        // TermsConditionsConfigSingleton instead.
        if (getArguments() != null && getArguments().containsKey(ARG1)) {
            termsConditionsConfigData = getArguments().getParcelable(ARG1);
        } else {
            termsConditionsConfigData = TermsConditionsConfigSingleton.INSTANCE.getConfig();
        }
        if (getArguments() != null && getArguments().containsKey(ARG2)){
            registeredTermsAndConditions = getArguments().getBoolean(ARG2);
        }else{
            registeredTermsAndConditions = false;
        }
    }

    /**
     * Sets no arguments, so onCreate falls back to the singleton config and guest mode.
     */
    public static TermsAndConditionsFragment createFragment() {
        return new TermsAndConditionsFragment();
    }

    /**
     * Guest-mode shortcut: registeredTermsAndConditions is false.
     */
    public static TermsAndConditionsFragment newInstance(TermsConditionsConfigData termsConditionsConfigData) {
        return newInstance(termsConditionsConfigData,false);
    }
    /**
     * Method for creating instance of TermsAndConditionsFragment.
     *
     * @param termsConditionsConfigData TermsConditionsConfigData
     * @param registeredTermsAndConditions boolean
     * @return TermsAndConditionsFragment
     */
    public static TermsAndConditionsFragment newInstance(TermsConditionsConfigData termsConditionsConfigData,
                                                         boolean registeredTermsAndConditions) {
        // Putting the inputs in the arguments Bundle lets them survive the fragment being
        // re-created.
        Bundle args = new Bundle();
        args.putParcelable(ARG1, termsConditionsConfigData);
        args.putBoolean(ARG2,registeredTermsAndConditions);
        TermsAndConditionsFragment fragment = new TermsAndConditionsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host activity does not implement LFPOnboardingFlow.
        mOnboardingFlow =(LFPOnboardingFlow) getActivity();
        this.mContext=context;
    }


    @Override
    public void onDetach() {
        super.onDetach();
        mOnboardingFlow = null;

    }

    @Override
    public void onResume(){
        super.onResume();
        // Reports the landing state on every resume, e.g. REGISTERED_TERMS_CONDITIONS_LANDING in
        // registered mode.
        if(registeredTermsAndConditions){
            mOnboardingFlow.setState(LFPOnboardingState.REGISTERED_TERMS_CONDITIONS_LANDING);
        }else {
            mOnboardingFlow.setState(LFPOnboardingState.TERMS_CONDITIONS_LANDING);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.lfp_league_fragment_toc_setup, container, false);
        // Must run before any @BindView field is touched.
        unbinder = ButterKnife.bind(this, view);
        if (termsConditionsConfigData != null) {
            mContinueButton.setText(termsConditionsConfigData.getAcceptText());
            mPageTitleView.setText(termsConditionsConfigData.getPageTitle());
            mAcceptButton.setText(termsConditionsConfigData.getExpandText());

            // Created before getRegisteredUserConsents, which clears and fills it; in guest mode
            // it stays empty.
            acquiredConsents = new ArrayList<>();

            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity().getBaseContext());
            mConsentsRecyclerView.setLayoutManager(layoutManager);
            // Lets the outer NestedScrollView do the scrolling, so the list scrolls with the
            // policy text.
            mConsentsRecyclerView.setNestedScrollingEnabled(false);

            if(registeredTermsAndConditions){
                mConsentAdapter = new TermsAndConditionsAdapter(getRegisteredUserConsents(), getActivity().getBaseContext(),this);
            }else{
                mConsentAdapter = new TermsAndConditionsAdapter(getGuestConsents(), getActivity().getBaseContext(),this);
            }
            mConsentsRecyclerView.setAdapter(mConsentAdapter);
            // Needs mConsentAdapter set just above, because acceptRequiredConsents reads its
            // lists.
            setButtonState();
            styleContent();
            setupButtons();
        }
        // Screen views are tracked even when the config is null.
        trackScreenViewForAppCenter();
        trackScreenViewForFirebase();
        return view;
    }

    /**
     * Returns list of consents to be shown to registered user
     *
     * @return List of consents.
     */
    private List<Consents> getRegisteredUserConsents() {
        List<Consents> registeredUserConsents = new ArrayList<>();
        acquiredConsents.clear();
        for (Consents consents: termsConditionsConfigData.getConsents()) {
            // add to consents screen
            if(consents.isRegistrationRequired() || (!consents.isSelected() && !consents.getIsRequired())){
                registeredUserConsents.add(consents);
            }else {
                if (!consents.getIsRequired()) {
                    acquiredConsents.add(consents);
                }
            }
        }
        return registeredUserConsents;
    }

    /**
     * Returns list of consents to be shown to guest user
     *
     * @return List of consents.
     */
    private List<Consents> getGuestConsents() {
        return termsConditionsConfigData.getGuestConsents();
    }

    public void setupButtons(){
        if(termsConditionsConfigData.getUrls()!=null) {
            configUrlList = termsConditionsConfigData.getUrls();
            // For an empty list no button is added and the layout's visibility is left as
            // inflated.
            for (int i = 0; i < configUrlList.size(); i++) {
                configUrl = configUrlList.get(i);
                // Each button captures its own Url here; reading the configUrl field at click time
                // would give the last one in the list.
                final Url buttonUrl = configUrl;
                TextView button = (TextView) getLayoutInflater().inflate(R.layout.lfp_default_toc_button, null);
                button.setText(configUrl.getText());
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        Intent webViewIntent = new Intent(getActivity().getBaseContext(), WebActivity.class);
                        // Passes the link target to WebActivity under this extra key.
                        webViewIntent.putExtra("Web activity extra url", buttonUrl.getUrl());
                        startActivity(webViewIntent);
                    }
                });
                mButtonLayout.addView(button);
                mButtonLayout.setVisibility(View.VISIBLE);
            }
        }else{
            mButtonLayout.setVisibility(View.GONE);
        }

    }

    public void styleContent(){
        //create and show the content
        if(termsConditionsConfigData.getMessages()!=null) {
            mTermsConditionsContentView.setVisibility(View.VISIBLE);
            mTermsConditionsHtmlContentView.setVisibility(View.GONE);
            messageList = termsConditionsConfigData.getMessages();
            // Each message adds a bold title and then a normal body, so n messages add 2n
            // children.
            for (int i = 0; i < messageList.size(); i++) {
                configMessage = messageList.get(i);
                TextView titleView = (TextView) getLayoutInflater().inflate(R.layout.lfp_text_view, null);
                titleView.setText(configMessage.getTitle());
                titleView.setTypeface(null, Typeface.BOLD);
                titleView.setTextColor(getResources().getColor(R.color.news_link_text));
                mTermsConditionsContentView.addView(titleView);
                TextView bodyView = (TextView) getLayoutInflater().inflate(R.layout.lfp_text_view, null);
                bodyView.setText(configMessage.getText());
                bodyView.setTypeface(null, Typeface.NORMAL);
                bodyView.setTextColor(getResources().getColor(R.color.news_link_text));
                mTermsConditionsContentView.addView(bodyView);
            }
        }else if(termsConditionsConfigData.getFullPolicy()!=null){
            mTermsConditionsContentView.setVisibility(View.GONE);
            mTermsConditionsHtmlContentView.setVisibility(View.VISIBLE);
            // Renders the HTML string as UTF-8 with no base URL.
            mTermsConditionsHtmlContentView.loadDataWithBaseURL(null, termsConditionsConfigData.getFullPolicy(), "text/html", "utf-8", null);
            // Transparent, so the layout's own background shows behind the policy.
            mTermsConditionsHtmlContentView.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    @OnClick(R.id.toc_continue_button)
    public void continueButton(View view) {
       // acceptPolicy and updateConsents run even when mOnboardingFlow is null; only the
       // navigation depends on it.
       acceptPolicy();
       updateConsents();
       if(mOnboardingFlow!=null) {
           mOnboardingFlow.completeGDPR();
           // Registered users go to completeOnboarding if verified, otherwise to email
           // confirmation; guests go on to FAV_TEAM_LANDING.
           if(registeredTermsAndConditions){
                if(BelravelAccountManager.isUserVerified()){
                    mOnboardingFlow.completeOnboarding();
                }else{
                    mOnboardingFlow.onNextOnboardingState(LFPOnboardingState.ACCOUNT_EMAIL_CONFIRMATION);
                }
           }else {
               mOnboardingFlow.setState(LFPOnboardingState.FAV_TEAM_LANDING);
           }
       }

    }

    @OnClick(R.id.toc_accept_button)
    public void termsConditionsAcceptButton(View view) {
        mConsentsLayout.setVisibility(View.VISIBLE);
        mBottomLayout.setVisibility(View.GONE);
        // Posted so the scroll runs after the layout pass that applies the new visibility, and
        // fullScroll sees the revealed consents.
        mScrollView.post(new Runnable() {
            @Override
            public void run() {
                mScrollView.fullScroll(View.FOCUS_DOWN);
            }
        });
    }

    /**
     * Returns whether all required consents are selected
     */
    public boolean acceptRequiredConsents(){
        selectedConsents = mConsentAdapter.getSelectedConsents();
        if(registeredTermsAndConditions){
            requiredConsents = mConsentAdapter.getRegisteredRequiredConsents();
        }else{
            requiredConsents = mConsentAdapter.getRequiredConsents();
        }
        // Relies on Consents equality; an empty required list gives true. Example: required [A]
        // with selected [A, B] is true, with selected [B] false.
        if(selectedConsents.containsAll(requiredConsents)){
            return true;
        }else {
            return false;
        }
    }

    /**
     * Changes the state of the continue button, if all required consents are checked
     */
    public void setButtonState(){
        // Enabled shows an opaque background (255); disabled fades it to 25, about 10% opacity.
        if(acceptRequiredConsents()){
            mContinueButton.getBackground().setAlpha(255);
            mContinueButton.setEnabled(true);
        }else{
            mContinueButton.getBackground().setAlpha(25);
            mContinueButton.setEnabled(false);
        }
    }

    @Override
    public void onCheckBoxClick(boolean isChecked) {
        setButtonState();
    }

    /**
     * Updates the consents in gdprmanager/ dspmanager
     */
    public void updateConsents(){
        if(termsConditionsConfigData!=null){
            // Analytics events are posted for every consent before anything is stored.
            Log.d("GDPR","legal_optins"+mConsentAdapter.getGuestLegalConsentOptins());
            trackConsentsInteraction(mConsentAdapter.getConsentList());
            // In registered mode both branches can run: the registered call first, then the guest
            // call if guest opt-ins exist.
            if(registeredTermsAndConditions) {
                GDPRManager.acceptRegisteredUserConsents(mConsentAdapter.getRegisteredLegalConsentsOptins(), getAllGuestLegalConsentsOptins(),
                        termsConditionsConfigData.getVersion(),
                        termsConditionsConfigData.getLastUpdatedDate());
            }
            // An empty guest opt-in list skips both GDPRManager.acceptConsents and the DSPManager
            // update.
            if(!mConsentAdapter.getGuestLegalConsentOptins().isEmpty()) {
                GDPRManager.acceptConsents(mConsentAdapter.getGuestLegalConsentOptins(),
                        termsConditionsConfigData.getVersion(), termsConditionsConfigData.getLastUpdatedDate());
                updateDSPConsents();
            }
        }
    }

    /**
     * Adapter guest opt-ins followed by one entry per acquired consent: profile field mapped to
     * "true" or "false" from isSelected, e.g. ("X", "true") for a selected consent whose profile
     * field is X.
     */
    private ArrayList<KeyValuePair> getAllGuestLegalConsentsOptins() {
        ArrayList<KeyValuePair> allGuestLegalConsentOptins = new ArrayList<>();
        allGuestLegalConsentOptins.addAll(mConsentAdapter.getGuestLegalConsentOptins());
        for (Consents consent : acquiredConsents) {
            if(!consent.isRegistrationRequired()) {
                if (!consent.getIsRequired()) {
                    if (consent.isSelected()) {
                        allGuestLegalConsentOptins.add(new KeyValuePair(consent.getProfileField(), "true"));
                    } else {
                        allGuestLegalConsentOptins.add(new KeyValuePair(consent.getProfileField(), "false"));
                    }
                }
            }
        }
        return allGuestLegalConsentOptins;
    }

    /**
     *  Accept the consents policy and it's date in dspmanager
     */
    public void acceptPolicy(){
        if(termsConditionsConfigData!=null){
            // The value stored as "AcceptanceDate" is the config's last-updated date.
            KeyValuePair version = new KeyValuePair("Version",termsConditionsConfigData.getVersion());
            KeyValuePair date = new KeyValuePair("AcceptanceDate",termsConditionsConfigData.getLastUpdatedDate());
            ArrayList<KeyValuePair> versionDate = new ArrayList<>();
            versionDate.add(version);
            versionDate.add(date);
            DSPManager.acceptPolicy(versionDate);
        }
    }

    /**
     *  Updates the consents in dspmanager
     */
    public void updateDSPConsents() {
        if (termsConditionsConfigData != null) {
            Log.d("GDPR", "legal_optins" + mConsentAdapter.getGuestLegalConsentIdOptins());
            // Sends the id-keyed opt-ins, unlike the GDPRManager calls, which use the legal opt-in
            // list.
            DSPManager.updateConsents(mConsentAdapter.getGuestLegalConsentIdOptins());
        }
    }


    private void trackInteractionEvent(String interactionName, String action) {
        DLog.v("AppCenter", "Logging Interaction Event Onboarding_Customize for action : " + interactionName);
        // Delivered through the named AppCenter bus; posting here does not check whether that
        // tracking is initialised.
        RxBus.getNamedInstance("APP_CENTER_TRACKING_BUS").post(
                new AppCenterInteractionEvent(interactionName, action)
        );
    }

    private void trackInteractionForFirebase(String interactionName) {

        // Firebase interaction posted with category "in-app" and "Suscripciones".
        RxBus.getNamedInstance("FIREBASE_TRACKING_BUS").post(
                new FirebaseUserInteractionEvent("in-app", "Suscripciones", interactionName)
        );
    }

    /**
     * Consents with a null or empty tag are skipped; others post tag+"_Activar" or
     * tag+"_Desactivar" to both buses, e.g. tag "news" selected gives "news_Activar".
     */
    public void trackConsentsInteraction(List<Consents> data) {
        for (Consents consents : data) {
            if (!TextUtils.isEmpty(consents.getmAnalyticsTag())) {
                if (consents.isSelected()){
                    trackInteractionForFirebase(consents.getmAnalyticsTag()+"_Activar");
                    trackInteractionEvent("Suscripciones" ,consents.getmAnalyticsTag()+"_Activar");
                }
                else
                {
                    trackInteractionForFirebase(consents.getmAnalyticsTag()+"_Desactivar");
                    trackInteractionEvent("Suscripciones" ,consents.getmAnalyticsTag()+"_Desactivar");
                }

            }
        }
    }

    public void trackScreenViewForAppCenter(){
        // Posts only once AppCenter tracking is initialised; the screen name depends on the
        // registered flag.
        if(AppCenterTrackingManager.isIsInitialized()){
            if(registeredTermsAndConditions) {
                RxBus.getNamedInstance("APP_CENTER_TRACKING_BUS").post(new AppCenterScreenViewEvent("CondicionesLegales"));
            }else{
                RxBus.getNamedInstance("APP_CENTER_TRACKING_BUS").post(new AppCenterScreenViewEvent("Onboarding_Terms-And-Conditions"));
            }
        }
    }

    public void trackScreenViewForFirebase(){
        // Same rule for Firebase, which also sends a screen class: "RegistroLogin" or
        // "Onboarding".
        if(FirebaseTrackingManager.isIsInitialized()){
            if(registeredTermsAndConditions) {
                RxBus.getNamedInstance("FIREBASE_TRACKING_BUS").post(new FirebaseScreenViewEvent("CondicionesLegales", "RegistroLogin"));
            }else{
                RxBus.getNamedInstance("FIREBASE_TRACKING_BUS").post(new FirebaseScreenViewEvent("Onboarding_Terms-And-Conditions", "Onboarding"));
            }
        }
    }
}
