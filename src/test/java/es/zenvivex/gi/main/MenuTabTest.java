/*
 * Covers the activity-based screens: MenuTab must select tab "0", whose content intent starts
 * Competition, and Competition must then register itself as the current InterfazGraficaAHeredar.
 * WeatherMatches must pick today's forecast for a match later the same day. That weather test
 * shifts the default time zone so local time is 10:00, and restores it in finally.
 */
package es.zenvivex.gi.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;

import androidx.test.core.app.ApplicationProvider;

import backend.BackendStandIn;

import com.gi.lfp.data.Match;
import com.gi.lfp.util.WeatherMatches;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

/** The activity version, from its start MenuTab. */
@RunWith(RobolectricTestRunner.class)
public class MenuTabTest {

	@Test
	public void firstTabOpensTheCompetition() throws Exception {
		try (BackendStandIn backend = BackendStandIn.start(Paths.get("src/test/resources/backend"))) {
			MenuTab tabs = Robolectric.buildActivity(MenuTab.class).setup().get();
			assertEquals("0", tabs.getTabHost().getCurrentTabTag());
			// The tab spec is read through Robolectric shadows to get the intent it would launch.
			Intent first = shadowOf(shadowOf(tabs.getTabHost()).getSpecByTag("0")).getContentAsIntent();
			assertEquals(Competition.class.getName(), first.getComponent().getClassName());

			Competition competition = Robolectric.buildActivity(Competition.class, first).setup().get();
			shadowOf(Looper.getMainLooper()).idle();
			// After idling, the static current-screen holder must point to the Competition just
			// built.
			assertEquals(competition, InterfazGraficaAHeredar.getInterfazGraficaAHeredarActual());
		}
	}

	/** The results table's weather: a match later today takes today's forecast (key "2"). */
	@Test
	public void weatherOfAMatchLaterTodayIsTodaysForecast() {
		TimeZone zone = TimeZone.getDefault();
		Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
		// Milliseconds since UTC midnight; at 07:15:00 UTC, for example, this is 26,100,000.
		long sinceMidnight = ((utc.get(Calendar.HOUR_OF_DAY) * 60L + utc.get(Calendar.MINUTE)) * 60 + utc.get(Calendar.SECOND)) * 1000;
		// A zone where it is now 10:00; the match is there at 23:30 today.
		TimeZone.setDefault(new SimpleTimeZone((int) (36000000L - sinceMidnight), "ten"));
		try {
			Match match = new Match();
			// The date is formatted in the new default zone, so "today" is the local day where it
			// is 10:00, and 23:30 lies 13.5 hours ahead.
			match.setDate(new SimpleDateFormat("dd/MM/yyyy").format(new Date()) + " 23:30");
			ImageView weather = new ImageView(ApplicationProvider.getApplicationContext());
			assertEquals("2", WeatherMatches.pronosticoActual(weather, match));
		} finally {
			TimeZone.setDefault(zone);
		}
	}
}
