package com.belravel.common.android.onboarding;

/**
 * The app's handler of the onboarding pages' actions, kept by the OnboardingConfig for the
 * onboarding screens.
 */
public interface OnboardingPageActionFactory {
}
