/*
 * Opens a match detail from the LFP competition screen by tapping a team name and checks the facts
 * list, where each event sits on its team's side next to its minute. It reuses LfpTest.waitFor and
 * LineupTest.tap, then polls the looper until the events list exists with three rows.
 */
package es.zenvivex.gi.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import backend.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Paths;

/** The fragment version's match detail, opened by tapping a match of the competition. */
@RunWith(RobolectricTestRunner.class)
public class MatchDetailTest {

	/**
	 * No trimming here, so the expected text must match exactly.
	 */
	static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	@Test
	public void factsShowEachEventOnItsTeamsSideWithItsMinute() throws Exception {
		try (BackendStandIn backend = BackendStandIn.start(Paths.get("src/test/resources/backend"))) {
			LFP lfp = Robolectric.buildActivity(LFP.class).setup().get();
			View root = lfp.getWindow().getDecorView();
			assertTrue(LfpTest.waitFor(root, "Valencia"));
			LineupTest.tap(root, "Valencia");

			ListView facts = null;
			// Polls for up to 20 seconds and breaks once the list has three rows; the assertion
			// after the loop catches a timeout.
			for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end; Thread.sleep(25)) {
				shadowOf(Looper.getMainLooper()).idle();
				facts = (ListView) lfp.findViewById(R.id.listviewEvents);
				if (facts != null && facts.getAdapter().getCount() == 3) break;
			}
			assertEquals(3, facts.getAdapter().getCount());
			// Latest first; a home event reads "player | minute", an away one "minute | player".
			View substitution = facts.getAdapter().getView(0, null, facts);
			// A substitution shows the incoming and outgoing players joined by " - " on the local
			// side.
			assertEquals("Fresh Legs - Tired Legs", text(substitution, R.id.row_event_local_text));
			View card = facts.getAdapter().getView(1, null, facts);
			assertEquals("40'", text(card, R.id.row_event_local_text));
			assertEquals("Away Captain", text(card, R.id.row_event_away_text));
			// On the away card the local side holds only the minute, with its event icon hidden.
			assertEquals(View.GONE, card.findViewById(R.id.row_event_local_image).getVisibility());
			View goal = facts.getAdapter().getView(2, null, facts);
			// For the home goal the order is reversed: player on the local side, minute on the
			// away side.
			assertEquals("Home Striker", text(goal, R.id.row_event_local_text));
			assertEquals("9'", text(goal, R.id.row_event_away_text));
		}
	}
}
