package com.belravel.common.android.onboarding;

/**
 * Tells whether the user already gave what an onboarding page asks for (e.g. location), so that the
 * page need not be shown.
 */
public interface OnboardingSettingsChecker {
    boolean hasOptedIn(OnboardingPage.PageActionType action);
}
