/*
 * Checks the pools screens: the Quiniela activity's ticket list and scrutiny tab as filled from
 * the served quiniela data, and one round line built by MatchListAdapter. Both activity tests poll
 * the main looper for up to 30 seconds of uptime, until the list's adapter appears or, after the
 * second election tab is clicked, becomes an ArrayAdapterEscrutinio. LfpData keeps the loaded
 * ticket cached across activities, so the cents test loads its edited files and then reloads the
 * served ones.
 */
package es.zenvivex.gi.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import backend.BackendStandIn;

import com.gi.lfp.adapter.ArrayAdapterEscrutinio;
import com.gi.lfp.cacheo.LfpData;
import com.gi.lfp.data.quinielas.ActualRound;
import com.gi.lfp.data.quinielas.MatchListAdapter;
import com.gi.lfp.data.quinielas.Ticket;
import com.gi.lfp.data.quinielas.TicketColumn;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.NumberFormat;
import java.util.Collections;

/** Pools: the "more" tab's pools entry shows the served ticket, one row a match, its result marked, and its scrutiny. */
@RunWith(RobolectricTestRunner.class)
public class QuinielaTest {

	@Test
	public void poolsShowTheServedTicket() throws Exception {
		try (BackendStandIn backend = BackendStandIn.start(Paths.get("src/test/resources/backend"))) {
			Competition competition = Robolectric.buildActivity(Competition.class).setup().get();
			// LfpData is initialised with Competition before More and Quiniela are built.
			LfpData.getFacadeInit(competition);
			More more = Robolectric.buildActivity(More.class).setup().get();
			// The pools row of the More list is clicked by its localized label, and the intent it
			// starts is used to build Quiniela.
			LfpTest.withText(more.findViewById(R.id.more_list), more.getString(R.string.text_tab_quiniela)).performClick();
			Intent opened = shadowOf(more).getNextStartedActivity();
			Quiniela pools = Robolectric.buildActivity(Quiniela.class, opened).setup().get();

			ListView list = (ListView) pools.findViewById(R.id.listViewQuniela);
			for (long end = SystemClock.uptimeMillis() + 30000; list.getAdapter() == null && SystemClock.uptimeMillis() < end; ) {
				Thread.sleep(100);
				shadowOf(Looper.getMainLooper()).idle();
			}
			// Fifteen rows, one per match; row 1 is the second match, numbered "2".
			assertEquals(15, list.getAdapter().getCount());
			View row = list.getAdapter().getView(1, null, list);
			assertEquals("Lakeport", ((TextView) row.findViewById(R.id.textViewEqLocal)).getText().toString());
			assertEquals("Stonebridge", ((TextView) row.findViewById(R.id.textViewEqVisit)).getText().toString());
			assertEquals("2", ((TextView) row.findViewById(R.id.txtNumPartido)).getText().toString());
			// The marked result has a background, here X, while 1 has none.
			assertNotNull(row.findViewById(R.id.txtQuinielaX).getBackground());
			assertNull(row.findViewById(R.id.txtQuiniela1).getBackground());
			assertEquals("10/05/2026", ((TextView) pools.findViewById(R.id.TextViewDay)).getText().toString());

			// The scrutiny tab: a prize category a row, "-" amounts shown as 0,00 and left out of the total.
			((ViewGroup) pools.findViewById(R.id.LinearLayoutQunielaElection)).getChildAt(1).performClick();
			for (long end = SystemClock.uptimeMillis() + 30000; !(list.getAdapter() instanceof ArrayAdapterEscrutinio) && SystemClock.uptimeMillis() < end; ) {
				Thread.sleep(100);
				shadowOf(Looper.getMainLooper()).idle();
			}
			// Six prize categories; row 0 is category 15 and row 4 is category 11, the one with
			// the "-" amount.
			assertEquals(6, list.getAdapter().getCount());
			View first = list.getAdapter().getView(0, null, list);
			assertEquals("15", ((TextView) first.findViewById(R.id.txtCategory)).getText().toString());
			View unpaid = list.getAdapter().getView(4, null, list);
			assertEquals("11", ((TextView) unpaid.findViewById(R.id.txtCategory)).getText().toString());
			// People counts use a dot to group thousands, as in 4.012.
			assertEquals("4.012", ((TextView) unpaid.findViewById(R.id.txtPeople)).getText().toString());
			assertEquals("0,00", ((TextView) unpaid.findViewById(R.id.txtEscrutinio)).getText().toString());
			// The total uses the default locale's NumberFormat, so the expectation is built the
			// same way instead of as a fixed string.
			assertEquals("Total: " + NumberFormat.getInstance().format(1751245.75) + " €",
					((TextView) pools.findViewById(R.id.txtTotal)).getText().toString());
		}
	}

