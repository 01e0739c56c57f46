/*
 * Shows a consent screen whose body text is the "AP" consent from the terms-and-conditions config,
 * and moves the onboarding flow on to the favourite-team step when either button is pressed.
 * onCreate reads the config from the fragment arguments when newInstance was used, otherwise from
 * the shared config singleton, and onCreateView fills the text from it. The hosting activity is
 * cast to LFPOnboardingFlow on attach and cleared on detach, so navigation checks it for null.
 * Accepting first records the "AP" profile field as "true" with GDPRManager and DSPManager; the
 * skip click only navigates.
 */
package com.belravel.lfp.onboarding.consents;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.belravel.common.android.util.KeyValuePair;
import com.belravel.lfp.onboarding.LFPOnboardingState;
import com.belravel.lfp.onboarding.data.Consents;
import com.belravel.lfp.onboarding.data.TermsConditionsConfigData;
import com.belravel.lfp.onboarding.data.TermsConditionsConfigSingleton;
import com.belravel.lfp.onboarding.listener.LFPOnboardingFlow;
import com.belravel.nba.mobile.accounts.DSPManager;
import com.belravel.nba.mobile.accounts.GDPRManager;

import es.zenvivex.gi.main.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The hosting activity must implement LFPOnboardingFlow; onAttach casts it and throws
 * ClassCastException otherwise.
 */
public class AntipiracyConsentsFragment extends Fragment implements View.OnClickListener{

    public static final String TAG = "AntipiracyConsentsFragment";
    /**
     * Bundle key that newInstance writes the parcelable config under and onCreate reads it back
     * from, so both must use this constant.
     */
    private static final String ARG1 = "terms and conditions config argument for fragment";
    /**
     * The four view fields are filled by ButterKnife.bind in onCreateView, and are null before
     * that and after the binder's unbind.
     */
    @BindView(R.id.lfp_ap_consents_title)
    TextView mConsentsTitle;
    @BindView(R.id.lfp_ap_consents_text)
    TextView mConsentsText;
    @BindView(R.id.lfp_ap_consents_skip_button)
    TextView mSkipButton;
    @BindView(R.id.lfp_ap_consents_accept_button)
    TextView mAcceptButton;
    /**
     * Host activity as the onboarding flow; it is set in onAttach and null after onDetach, which
     * is why getNextPage checks it.
     */
    private LFPOnboardingFlow mOnboardingFlow;
    private Context mContext;
    /**
     * Returned by ButterKnife.bind; calling its unbind nulls the four view fields.
     */
    private Unbinder unbinder;
    /**
     * Holds the consent list, version and last-updated date; if it is null, the text stays empty
     * and no consent is recorded.
     */
    private TermsConditionsConfigData termsConditionsConfigData;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Arguments exist only when newInstance built the fragment; createFragment leaves them
        // null, so the singleton's current config is used instead.
        Bundle bundle = getArguments();
        if (bundle != null) {
            termsConditionsConfigData = bundle.getParcelable(ARG1);
        } else {
            termsConditionsConfigData = TermsConditionsConfigSingleton.INSTANCE.getConfig();
        }
    }

    /**
     * Builds the fragment without arguments, so onCreate falls back to
     * TermsConditionsConfigSingleton.
     */
    public static AntipiracyConsentsFragment createFragment(){
        return new AntipiracyConsentsFragment();
    }

    /**
     * Stores the config in the arguments, which the framework keeps when it recreates the
     * fragment, so onCreate can read it again.
     */
    public static AntipiracyConsentsFragment newInstance(TermsConditionsConfigData configData) {

        Bundle args = new Bundle();
        args.putParcelable(ARG1, configData);

        AntipiracyConsentsFragment fragment = new AntipiracyConsentsFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The state is set both here and in onResume, so it is set again whenever the screen
        // returns to the foreground.
        mOnboardingFlow = (LFPOnboardingFlow)getActivity();
        mContext = context;
        mOnboardingFlow.setState(LFPOnboardingState.ANTIPIRACY_CONSENTS_LANDING);

    }

    @Override
    public void onDetach() {
        super.onDetach();
        mOnboardingFlow = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // This relies on mOnboardingFlow being set, which holds between onAttach and onDetach.
        mOnboardingFlow.setState(LFPOnboardingState.ANTIPIRACY_CONSENTS_LANDING);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With attachToRoot false, the fragment manager adds the view to the container itself;
        // binding must come before setText because the fields are null until bound.
        View view = inflater.inflate(R.layout.lfp_ap_consents_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        // When getConsent returns null, the text view shows no text.
        mConsentsText.setText(getConsent());
        mAcceptButton.setOnClickListener(this);
        mSkipButton.setOnClickListener(this);
        return view;
    }

    /**
     * Returns the text of the first consent whose id is "AP", or null if the config is null or has
     * no such entry; for example, consents [id "X", id "AP"] yield the second one's text.
     */
    public String getConsent() {
        if(termsConditionsConfigData != null) {
            List<Consents> consents = termsConditionsConfigData.getConsents();
            for(Consents consent: consents) {
                if(consent.getId().equals("AP"))
                    return consent.getText();
            }
        }
        return null;
    }

    @Override
    public void onClick(View v) {
        // Only accept records the consent; any other click (the skip button) just navigates, and
        // both then reach the same next step.
        if (v.getId() == R.id.lfp_ap_consents_accept_button) {
            acceptConsent();
        }
        getNextPage();
    }


    /**
     * Always targets FAV_TEAM_LANDING, and does nothing once the fragment is detached and the flow
     * reference is cleared.
     */
    public void getNextPage() {
        if(mOnboardingFlow != null) {
            mOnboardingFlow.onNextOnboardingState(LFPOnboardingState.FAV_TEAM_LANDING);
        }
    }

    /**
     * Adds one profile-field/"true" pair for each consent with id "AP" (two such consents give two
     * pairs), then sends the list to GDPRManager with the config's version and last-updated date,
     * and to DSPManager. A null config records nothing; a config without "AP" still sends empty
     * lists.
     */
    public void acceptConsent(){
        ArrayList<KeyValuePair> legalConsentOptins = new ArrayList<>();
        if(termsConditionsConfigData != null) {
            List<Consents> consents = termsConditionsConfigData.getConsents();
            for(Consents consent: consents) {
                if(consent.getId().equals("AP"))
                    legalConsentOptins.add(new KeyValuePair(consent.getProfileField(), "true"));
            }

            GDPRManager.acceptConsents(legalConsentOptins, termsConditionsConfigData.getVersion(), termsConditionsConfigData.getLastUpdatedDate());
            DSPManager.updateConsents(legalConsentOptins);

        }
    }
    /**
     * Builds the same pairs as acceptConsent but with "false", and reports them only to
     * GDPRManager, not DSPManager.
     */
    public void skipConsent(){
        ArrayList<KeyValuePair> legalConsentOptins = new ArrayList<>();
        if(termsConditionsConfigData != null) {
            List<Consents> consents = termsConditionsConfigData.getConsents();
            for(Consents consent: consents) {
                if(consent.getId().equals("AP"))
                    legalConsentOptins.add(new KeyValuePair(consent.getProfileField(), "false"));
            }
            GDPRManager.acceptConsents(legalConsentOptins, termsConditionsConfigData.getVersion(), termsConditionsConfigData.getLastUpdatedDate());
        }
    }
}
