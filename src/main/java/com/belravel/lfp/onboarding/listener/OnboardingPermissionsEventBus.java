package com.belravel.lfp.onboarding.listener;

/** Posted on the bus when onboarding has asked its permissions and is done. */
public class OnboardingPermissionsEventBus {
}
