/*
 * Shows the email-confirmation step of the onboarding flow; its continue button ends onboarding
 * through the host activity.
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

/** The step that asks the user to confirm the account's email address, then goes on. */
public class LFPEmailConfirmationFragment extends YinzSupportFragment {
    private LFPOnboardingFlow mOnboardingFlow;

    public static Fragment newInstance() {
        return new LFPEmailConfirmationFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement LFPOnboardingFlow or this cast throws; setState marks
        // this step as the current one as soon as the fragment attaches.
        mOnboardingFlow = (LFPOnboardingFlow) getActivity();
        mOnboardingFlow.setState(LFPOnboardingState.ACCOUNT_EMAIL_CONFIRMATION);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.lfp_email_confirmation_fragment, container, false);
        // Continue calls completeOnboarding on the flow kept in onAttach, so this relies on
        // onAttach having run before any click.
        v.findViewById(R.id.lfp_email_confirmation_continue).setOnClickListener(view -> mOnboardingFlow.completeOnboarding());
        return v;
    }
}
