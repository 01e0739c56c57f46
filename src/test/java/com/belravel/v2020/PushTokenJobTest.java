package com.belravel.v2020;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.belravel.nba.mobile.c2dm.BetterC2DMManager;
import com.belravel.nba.mobile.gcm.YinzInstanceIDListenerService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 6: a renewed push token is stored and registers the device with the push manager. */
@RunWith(RobolectricTestRunner.class)
@Config(application = V2020TestApplication.class)
public class PushTokenJobTest {

    @Test
    public void newTokenIsKeptAndRegistered() {
        Context context = ApplicationProvider.getApplicationContext();
        BetterC2DMManager.init(context);
        YinzInstanceIDListenerService service = Robolectric.buildService(YinzInstanceIDListenerService.class).create().get();

        service.onNewToken("token-1");

        assertEquals("token-1", context.getSharedPreferences("C2DM Preferences File Name", 0).getString("Pref Registration Key", null));
        assertEquals("token-1", BetterC2DMManager.REGISTRATION_KEY);
        assertTrue(BetterC2DMManager.isRegistered());
    }
}
