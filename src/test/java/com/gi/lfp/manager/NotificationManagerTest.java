/*
 * Starts the alert manager singleton for the Google store and gives it about a second to finish
 * starting. It then adds the tokens of teams 11, 12 and 13 in that order. Only 12 and 13 stay
 * selected, because adding 13 dropped 11, the oldest.
 */
package com.gi.lfp.manager;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Alerts: push alerts follow at most two teams; a third replaces the oldest. */
@RunWith(RobolectricTestRunner.class)
public class NotificationManagerTest {

	@Test
	public void alertsFollowTheLastTwoTeams() throws Exception {
		Context context = ApplicationProvider.getApplicationContext();
		NotificationManager alerts = NotificationManager.INSTANCE;
		alerts.initCRM(context, ContentManager.Store.Google);
		// The loop runs 40 passes of idle plus 25 ms sleep, about one second in total. This lets
		// work finishing on other threads post back to the main looper and run before teams are
		// added.
		for (int i = 0; i < 40; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(25);
		}

		// Each team id is turned into its token before being added, and the add order decides
		// which team is the oldest.
		alerts.addTeam(alerts.getTokenFromTeamId("11"), context);
		alerts.addTeam(alerts.getTokenFromTeamId("12"), context);
		alerts.addTeam(alerts.getTokenFromTeamId("13"), context);

		assertFalse(alerts.isTeamSelected("11", context, ContentManager.Store.Google));
		assertTrue(alerts.isTeamSelected("12", context, ContentManager.Store.Google));
		assertTrue(alerts.isTeamSelected("13", context, ContentManager.Store.Google));
	}
}
