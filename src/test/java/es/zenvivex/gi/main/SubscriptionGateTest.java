/*
 * Checks that 3D goal videos stay behind billing. The billing screen shows its 2,99 price but
 * leaves isSubscribed false. The configuration served by BackendStandIn keeps
 * LfpData.isGoles3dEnabled false. A registered user who taps the goal comment of a match opened
 * from the competition screen is sent to BillingAgreeActivity. The third test drives the UI by
 * polling: every 100 ms it idles the main looper, for up to 30 s, until first the Riverside row
 * and then a three-comment list appear.
 */
package es.zenvivex.gi.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import backend.BackendStandIn;

import com.gi.lfp.cacheo.LfpData;
import com.gi.lfp.data.Comment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Paths;

/** 3D goals: the subscription screen, with billing that answers unpaid, subscribes no one. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionGateTest {

	@Test
	public void subscriptionScreenLeavesTheUserUnsubscribed() {
		Activity billing = Robolectric.buildActivity(BillingAgreeActivity.class).setup().get();
		// Runs the work that the activity posted to the main looper during setup, before the
		// message is read.
		shadowOf(Looper.getMainLooper()).idle();

		// The price is matched as a substring with a comma decimal separator, the way the message
		// text writes it.
		assertTrue(((TextView) billing.findViewById(R.id.txtBillingMessage)).getText().toString().contains("2,99"));
		assertFalse(BillingAgreeActivity.isSubscribed(billing));
	}

	@Test
	public void servedConfigKeepsTheGoalsBehindBilling() throws Exception {
		try (BackendStandIn backend = BackendStandIn.start(Paths.get("src/test/resources/backend"))) {
			Competition competition = Robolectric.buildActivity(Competition.class).setup().get();
			// The flag is read only after getFacadeInit has loaded the configuration served from
			// the test resources.
			LfpData.getFacadeInit(competition);
			assertFalse(LfpData.isGoles3dEnabled());
		}
	}

	@Test
	public void registeredUserTappingAGoalGetsBillingNotTheVideo() throws Exception {
		try (BackendStandIn backend = BackendStandIn.start(Paths.get("src/test/resources/backend"))) {
			Activity competition = Robolectric.buildActivity(Competition.class).setup().get();
			// A stored userId makes the user count as registered for the gate. commit() writes
			// synchronously, before the list is polled.
			competition.getSharedPreferences("lfp_user", Context.MODE_PRIVATE).edit().putString("userId", "u-9").commit();
			View row = null;
			// The match list arrives from the backend on other threads. The loop therefore sleeps,
			// drains the main looper and searches the whole window for the team name, stopping
			// after 30 s with row still null.
			for (long end = SystemClock.uptimeMillis() + 30000; row == null && SystemClock.uptimeMillis() < end; ) {
				Thread.sleep(100);
				shadowOf(Looper.getMainLooper()).idle();
				row = LfpTest.withText(competition.getWindow().getDecorView(), "Riverside");
			}
			// The match found is a text view inside the row, so the loop climbs its parents until
			// it reaches the view that holds the click listener.
			while (!row.hasOnClickListeners())
				row = (View) row.getParent();
			row.performClick();
			// Robolectric records the started Intent instead of launching it, so MatchDetail is
			// built by hand from that Intent.
			Intent opened = shadowOf(competition).getNextStartedActivity();
			Activity detail = Robolectric.buildActivity(MatchDetail.class, opened).setup().get();

			ListView comments = null;
			for (long end = SystemClock.uptimeMillis() + 30000; comments == null && SystemClock.uptimeMillis() < end; ) {
				Thread.sleep(100);
				shadowOf(Looper.getMainLooper()).idle();
				View first = ((FrameLayout) detail.findViewById(R.id.LinearLayoutComments)).getChildAt(0);
				// The list counts only when the frame's first child is a ListView whose adapter
				// already holds all three comments. A partial load keeps the loop polling.
				if (first instanceof ListView && ((ListView) first).getAdapter().getCount() == 3)
					comments = (ListView) first;
			}
			assertNotNull(comments);
			// Builds row 1 straight from the adapter, so the minute text can be checked without a
			// layout pass.
			View plain = comments.getAdapter().getView(1, null, comments);
			assertEquals("40'", ((TextView) plain.findViewById(R.id.txtTime)).getText().toString());
			// Item 0 carries a 3D goal, and it is the row tapped next.
			assertNotNull(((Comment) comments.getAdapter().getItem(0)).getGol3d());

			comments.getAdapter().getView(0, null, comments).performClick();
			Intent next = shadowOf(detail).getNextStartedActivity();
			// The gate is checked on the next started activity, which must be the billing screen.
			assertEquals(BillingAgreeActivity.class.getName(), next.getComponent().getClassName());
			// Ends the detail activity while the backend is still up, before the try block closes
			// it.
			detail.finish();
		}
	}
}
