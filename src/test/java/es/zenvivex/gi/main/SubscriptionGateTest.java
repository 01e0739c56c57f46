package es.zenvivex.gi.main;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import backend.BackendStandIn;

import com.gi.lfp.cacheo.LfpData;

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
		shadowOf(Looper.getMainLooper()).idle();

		assertTrue(((TextView) billing.findViewById(R.id.txtBillingMessage)).getText().toString().contains("2,99"));
		assertFalse(BillingAgreeActivity.isSubscribed(billing));
	}

	@Test
	public void servedConfigKeepsTheGoalsBehindBilling() throws Exception {
		try (BackendStandIn backend = BackendStandIn.start(Paths.get("src/test/resources/backend"))) {
			Competition competition = Robolectric.buildActivity(Competition.class).setup().get();
			LfpData.getFacadeInit(competition);
			assertFalse(LfpData.isGoles3dEnabled());
		}
	}
}
