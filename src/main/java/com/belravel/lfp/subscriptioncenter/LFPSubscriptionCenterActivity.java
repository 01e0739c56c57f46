/*
 * Shows the optional consents from the shared terms-and-conditions config as a list the user can
 * toggle, then records the choices when the continue button is pressed. The screen title comes
 * from an intent extra, with a string resource as the fallback. populateViews loads the config
 * first, then builds the adapter from profile opt-ins for signed-in users or from device opt-ins
 * for guests. On continue, proceed sends analytics for each consent and submits the adapter's
 * opt-ins to GDPRManager and DSPManager, and then the activity finishes.
 */
package com.belravel.lfp.subscriptioncenter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belravel.common.android.ui.menu.YinzMenuActivity;
import com.belravel.common.android.util.DLog;
import com.belravel.common.android.util.KeyValuePair;
import com.belravel.common.android.util.RxBus;
import com.belravel.lfp.appcenter.AppCenterTrackingManager;
import com.belravel.lfp.appcenter.events.AppCenterInteractionEvent;
import com.belravel.lfp.appcenter.events.AppCenterScreenViewEvent;
import com.belravel.lfp.firebase.FirebaseTrackingManager;
import com.belravel.lfp.firebase.events.FirebaseScreenViewEvent;
import com.belravel.lfp.firebase.events.FirebaseUserInteractionEvent;
import com.belravel.lfp.onboarding.data.Consents;
import com.belravel.lfp.onboarding.data.TermsConditionsConfigData;
import com.belravel.lfp.onboarding.data.TermsConditionsConfigSingleton;
import com.belravel.nba.mobile.accounts.DSPManager;
import com.belravel.nba.mobile.accounts.GDPRManager;
import com.belravel.nba.mobile.accounts.BelravelAccountManager;

import java.util.ArrayList;
import java.util.List;

import es.zenvivex.gi.main.R;

public class LFPSubscriptionCenterActivity extends YinzMenuActivity {

    private static final String TAG = LFPSubscriptionCenterActivity.class.getSimpleName();
    private TermsConditionsConfigData termsConditionsConfigData;
    private View customLayout;
    private CheckBox selectBox;
    private TextView dialogTitle;
    private TextView dialogDesc;
    private TextView declineButton;
    private TextView acceptButton;
    private TextView consentText;
    private RecyclerView mConsentsRecyclerView;
    private TextView mContinueButton;
    private List<Consents> selectedConsents;
    /**
     * Each of the two optional lists is replaced by a fresh list on every call to its getter, so a
     * caller holds whatever the latest call built.
     */
    private List<Consents> optionalConsents;
    private List<Consents> guestOptionalConsents;
    private LFPSubscriptionCenterAdapter mConsentAdapter;
    /**
     * Holds the opt-ins loaded in setConsentsAdapter from the profile or from the device, which
     * are handed to the adapter; the list is recreated each time the adapter is set.
     */
    private ArrayList<KeyValuePair> userOptins;
    private TextView mSubscriptionCenterTitle;
    /**
     * Empty by default, so populateTitlebar falls back to the resource title when no extra was
     * sent.
     */
    private String title = "";

    /**
     * Public so that the resolver can key the title extra with this same constant.
     */
    public static final String EXTRA_SCREEN_TITLE = "SubscriptionCenter Activity screen title";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Intent i = getIntent();
        // The extra is read before super.onCreate, so title is already set when the base class
        // begins its setup.
        if (i.hasExtra(EXTRA_SCREEN_TITLE))
        {
            title = i.getStringExtra(EXTRA_SCREEN_TITLE);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause()
    {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void populateViews() {
        setContentView(R.layout.lfp_subscription_center_activity);
        // The config is fetched before setConsentsAdapter runs, because the consent filters it
        // calls return nothing while this field is null.
        termsConditionsConfigData = TermsConditionsConfigSingleton.INSTANCE.getConfig();
        mSubscriptionCenterTitle = findViewById(R.id.subscription_center_title);
        mConsentsRecyclerView = findViewById(R.id.subscription_center_consents_list);
        mContinueButton = findViewById(R.id.subscription_center_accept_button);
        setConsentsAdapter();
        mContinueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finish runs right after proceed in every case, even when a missing config means
                // proceed submitted nothing.
                proceed();
                finish();
            }
        });

