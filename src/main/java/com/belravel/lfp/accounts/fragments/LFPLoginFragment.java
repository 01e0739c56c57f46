/*
 * Shows the sign-in step: the sign-in button hands off to the host activity's web sign-in, and the
 * other two links ask the onboarding flow to move to password recovery or to registration.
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
 * The sign-in step of an account: the account service's sign-in page (through the host's
 * {@link SocialLoginListener}), or on to password recovery or registration.
 */
public class LFPLoginFragment extends YinzSupportFragment {
    private LFPOnboardingFlow mOnboardingFlow;

    public static Fragment newInstance() {
        return new LFPLoginFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement LFPOnboardingFlow; setState records ACCOUNT_LOGIN as the current
        // step when the fragment attaches.
        mOnboardingFlow = (LFPOnboardingFlow) getActivity();
        mOnboardingFlow.setState(LFPOnboardingState.ACCOUNT_LOGIN);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.lfp_login_fragment, container, false);
        // The host activity must also implement SocialLoginListener; the cast happens on each
        // click, so a host without it fails only when the button is pressed.
        v.findViewById(R.id.lfp_login_button).setOnClickListener(view -> ((SocialLoginListener) getActivity()).loginWeb());
        v.findViewById(R.id.lfp_login_forgot_password).setOnClickListener(view -> mOnboardingFlow.onNextOnboardingState(LFPOnboardingState.ACCOUNT_PASSWORD_RECOVER));
        v.findViewById(R.id.lfp_login_register).setOnClickListener(view -> mOnboardingFlow.onNextOnboardingState(LFPOnboardingState.ACCOUNT_REGISTRATION));
        return v;
    }
}
