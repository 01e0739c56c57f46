/*
 * Shows the account landing step, whose login and register buttons move the onboarding flow to
 * those steps. A skip button that ends onboarding shows only when the fragment was created for
 * onboarding, a flag kept in its arguments so it survives re-creation.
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

import es.zenvivex.gi.main.R;

/**
 * The account landing step: sign in or register; during onboarding the user may also go on
 * without an account.
 */
public class LFPSsoAccountLandingFragment extends YinzSupportFragment {
    /**
     * Argument key for the onboarding flag; createFragment writes it and onCreateView reads it.
     */
    private static final String IS_ONBOARDING = "is onboarding";
    private LFPOnboardingFlow mOnboardingFlow;

    public static Fragment createFragment(boolean isOnboarding) {
        LFPSsoAccountLandingFragment fragment = new LFPSsoAccountLandingFragment();
        Bundle args = new Bundle();
        args.putBoolean(IS_ONBOARDING, isOnboarding);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement LFPOnboardingFlow; the step is set to ACCOUNT_LANDING on attach.
        mOnboardingFlow = (LFPOnboardingFlow) getActivity();
        mOnboardingFlow.setState(LFPOnboardingState.ACCOUNT_LANDING);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.lfp_sso_account_landing_fragment, container, false);
        v.findViewById(R.id.lfp_account_landing_login).setOnClickListener(view -> mOnboardingFlow.onNextOnboardingState(LFPOnboardingState.ACCOUNT_LOGIN));
        v.findViewById(R.id.lfp_account_landing_register).setOnClickListener(view -> mOnboardingFlow.onNextOnboardingState(LFPOnboardingState.ACCOUNT_REGISTRATION));
        View skip = v.findViewById(R.id.lfp_account_landing_skip);
        // A fragment built without createFragment has no arguments, so it reads as not onboarding
        // and skip stays hidden.
        boolean onboarding = getArguments() != null && getArguments().getBoolean(IS_ONBOARDING);
        skip.setVisibility(onboarding ? View.VISIBLE : View.GONE);
        // The listener is set either way; while the view is GONE it cannot be clicked.
        skip.setOnClickListener(view -> mOnboardingFlow.completeOnboarding());
        return v;
    }
}
