package com.belravel.lfp.onboarding;

/**
 * Represents our place in the OnBoarding flow
 * This class will be used in conjunction with the LFPOnboardingFlow interface
 * to allow the Activity implementing that interface know where the user is
 * in the onboarding steps.
 */
public enum LFPOnboardingState {

    // true If landing on this fragment allows to use the back button
    ALL_CONSENTS_LANDING(false),
    PROFILING_CONSENTS_LANDING(false),
    ANTIPIRACY_CONSENTS_LANDING(false),
    TERMS_CONDITIONS_LANDING(false),
    CONSENTS_LANDING(false),
    FAV_TEAM_LANDING(false),
    FAV_PLAYER_LANDING(false),
    PUSH_NOTIFICATION_LANDING(false),
    ACCOUNT_LANDING(false),
    ACCOUNT_REGISTRATION(true),
    LFP_ACCOUNT_INFO(true),
    DSP_WEB_LOGIN(true),
    ACCOUNT_LOGIN(true),
    ACCOUNT_PASSWORD_RECOVER(true),
    ACCOUNT_EMAIL_CONFIRMATION(true),
    REGISTERED_CONSENTS_LANDING(false),
    REGISTERED_ALL_CONSENTS_LANDING(false),
    SELECT_COUNTRY(true),
    REGISTERED_TERMS_CONDITIONS_LANDING(true);

    /**
     * Set per constant as described above the list.
     */
    private final boolean mSupportsBackButton;

    LFPOnboardingState(boolean supportsBackButton) {
        mSupportsBackButton = supportsBackButton;
    }

    public boolean supportsBackButton() {
        return mSupportsBackButton;
    }

    /**
     * Matches the exact, case-sensitive constant name. Unknown or null input returns null instead
     * of throwing as valueOf would.
     */
    public static LFPOnboardingState fromString(String state) {
        for (LFPOnboardingState fromEnum : LFPOnboardingState.values()) {
            if (fromEnum.name().equals(state)) {
                return fromEnum;
            }
        }
        return null;
    }
}
