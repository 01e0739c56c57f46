package com.belravel.v2020;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.belravel.nba.mobile.c2dm.BetterC2DMManager;
import com.belravel.nba.mobile.c2dm.StatusNotificationDialogActivity;
import com.belravel.nba.mobile.gcm.YinzInstanceIDListenerService;

import org.junit.Test;
import com.belravel.nba.mobile.application.LaLigaLeagueApplication;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job 6: a renewed push token registers the device; the push manager reads its categories and shows
 * an incoming push as a notification that opens its message.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LaLigaLeagueApplication.class)
public class PushJobTest {

    @Test
    public void tokenRegistersAndIncomingPushBecomesANotification() {
        Context context = ApplicationProvider.getApplicationContext();
        BetterC2DMManager.init(context);
        YinzInstanceIDListenerService service = Robolectric.buildService(YinzInstanceIDListenerService.class).create().get();
        service.onNewToken("token-1");
        assertEquals("token-1", context.getSharedPreferences("C2DM Preferences File Name", 0).getString("Pref Registration Key", null));
        assertTrue(BetterC2DMManager.isRegistered());

        assertEquals(4, BetterC2DMManager.getTagData().size());
        assertTrue(BetterC2DMManager.getAllTags().isEmpty());

        BetterC2DMManager.displayMessage(context, "¡Gol!\\nBarcelona 1-0 Sevilla", "League", "7", "", "GOALS", "", "7");

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(manager).size());
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("¡Gol!", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(StatusNotificationDialogActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
