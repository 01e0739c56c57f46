package com.belravel.v2020;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import backend.BackendStandIn;

import com.belravel.lfp.accounts.DSPUserProfileActivity;
import com.belravel.lfp.onboarding.LFPOnboardingActivity;
import com.belravel.lfp.onboarding.LFPOnboardingState;
import com.belravel.lfp.onboarding.data.TermsConditionsConfigSingleton;
import com.belravel.nba.mobile.accounts.BelravelAccountManager;
import com.belravel.nba.mobile.accounts.GDPRManager;

import org.junit.Test;
import com.belravel.nba.mobile.application.LaLigaLeagueApplication;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import es.zenvivex.gi.main.R;

/** Job 2 (accounts): the profile screen shows the signed-in user's account profile, and logging out signs the user out. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LaLigaLeagueApplication.class)
public class ProfileJobTest {

    @Test
    public void showsTheAccountProfileAndLogsOut() throws Exception {
        try (BackendStandIn backend = BackendStandIn.start(Feeds.FOLDER)) {
            GDPRManager.fetchLegalPolicyandConsents();
            // Feeds.await polls the condition, and this assert fails if the consents reply never
            // fills the singleton's config.
            assertTrue(Feeds.await(() -> TermsConditionsConfigSingleton.INSTANCE.getConfig() != null));
            // This gives the profile screen the user id "u1" to load a profile for.
            BelravelAccountManager.setDspRegisteredUserId(ApplicationProvider.getApplicationContext(), "u1");
            DSPUserProfileActivity activity = Robolectric.buildActivity(DSPUserProfileActivity.class).setup().get();
            EditText first = activity.findViewById(R.id.lfp_profile_first_name);
            // The profile is filled in asynchronously, so only the first field is waited on. The
            // other fields are read straight away after it.
            assertTrue(Feeds.await(() -> "Ana".contentEquals(first.getText())));
            assertEquals("García", ((EditText) activity.findViewById(R.id.lfp_profile_last_name)).getText().toString());
            assertEquals("Italia", ((TextView) activity.findViewById(R.id.lfp_profile_residence)).getText().toString());

            // performClick runs the listener on this thread, so the sign-out and finish() are
            // checked right after it without waiting.
            activity.findViewById(R.id.log_out).performClick();
            assertFalse(BelravelAccountManager.isUserAuthenticated());
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void aPasswordResetAnsweredAfterTheUserLeftTheScreenIsDropped() throws Exception {
        try (BackendStandIn backend = BackendStandIn.start(Feeds.FOLDER)) {
            GDPRManager.fetchLegalPolicyandConsents();
            assertTrue(Feeds.await(() -> TermsConditionsConfigSingleton.INSTANCE.getConfig() != null));
            ActivityController<LFPOnboardingActivity> onboarding = Robolectric.buildActivity(LFPOnboardingActivity.class).setup();
            // The landing fragment must be attached before the state is changed by hand. Otherwise
            // the recover state would be applied to a flow that has not started yet.
            assertTrue(Feeds.await(() -> onboarding.get().getSupportFragmentManager().findFragmentByTag("TERMS_CONDITIONS_LANDING") != null));
            // the login's "forgot password" link
            onboarding.get().onNextOnboardingState(LFPOnboardingState.ACCOUNT_PASSWORD_RECOVER);
            assertTrue(Feeds.await(() -> onboarding.get().findViewById(R.id.send_email) != null));
            ((EditText) onboarding.get().findViewById(R.id.input_email)).setText("ana@example.com");
            onboarding.get().findViewById(R.id.send_email).performClick();
            // The spinner is looked up before the screen is destroyed, so it can still be checked
            // after the activity is gone.
            android.view.View spinner = onboarding.get().findViewById(R.id.yinz_menu_activity_spinner_frame);
            // the user leaves before the account service answers
            onboarding.pause().stop().destroy();
            // The reply to the reset request comes in after destroy(). The test passes only if
            // handling that late reply still leaves the spinner GONE.
            assertTrue(Feeds.await(() -> spinner.getVisibility() == android.view.View.GONE));
        }
    }
}
