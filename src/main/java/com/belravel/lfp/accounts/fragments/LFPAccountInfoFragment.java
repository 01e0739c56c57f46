/*
 * Shows a static account-information layout as one step of onboarding. It reports the
 * LFP_ACCOUNT_INFO state to the hosting activity once on attach and again on each resume. The host
 * must implement LFPOnboardingFlow and OnboardingSpinnerActions, because onAttach casts it to
 * both. The flow reference is dropped in onDetach.
 */
package com.belravel.lfp.accounts.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.belravel.common.android.fragment.YinzSupportFragment;
import com.belravel.lfp.onboarding.LFPOnboardingState;
import com.belravel.lfp.onboarding.listener.LFPOnboardingFlow;
import com.belravel.lfp.onboarding.listener.OnboardingSpinnerActions;

import es.zenvivex.gi.main.R;

public class LFPAccountInfoFragment extends YinzSupportFragment {

    public static final String TAG = "LFPAccountInfoFragment";
    private LFPOnboardingFlow mOnboardingFlow;
    private OnboardingSpinnerActions spinnerActions;
    private Context mContext;

    public static Fragment newInstance() {
        return new LFPAccountInfoFragment();
    }

    @Override
    public String getAnalyticsMajorString() {
        return "LFP_ACCOUNT_DISCLAIMER";
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mOnboardingFlow = (LFPOnboardingFlow) getActivity();
        spinnerActions = (OnboardingSpinnerActions) getActivity();
        mContext = context;
        // The state is reported on attach, before any view exists, so the host knows the step even
        // before the layout is inflated.
        mOnboardingFlow.setState(LFPOnboardingState.LFP_ACCOUNT_INFO);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.lfp_account_info_fragment, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reported again on resume, so the host shows this step whenever the fragment returns to
        // the foreground.
        mOnboardingFlow.setState(LFPOnboardingState.LFP_ACCOUNT_INFO);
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
        // Cleared so the fragment keeps no reference to a detached activity; onResume cannot run
        // again until the fragment is reattached, and onAttach sets it anew.
        mOnboardingFlow = null;
    }
}
