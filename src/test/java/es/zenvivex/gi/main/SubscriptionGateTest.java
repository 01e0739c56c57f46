package es.zenvivex.gi.main;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** 3D goals: the subscription screen, with billing that answers unpaid, subscribes no one. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionGateTest {

	@Test
	public void subscriptionScreenLeavesTheUserUnsubscribed() {
		Activity billing = Robolectric.buildActivity(BillingAgreeActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();

		assertFalse(BillingAgreeActivity.isSubscribed(billing));
	}
}
