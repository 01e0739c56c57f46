package com.belravel.lfp.onboarding.listener;

/** Posted on the default bus once the terms and consents configuration has been loaded. */
public class TermsandConsentsAvailableEvent {
}