        //Add analytics for screen views
        trackScreenViewForAppCenter();
        trackScreenViewForFirebase();
    }

    @Override
    protected void populateTitlebar() {
        super.populateTitlebar();
        // A whitespace-only extra such as "  " has length 2, so it passes this test and is set as
        // an empty title after trim.
        if (title.length() > 0) {
            setTitle(title.trim());
        } else {
            setTitle(getString(R.string.subscription_center_screen));
        }
    }


    /**
     * Keeps every consent whose getIsRequired is false. With a null config the result is an empty
     * list, so the adapter shows no rows.
     */
    public List<Consents> getOptionalConsents(){
        optionalConsents = new ArrayList<>();
        if (termsConditionsConfigData != null){
            for(Consents consent : termsConditionsConfigData.getConsents()){
                if(!consent.getIsRequired()){
                    optionalConsents.add(consent);
                }
            }
        }
        return optionalConsents;
    }

    /**
     * Also drops consents that need registration: a consent kept here must be neither required nor
     * registration-only, so the result is always a subset of getOptionalConsents.
     */
    public List<Consents> getGuestOptionalConsents(){
        guestOptionalConsents = new ArrayList<>();
        if (termsConditionsConfigData != null){
            for(Consents consent : termsConditionsConfigData.getConsents()){
                if(!consent.getIsRequired() && !consent.isRegistrationRequired()){
                    guestOptionalConsents.add(consent);
                }
            }
        }
        return guestOptionalConsents;
    }


    public void proceed(){
        Log.d("GDPR", "legal_optins" + mConsentAdapter.getLegalGuestConsentsOptIns());
        // With no config, neither tracking nor consent submission happens.
        if (termsConditionsConfigData != null){
            //Track interaction
            trackConsentsInteraction(mConsentAdapter.getConsentList());
            // Guest opt-ins go to GDPRManager, and their ids to DSPManager, only when the adapter
            // has at least one; an empty list sends nothing.
            if (!mConsentAdapter.getLegalGuestConsentsOptIns().isEmpty()) {
                GDPRManager.acceptConsents(mConsentAdapter.getLegalGuestConsentsOptIns(), termsConditionsConfigData.getVersion(), termsConditionsConfigData.getLastUpdatedDate());
                DSPManager.updateConsents(mConsentAdapter.getLegalGuestConsentIds());
            }
            // Signed-in users also submit their registered and guest opt-ins together, whether or
            // not the guest list was empty.
            if (BelravelAccountManager.isUserAuthenticated()) {
                GDPRManager.acceptRegisteredUserConsents(mConsentAdapter.getLegalRegisteredConsentsOptIns(), mConsentAdapter.getLegalGuestConsentsOptIns(), termsConditionsConfigData.getVersion(), termsConditionsConfigData.getLastUpdatedDate());
            }
        }
    }

    public void setConsentsAdapter()
    {
        userOptins = new ArrayList<>();
        final LinearLayoutManager layoutManager =
                new LinearLayoutManager(getBaseContext());
        mConsentsRecyclerView.setLayoutManager(layoutManager);
        mConsentsRecyclerView.setNestedScrollingEnabled(false);
        // The login state picks both the opt-in source and the consent set: signed-in users see
        // all optional consents against their profile opt-ins, while guests see only the
        // non-registration ones against the device's stored opt-ins.
        if (BelravelAccountManager.isUserAuthenticated()) {
            //Pass the user's profile opt-ins on to the adapter
            userOptins.addAll(GDPRManager.getProfileLegalConsentOptins());
            mConsentAdapter = new LFPSubscriptionCenterAdapter(getOptionalConsents(), getBaseContext(),userOptins);
        } else {
            //Pass the opt-ins stored on the device on to the adapter
            userOptins.addAll(GDPRManager.getDeviceConsentOptins());
            mConsentAdapter = new LFPSubscriptionCenterAdapter(getGuestOptionalConsents(), getBaseContext(),userOptins);
        }
        mConsentsRecyclerView.setAdapter(mConsentAdapter);
    }

    public void trackScreenViewForAppCenter() {
        // Screen views are posted only when the matching tracker reports it is initialized;
        // otherwise the view goes unrecorded.
        if (AppCenterTrackingManager.isIsInitialized()) {
            RxBus.getNamedInstance("APP_CENTER_TRACKING_BUS").post(new AppCenterScreenViewEvent("CentroSuscripciones", "CentroSuscripciones"));
        }
    }

    public void trackScreenViewForFirebase() {
        if (FirebaseTrackingManager.isIsInitialized()) {
            RxBus.getNamedInstance("FIREBASE_TRACKING_BUS").post(new FirebaseScreenViewEvent("CentroSuscripciones","CentroSuscripciones"));
        }
    }

    private void trackInteractionEvent(String interaction) {
        DLog.v("AppCenter", "Logging Interaction Event Onboarding_Customize for action : " + interaction);
        RxBus.getNamedInstance("APP_CENTER_TRACKING_BUS").post(new AppCenterInteractionEvent("Suscripciones", interaction));
    }

    private void trackInteractionForFirebase(String interaction) {
        RxBus.getNamedInstance("FIREBASE_TRACKING_BUS").post(new FirebaseUserInteractionEvent("in-app", "Suscripciones", interaction));
    }

    public void trackConsentsInteraction(List<Consents> consentsList){
        // For a consent tagged "X", a selected state posts "X_Activar" and an unselected one posts
        // "X_Desactivar" to both the Firebase and AppCenter buses. Consents with a null or empty
        // tag are skipped.
        for (Consents consent : consentsList){
            if (!TextUtils.isEmpty(consent.getmAnalyticsTag())) {
                //Spanish tags will be sent either for Activar/Desactivar
                if (consent.isSelected()) {
                    //Log the Consent Tags - ON
                    trackInteractionForFirebase(consent.getmAnalyticsTag() + "_Activar");
                    trackInteractionEvent(consent.getmAnalyticsTag() + "_Activar");
                } else {
                    //Log the Consent Tags - OFF
                    trackInteractionForFirebase(consent.getmAnalyticsTag() + "_Desactivar");
                    trackInteractionEvent(consent.getmAnalyticsTag() + "_Desactivar");
                }
            }
        }
    }
}
