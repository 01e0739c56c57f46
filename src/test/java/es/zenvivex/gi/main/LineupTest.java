/*
 * Opens a match's line-up tab from the LFP competition screen and checks that each side shows
 * eleven filled positions with the keeper first. waitFor advances the main looper 100 ms at a time
 * while find searches for a TextView whose trimmed text equals the target. tap climbs from that
 * view to the nearest ancestor with a click listener, and text reads a child TextView by id,
 * trimmed. MatchDetailTest reuses tap.
 */
package es.zenvivex.gi.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Paths;
import java.time.Duration;

/** A match's line-up tab, from a tapped match of the competition, with the backend stand-in's feeds. */
@RunWith(RobolectricTestRunner.class)
public class LineupTest {

	/** Lets the clock run (the pager scrolls to a tapped tab) until the text shows (a slot's name ends in a line break). */
	static View waitFor(View root, String text) throws InterruptedException {
		// Up to 200 passes, each of 100 ms of looper time plus 25 ms of real sleep; returns null
		// rather than throwing when the text never shows.
		for (int i = 0; i < 200 && find(root, text) == null; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			Thread.sleep(25);
		}
		return find(root, text);
	}

	/**
	 * The tap lands on the first clickable view at or above the text; when the text never shows,
	 * waitFor's null makes this throw.
	 */
	static void tap(View root, String text) throws InterruptedException {
		View view = waitFor(root, text);
		while (!view.hasOnClickListeners()) view = (View) view.getParent();
		view.performClick();
	}

	static View find(View view, String text) {
		// Trims before comparing, unlike LfpTest.withText.
		if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) return view;
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			View found = find(((ViewGroup) view).getChildAt(i), text);
			if (found != null) return found;
		}
		return null;
	}

	static String text(View slot, int id) {
		return ((TextView) slot.findViewById(id)).getText().toString().trim();
	}

	@Test
	public void lineupTabPlacesElevenPlayersOfEachSide() throws Exception {
		try (BackendStandIn backend = BackendStandIn.start(Paths.get("src/test/resources/backend"))) {
			LFP lfp = Robolectric.buildActivity(LFP.class).setup().get();
			View root = lfp.getWindow().getDecorView();
			// Tapping the team name opens its match; the line-up tab is then tapped by its
			// localized title.
			tap(root, "Valencia");
			tap(root, lfp.getString(R.string.match_sections_alineacion));
			assertTrue(waitFor(root, "Immobile") != null);

			int[] sides = {R.id.match_lineup_local_layout, R.id.match_lineup_away_layout};
			String[] keepers = {"Alves", "Sergio Rico"};
			for (int side = 0; side < 2; side++) {
				View pitch = root.findViewById(sides[side]);
				for (int position = 1; position <= 11; position++) {
					// Slot ids are looked up by name, lineup_position_1 to lineup_position_11,
					// inside each side's pitch layout.
					View slot = pitch.findViewById(lfp.getResources().getIdentifier("lineup_position_" + position, "id", lfp.getPackageName()));
					assertTrue(slot.isShown());
					// Every slot must be visible, with a numeric dorsal and a non-empty name.
					assertTrue(text(slot, R.id.lineup_player_dorsal).matches("\\d+"));
					assertTrue(text(slot, R.id.lineup_player_name).length() > 0);
				}
				// Position 1 of each side must hold that side's entry in keepers.
				assertEquals(keepers[side], text(pitch.findViewById(R.id.lineup_position_1), R.id.lineup_player_name));
			}
		}
	}
}
