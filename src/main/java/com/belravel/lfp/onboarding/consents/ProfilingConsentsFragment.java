/*
 * Shows the text of the consent with id "PERSONALIZATION" from the terms config and sends
 * onboarding to favourite-team selection when either button is pressed. The config comes from the
 * arguments, or from the shared singleton when there are none. Accept first stores that consent's
 * profile field as "true" through GDPRManager and DSPManager, while skip stores nothing before
 * navigating. The host activity must implement LFPOnboardingFlow and is given the profiling state
 * on attach and again on every resume.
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

public class ProfilingConsentsFragment extends Fragment implements  View.OnClickListener {
    public static final String TAG = "ProfilingConsentsFragment";
    /**
     * Bundle key for the config parcelable written by newInstance and read in onCreate.
     */
    private final static String ARG1 = "terms and conditions config argument for fragment";

    public final static String EXTRA_IS_ONBOARDING="TeamsSelectorList Activity if onboarding";

    private TermsConditionsConfigData termsConditionsConfigData;

    private LFPOnboardingFlow mOnboardingFlow;

    private Context mContext;
    private Unbinder unbinder;

    @BindView(R.id.lfp_profiling_consents_title)
    TextView mProfilingConsentsTitle;
    @BindView(R.id.lfp_profiling_consents_text)
    TextView mProfilingConsentsText;
    @BindView(R.id.lfp_profiling_consents_skip_button)
    TextView mProfilingSkipButton;
    @BindView(R.id.lfp_profiling_consents_accept_button)
    TextView mProfilingAcceptButton;


    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);


        if(getArguments() != null){
            termsConditionsConfigData = getArguments().getParcelable(ARG1);
        } else {
            termsConditionsConfigData = TermsConditionsConfigSingleton.INSTANCE.getConfig();
        }
    }

    /**
     * Creates the fragment without arguments, so onCreate uses the singleton config.
     */
    public static ProfilingConsentsFragment createFragment(){
        ProfilingConsentsFragment fragment = new ProfilingConsentsFragment();

        return fragment;
    }

    public static ProfilingConsentsFragment newInstance(TermsConditionsConfigData  termsConditionsConfigData){
        Bundle args = new Bundle();
        args.putParcelable(ARG1, termsConditionsConfigData);
        ProfilingConsentsFragment fragment = new ProfilingConsentsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Casts the host, so a host without LFPOnboardingFlow throws ClassCastException; the state
        // is set here and again in onResume.
        mOnboardingFlow = (LFPOnboardingFlow) getActivity();
        mContext = context;
        mOnboardingFlow.setState(LFPOnboardingState.PROFILING_CONSENTS_LANDING);
        mContext = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that getNextPage does nothing after detach.
        mOnboardingFlow = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // set the state
        mOnboardingFlow.setState(LFPOnboardingState.PROFILING_CONSENTS_LANDING);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.lfp_profiling_consents_fragment, container, false);

        unbinder = ButterKnife.bind(this, view);

        // TextView shows a null result as empty text, which happens when there is no config or no
        // matching consent.
        mProfilingConsentsText.setText(getProfilingConsent());

        mProfilingAcceptButton.setOnClickListener(this);
        mProfilingSkipButton.setOnClickListener(this);

        return view;
    }

    /**
     * Returns the text of the first consent whose id is "PERSONALIZATION", or null when none
     * matches or there is no config.
     */
    public String getProfilingConsent() {
        if (termsConditionsConfigData != null) {
            for (Consents consents : termsConditionsConfigData.getConsents()) {
                if (consents.getId().equals("PERSONALIZATION")) {
                    return consents.getText();
                }
            }
        }
        return null;
    }

    /**
     * Both buttons lead on to favourite-team selection; only accept stores the consent first.
     */
    @Override
    public void onClick(View v) {

        if(v.getId() == R.id.lfp_profiling_consents_accept_button) {
            acceptConsent();
        }
        getNextPage();
    }

    public void getNextPage(){

        if(mOnboardingFlow != null) {
            mOnboardingFlow.onNextOnboardingState(LFPOnboardingState.FAV_TEAM_LANDING);
        }
    }

    /**
     * Collects a profile-field and "true" pair for each PERSONALIZATION consent. It hands the
     * list, empty if none matched, to GDPRManager with the config version and last-updated date,
     * and to DSPManager. Without config nothing is stored.
     */
    public void acceptConsent(){

        ArrayList<KeyValuePair> acceptedConsents = new ArrayList<>();

        if(termsConditionsConfigData != null){
            for (Consents consents : termsConditionsConfigData.getConsents()) {
                if (consents.getId().equals("PERSONALIZATION")){
                    acceptedConsents.add(new KeyValuePair(consents.getProfileField(), "true"));
                }
            }
            GDPRManager.acceptConsents(acceptedConsents, termsConditionsConfigData.getVersion(), termsConditionsConfigData.getLastUpdatedDate());
            DSPManager.updateConsents(acceptedConsents);
        }
    }

    /**
     * Builds the same pairs as acceptConsent, but passes them only to GDPRManager and not to
     * DSPManager.
     */
    public void skipConsent(){

        ArrayList<KeyValuePair> acceptedConsents = new ArrayList<>();

        if(termsConditionsConfigData != null){
            for (Consents consents : termsConditionsConfigData.getConsents()) {
                if (consents.getId().equals("PERSONALIZATION")){
                    acceptedConsents.add(new KeyValuePair(consents.getProfileField(), "true"));
                }
            }
            GDPRManager.acceptConsents(acceptedConsents, termsConditionsConfigData.getVersion(), termsConditionsConfigData.getLastUpdatedDate());
        }
    }

}
