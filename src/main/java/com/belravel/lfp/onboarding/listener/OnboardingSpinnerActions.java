package com.belravel.lfp.onboarding.listener;

/** Shows and hides the onboarding screen's spinner from any thread. */
public interface OnboardingSpinnerActions {
    void postShowSpinner();

    void postHideSpinner();
}
