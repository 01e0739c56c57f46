/*
 * Walks the team screens against the backend served from src/test/resources/backend. It goes from
 * the team list to a tapped team's details, carried by the team extra, and on to the squad that
 * the details open, where a player's name must appear. A second test stops and restarts the squad
 * activity and expects its list to be rebuilt with exactly two entries, not with the players added
 * again. LfpTest.waitFor decides when the text has reached the window.
 */
package es.zenvivex.gi.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import backend.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.nio.file.Paths;

/** The activity version's teams: the first division's list, a tapped team's details and its squad. */
@RunWith(RobolectricTestRunner.class)
public class TeamsTest {

	@Test
	public void aTappedTeamOpensItsDetailsWhoseSquadListsItsPlayers() throws Exception {
		try (BackendStandIn backend = BackendStandIn.start(Paths.get("src/test/resources/backend"))) {
			TeamsActivity teams = Robolectric.buildActivity(TeamsActivity.class).setup().get();
			assertTrue(LfpTest.waitFor(teams.getWindow().getDecorView(), "Riverside"));

			((ListView) teams.findViewById(R.id.listTeams)).getChildAt(1).performClick();
			Intent details = shadowOf(teams).getNextStartedActivity();
			// The list's second child is the team whose id travels as the String extra team, here
			// "2".
			assertEquals("2", details.getStringExtra("team"));

			MyTeamDetailsActivity team = Robolectric.buildActivity(MyTeamDetailsActivity.class, details).setup().get();
			// btRoaster opens the squad. Its recorded Intent is taken from the details activity
			// and used to build the squad activity.
			team.findViewById(R.id.btRoaster).performClick();
			MyTeamRoasterActivity squad = Robolectric.buildActivity(MyTeamRoasterActivity.class,
					shadowOf(team).getNextStartedActivity()).setup().get();
			assertTrue(LfpTest.waitFor(squad.getWindow().getDecorView(), "Bo Striker"));
		}
	}

	@Test
	public void aSquadOpenedAgainListsEachPlayerOnce() throws Exception {
		try (BackendStandIn backend = BackendStandIn.start(Paths.get("src/test/resources/backend"))) {
			ActivityController<MyTeamRoasterActivity> controller = Robolectric.buildActivity(MyTeamRoasterActivity.class,
					new Intent().putExtra("team", "2")).setup();
			MyTeamRoasterActivity squad = controller.get();
			assertTrue(LfpTest.waitFor(squad.getWindow().getDecorView(), "Bo Striker"));
			ListView shown = (ListView) squad.findViewById(R.id.listViewRoaster);

			// Stops and restarts the same instance. The loop below waits up to 20 s, polling every
			// 25 ms, until the view found under listViewRoaster is no longer the one seen before,
			// meaning the list was built again.
			controller.pause().stop().restart().start().resume();
			for (long end = System.currentTimeMillis() + 20000; squad.findViewById(R.id.listViewRoaster) == shown && System.currentTimeMillis() < end; ) {
				Thread.sleep(25);
				shadowOf(Looper.getMainLooper()).idle();
			}
			// The served squad has two players, so any other count, such as four, means the
			// restart added the same players again.
			assertEquals(2, ((ListView) squad.findViewById(R.id.listViewRoaster)).getAdapter().getCount());
		}
	}
}
