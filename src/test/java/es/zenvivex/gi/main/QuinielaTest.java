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

import com.gi.lfp.cacheo.LfpData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Paths;

/** Pools: the "more" tab's pools entry shows the served ticket, one row a match, its result marked. */
@RunWith(RobolectricTestRunner.class)
public class QuinielaTest {

	@Test
	public void poolsShowTheServedTicket() throws Exception {
		try (BackendStandIn backend = BackendStandIn.start(Paths.get("src/test/resources/backend"))) {
			Competition competition = Robolectric.buildActivity(Competition.class).setup().get();
			LfpData.getFacadeInit(competition);
			More more = Robolectric.buildActivity(More.class).setup().get();
			withText(more.findViewById(R.id.more_list), more.getString(R.string.text_tab_quiniela)).performClick();
			Intent opened = shadowOf(more).getNextStartedActivity();
			Quiniela pools = Robolectric.buildActivity(Quiniela.class, opened).setup().get();

			ListView list = (ListView) pools.findViewById(R.id.listViewQuniela);
			for (long end = SystemClock.uptimeMillis() + 30000; list.getAdapter() == null && SystemClock.uptimeMillis() < end; ) {
				Thread.sleep(100);
				shadowOf(Looper.getMainLooper()).idle();
			}
			assertEquals(15, list.getAdapter().getCount());
			View row = list.getAdapter().getView(1, null, list);
			assertEquals("Lakeport", ((TextView) row.findViewById(R.id.textViewEqLocal)).getText().toString());
			assertEquals("Stonebridge", ((TextView) row.findViewById(R.id.textViewEqVisit)).getText().toString());
			assertEquals("2", ((TextView) row.findViewById(R.id.txtNumPartido)).getText().toString());
			assertNotNull(row.findViewById(R.id.txtQuinielaX).getBackground());
			assertNull(row.findViewById(R.id.txtQuiniela1).getBackground());
			assertEquals("10/05/2026", ((TextView) pools.findViewById(R.id.TextViewDay)).getText().toString());
		}
	}

	private static View withText(View view, String text) {
		if (view instanceof TextView && ((TextView) view).getText().toString().equals(text))
			return view;
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				View found = withText(((ViewGroup) view).getChildAt(i), text);
				if (found != null)
					return found;
			}
		return null;
	}
}