	/** The scrutiny total of prizes in the millions keeps their cents. */
	@Test
	public void scrutinyTotalKeepsTheCents() throws Exception {
		// A temp folder gets the same config and a quiniela.xml in which 1.500.000,00 becomes
		// 1.500.000,10, and it is served by its own BackendStandIn.
		Path served = Paths.get("src/test/resources/backend"), folder = Files.createTempDirectory("backend");
		Files.createDirectories(folder.resolve("config.example/app"));
		Files.copy(served.resolve("config.example/app/config_3.5.json"), folder.resolve("config.example/app/config_3.5.json"));
		Files.createDirectories(folder.resolve("cdn.example/ws"));
		String ticket = new String(Files.readAllBytes(served.resolve("cdn.example/ws/quiniela.xml")), StandardCharsets.UTF_8);
		Files.write(folder.resolve("cdn.example/ws/quiniela.xml"),
				ticket.replace("1.500.000,00", "1.500.000,10").getBytes(StandardCharsets.UTF_8));
		Quiniela pools;
		String total;
		try (BackendStandIn backend = BackendStandIn.start(folder)) {
			pools = Robolectric.buildActivity(Quiniela.class).setup().get();
			LfpData.getFacadeInit(pools);
			// Here Quiniela is built directly, and the pools data is requested with true so the
			// edited ticket is loaded.
			LfpData.getQuinielaData(pools, true);
			ListView list = (ListView) pools.findViewById(R.id.listViewQuniela);
			((ViewGroup) pools.findViewById(R.id.LinearLayoutQunielaElection)).getChildAt(1).performClick();
			for (long end = SystemClock.uptimeMillis() + 30000; !(list.getAdapter() instanceof ArrayAdapterEscrutinio) && SystemClock.uptimeMillis() < end; ) {
				Thread.sleep(100);
				shadowOf(Looper.getMainLooper()).idle();
			}
			// Read inside the block; the assertion runs only after the served ticket has been
			// loaded again.
			total = ((TextView) pools.findViewById(R.id.txtTotal)).getText().toString();
		}
		// The ticket stays cached, so the served one is read back for the other cases.
		try (BackendStandIn backend = BackendStandIn.start(served)) {
			LfpData.getQuinielaData(pools, true);
		}
		// 1751245.75 + 0.10 = 1751245.85, so the edited ten cents must show in the total instead
		// of being lost.
		assertEquals("Total: " + NumberFormat.getInstance().format(1751245.85) + " €", total);
	}

	/** A line of the current round shows its match's state, here a match in progress. */
	@Test
	public void aRoundLineShowsItsMatchState() {
		// The JSON sets state "1-1", which the row's status view must show as it is.
		ActualRound round = new Gson().fromJson("{\"round_selae\": \"12\", \"matches\": [{\"local_team_name\": \"Lakeport\","
				+ " \"away_team_name\": \"Stonebridge\", \"symbol\": \"X\", \"position\": 1, \"state\": \"1-1\"}]}", ActualRound.class);
		TicketColumn column = new TicketColumn();
		column.setTicketLines(round.getMatches());
		// A one-column ticket built around the round's lines.
		Ticket ticket = new Ticket("", 12, "", Collections.singletonList(column), 0.5f);
		// getGroupView with a null convertView and parent inflates a fresh row for group 0.
		View row = new MatchListAdapter(RuntimeEnvironment.getApplication(), column, round, null, null, ticket)
				.getGroupView(0, false, null, null);
		assertEquals("1-1", ((TextView) row.findViewById(R.id.row_quiniela_match_status)).getText().toString());
	}
}
