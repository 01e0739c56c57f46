/*
 * Shows the web sign-in step: its button starts the host activity's web sign-in, and its skip link
 * ends onboarding through the flow without an account.
 */
package com.belravel.lfp.accounts.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.belravel.common.android.fragment.YinzSupportFragment;
import com.belravel.lfp.accounts.listener.SocialLoginListener;
import com.belravel.lfp.onboarding.LFPOnboardingState;
import com.belravel.lfp.onboarding.listener.LFPOnboardingFlow;

import es.zenvivex.gi.main.R;

/**
 * The web sign-in step: its button opens the account service's sign-in page through the host's
 * {@link SocialLoginListener}; "not now" ends the flow without signing in.
 */
public class LFPWebLoginFragment extends YinzSupportFragment {
    private LFPOnboardingFlow mOnboardingFlow;

    public static Fragment newInstance() {
        return new LFPWebLoginFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement LFPOnboardingFlow; attaching marks DSP_WEB_LOGIN as the current
        // step.
        mOnboardingFlow = (LFPOnboardingFlow) getActivity();
        mOnboardingFlow.setState(LFPOnboardingState.DSP_WEB_LOGIN);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.lfp_web_login_fragment, container, false);
        // SocialLoginListener is cast from the host at click time, so a host that lacks it throws
        // only when the button is pressed.
        v.findViewById(R.id.lfp_web_login_button).setOnClickListener(view -> ((SocialLoginListener) getActivity()).loginWeb());
        // Skipping goes straight to completeOnboarding, with no other step in between.
        v.findViewById(R.id.lfp_web_login_skip).setOnClickListener(view -> mOnboardingFlow.completeOnboarding());
        return v;
    }
}
