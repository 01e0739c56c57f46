package com.belravel.lfp.onboarding.termsandconditions;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.belravel.common.android.ui.menu.YinzMenuActivity;
import com.belravel.lfp.onboarding.LFPOnboardingState;
import com.belravel.lfp.onboarding.listener.LFPOnboardingFlow;

/**
 * The terms and conditions screen that a TERMS_CONDITIONS link opens: the terms page in full. The
 * page drives it as the onboarding's flow; once the terms are accepted it moves on, and this
 * screen closes.
 */
public class TermsAndConditionsActivity extends YinzMenuActivity implements LFPOnboardingFlow {
    private FrameLayout frame;

    @Override
    protected void populateViews() {
        frame = new FrameLayout(this);
        frame.setId(android.R.id.widget_frame);
        setContentView(frame);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportFragmentManager().beginTransaction().replace(frame.getId(), TermsAndConditionsFragment.createFragment()).commitNow();
    }

    @Override
    public void setState(LFPOnboardingState state) {
        if (state != LFPOnboardingState.TERMS_CONDITIONS_LANDING) finish();
    }

    @Override
    public void onNextOnboardingState(LFPOnboardingState state) {
        setState(state);
    }

    @Override
    public void completeGDPR() {
    }

    @Override
    public void completeOnboarding() {
        finish();
    }
}
