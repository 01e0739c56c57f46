package com.belravel.common.android.onboarding.interfaces;

import com.belravel.common.android.onboarding.OnboardingConfig;

/** An Application that has onboarding pages gives their configuration. */
public interface ProvideOnboardingConfig {
    OnboardingConfig provideInstance();
}
