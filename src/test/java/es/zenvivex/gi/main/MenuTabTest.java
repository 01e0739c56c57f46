package es.zenvivex.gi.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import backend.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Paths;

/** The activity version, from its start MenuTab. */
@RunWith(RobolectricTestRunner.class)
public class MenuTabTest {

	@Test
	public void firstTabOpensTheCompetition() throws Exception {
		try (BackendStandIn backend = BackendStandIn.start(Paths.get("src/test/resources/backend"))) {
			MenuTab tabs = Robolectric.buildActivity(MenuTab.class).setup().get();
			assertEquals("0", tabs.getTabHost().getCurrentTabTag());
			Intent first = shadowOf(shadowOf(tabs.getTabHost()).getSpecByTag("0")).getContentAsIntent();
			assertEquals(Competition.class.getName(), first.getComponent().getClassName());

			Competition competition = Robolectric.buildActivity(Competition.class, first).setup().get();
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals(competition, InterfazGraficaAHeredar.getInterfazGraficaAHeredarActual());
		}
	}
}
