package com.belravel.lfp.onboarding.listener;

import com.belravel.lfp.onboarding.LFPOnboardingState;

/** The onboarding screen, as its pages drive it: to a state, or to its end. */
public interface LFPOnboardingFlow {
    /** Shows the page of the state in place of the current one. */
    void setState(LFPOnboardingState state);

    /** Moves on to the state, keeping the current page to come back to. */
    void onNextOnboardingState(LFPOnboardingState state);

    /** The consents are settled; onboarding goes on to its next part. */
    void completeGDPR();

    void completeOnboarding();
}
