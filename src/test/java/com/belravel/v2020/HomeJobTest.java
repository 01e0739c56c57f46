package com.belravel.v2020;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import backend.BackendStandIn;

import com.belravel.lfp.onboarding.LFPOnboardingActivity;
import com.belravel.nba.mobile.application.LaLigaLeagueApplication;
import com.belravel.nba.mobile.home.HomeScheduleActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import es.zenvivex.gi.main.R;

/**
 * Job 1: the home screen passes the root check (the device's ro.secure from the getprop
 * stand-in), requires the update that the version feed asks for, builds the competition's tabs
 * from the scores feed, and after its splash opens the onboarding.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LaLigaLeagueApplication.class)
public class HomeJobTest {
    static {
        System.setProperty("getprop.path", "stubs/getprop");
    }

    @Test
    public void homeChecksTheDeviceAndTheVersionThenShowsTheCompetitionAndTheOnboarding() throws Exception {
        try (BackendStandIn backend = BackendStandIn.start(Feeds.FOLDER)) {
            HomeScheduleActivity home = Robolectric.buildActivity(HomeScheduleActivity.class).setup().get();
            assertFalse(home.isFinishing());

            assertTrue(Feeds.await(() -> ShadowDialog.getLatestDialog() != null));
            Dialog update = ShadowDialog.getLatestDialog();
            assertEquals("Hay una versión nueva de la app: actualízala para seguir.",
                    ((TextView) update.findViewById(android.R.id.message)).getText().toString());
            assertFalse(shadowOf(update).isCancelable());

            TabLayout tabs = home.findViewById(R.id.tab_segmented_tabs);
            assertTrue(Feeds.await(() -> tabs.getTabCount() == 2));
            assertEquals("Calendario", tabs.getTabAt(0).getText().toString());
            assertEquals("Clasificación", tabs.getTabAt(1).getText().toString());

            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
            ShadowActivity.IntentForResult onboarding = shadowOf(home).getNextStartedActivityForResult();
            assertEquals(LFPOnboardingActivity.class.getName(), onboarding.intent.getComponent().getClassName());
            assertEquals(44444, onboarding.requestCode);
        }
    }
}
