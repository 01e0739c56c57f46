/*
 * Builds the fragment for each onboarding step and swaps it into one container view. The host
 * creates it with the container id, the onboarding flag, the terms and consents configuration and
 * a FragmentManager. It first calls createFragment with an LFPOnboardingState, then passes the
 * result to animateFragment, which replaces the container's content with a fade. The flag and
 * configuration are fixed at construction and handed to the fragments that take them. The manager
 * and container id are used by every transition.
 */
package com.belravel.lfp.onboarding;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.belravel.lfp.accounts.fragments.CountrySelectionFragment;
import com.belravel.lfp.accounts.fragments.LFPAccountInfoFragment;
import com.belravel.lfp.accounts.fragments.LFPEmailConfirmationFragment;
import com.belravel.lfp.accounts.fragments.LFPLoginFragment;
import com.belravel.lfp.accounts.fragments.LFPRecoverPasswordFragment;
import com.belravel.lfp.accounts.fragments.LFPRegistrationFragment;
import com.belravel.lfp.accounts.fragments.LFPSsoAccountLandingFragment;
import com.belravel.lfp.accounts.fragments.LFPWebLoginFragment;
import com.belravel.lfp.onboarding.consents.AntipiracyConsentsFragment;
import com.belravel.lfp.onboarding.consents.ConsentLandingFragment;
import com.belravel.lfp.onboarding.consents.OptionalConsentsLandingFragment;
import com.belravel.lfp.onboarding.consents.ProfilingConsentsFragment;
import com.belravel.lfp.onboarding.data.TermsConditionsConfigData;
import com.belravel.lfp.onboarding.personalizations.OnboardingFavoritePlayerFragment;
import com.belravel.lfp.onboarding.personalizations.OnboardingNotificationsFragment;
import com.belravel.lfp.onboarding.termsandconditions.TermsAndConditionsFragment;

public class LFPOnboardingNavigation {

    /**
     * Passed on only to the account landing fragment; no other state reads it.
     */
    private boolean isOnboarding ;
    /**
     * Passed as-is to each consent and terms fragment factory in createFragment; the team, player,
     * notification and account steps ignore it.
     */
    private TermsConditionsConfigData termsConditionsConfigData;
    /**
     * View id of the container whose content each transition replaces.
     */
    private int fragmentFrameId;
    private final FragmentManager fragmentManager;

    public LFPOnboardingNavigation(int fragmentId, boolean isFromOnboarding, TermsConditionsConfigData termsConditionsConfigData,
                                   FragmentManager fragmentManager) {
        isOnboarding = isFromOnboarding;
        this.termsConditionsConfigData = termsConditionsConfigData;
        this.fragmentFrameId = fragmentId;
        this.fragmentManager = fragmentManager;
    }


    /**
     * Maps one onboarding state to a new fragment instance. Nothing is added to the screen here;
     * the caller must hand the result to animateFragment. Each call builds a fresh instance, so
     * calling it twice for the same state yields two separate fragments.
     */
    public Fragment createFragment(LFPOnboardingState state) {
        Fragment fragment = null;
        // The state must be non-null, because switching on a null enum throws
        // NullPointerException. LFPOnboardingState.fromString returns null for an unknown name, so
        // callers that parse a saved name need to check it first.
        switch (state) {

            case CONSENTS_LANDING: {
                fragment = ConsentLandingFragment.newInstance(termsConditionsConfigData);
                break;
            }

            case TERMS_CONDITIONS_LANDING: {
                fragment = TermsAndConditionsFragment.newInstance(termsConditionsConfigData);
                break;
            }

            case REGISTERED_TERMS_CONDITIONS_LANDING: {
                // The REGISTERED_ states reuse the same fragment classes as their plain
                // counterparts, calling the two-argument factory with true instead of the
                // one-argument one.
                fragment = TermsAndConditionsFragment.newInstance(termsConditionsConfigData, true);
                break;
            }

            case ANTIPIRACY_CONSENTS_LANDING: {
                fragment = AntipiracyConsentsFragment.newInstance(termsConditionsConfigData);
                break;
            }

            case ALL_CONSENTS_LANDING: {
                fragment= OptionalConsentsLandingFragment.newInstance(termsConditionsConfigData);
                break;
            }

            case REGISTERED_CONSENTS_LANDING : {
                fragment = ConsentLandingFragment.newInstance(termsConditionsConfigData,true);
                break;
            }

            case REGISTERED_ALL_CONSENTS_LANDING: {
                fragment = OptionalConsentsLandingFragment.newInstance(termsConditionsConfigData, true);
                break;
            }

            case PROFILING_CONSENTS_LANDING: {
                fragment = ProfilingConsentsFragment.newInstance(termsConditionsConfigData);
                break;
            }

            case FAV_TEAM_LANDING: {
                fragment = LFPOnboardingTeamSelectorListFragment.newInstance();
                break;
            }

            case FAV_PLAYER_LANDING: {
                fragment = OnboardingFavoritePlayerFragment.newInstance();
                break;
            }

            case PUSH_NOTIFICATION_LANDING: {
                fragment = OnboardingNotificationsFragment.newInstance();
                break;
            }

            case LFP_ACCOUNT_INFO : {
                fragment = LFPAccountInfoFragment.newInstance();
                break;
            }

            case ACCOUNT_LANDING: {
                // The only case that depends on the isOnboarding value given to the constructor.
                fragment = LFPSsoAccountLandingFragment.createFragment(isOnboarding);
                break;
            }

            case ACCOUNT_PASSWORD_RECOVER: {
                fragment = LFPRecoverPasswordFragment.newInstance();
                break;
            }

            case ACCOUNT_REGISTRATION: {
                fragment = LFPRegistrationFragment.newInstance();
                break;
            }

            case ACCOUNT_LOGIN: {
                fragment = LFPLoginFragment.newInstance();
                break;
            }

            case ACCOUNT_EMAIL_CONFIRMATION: {
                fragment = LFPEmailConfirmationFragment.newInstance();
                break;
            }

            case DSP_WEB_LOGIN: {
                fragment = LFPWebLoginFragment.newInstance();
                break;
            }

            case SELECT_COUNTRY: {
                fragment = CountrySelectionFragment.newInstance();
                break;
            }

        }
        // Every constant of LFPOnboardingState has a case above, so null is returned only for a
        // constant added without one. animateFragment ignores a null fragment.
        return fragment;
    }


    /**
     * @param isPushInStack If fragment should be stacked in fragment history
     * @param frag
     * @param tag Tag of the fragment and name of its back stack entry
     */
    public void animateFragment(boolean isPushInStack, Fragment frag, String tag) {
        // A null fragment turns the transition into a silent no-op rather than a failed replace.
        if(frag == null) {
            return;
        }

        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // The four resources are, in order, enter, exit, pop-enter and pop-exit, so forward and
        // back navigation both fade.
        transaction.setCustomAnimations(android.R.anim.fade_in,
                android.R.anim.fade_out,
                android.R.anim.fade_in,
                android.R.anim.fade_out);

        // The fragments currently in the container are removed. The tag lets the new fragment be
        // found later with findFragmentByTag.
        transaction.replace(fragmentFrameId, frag, tag);
        if(isPushInStack) {
            // The back stack entry takes the same name as the tag, so popBackStack(tag, ...) can
            // return to this step. Without the flag, pressing back skips over this transition.
            transaction.addToBackStack(tag);
        }

        // Unlike commit(), this does not throw when called after the activity has saved its state,
        // but the transition may then be lost if the activity is restored. The commit is
        // asynchronous, so the fragment is not attached yet when this method returns.
        transaction.commitAllowingStateLoss();
    }

}
