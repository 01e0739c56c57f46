package com.belravel.v2020;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.belravel.common.android.xml.Node;
import com.belravel.lfp.league.activities.LfpLeagueApplicationSettingsActivity;
import com.belravel.lfp.league.activities.LfpLeagueTeamNotificationActivity;
import com.belravel.nba.mobile.c2dm.BetterC2DMManager;
import com.belravel.nba.mobile.data.Team;
import com.belravel.nba.mobile.c2dm.StatusNotificationDialogActivity;
import com.belravel.nba.mobile.gcm.YinzInstanceIDListenerService;

import org.junit.Test;
import com.belravel.nba.mobile.application.LaLigaLeagueApplication;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import es.zenvivex.gi.main.R;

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
        // The device's id, which a device has and Robolectric leaves unset.
        android.provider.Settings.Secure.putString(context.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "5f1e0c2a9b3d7e41");
        YinzInstanceIDListenerService service = Robolectric.buildService(YinzInstanceIDListenerService.class).create().get();
        service.onNewToken("token-1");
        // The token is stored in the preferences file "C2DM Preferences File Name" under "Pref
        // Registration Key". Mode 0 is MODE_PRIVATE.
        assertEquals("token-1", context.getSharedPreferences("C2DM Preferences File Name", 0).getString("Pref Registration Key", null));
        // The expected id is the name-based (MD5, type 3) UUID of ANDROID_ID's UTF-8 bytes, so a
        // given ANDROID_ID always maps to the same device id.
        assertEquals(java.util.UUID.nameUUIDFromBytes("5f1e0c2a9b3d7e41".getBytes(java.nio.charset.StandardCharsets.UTF_8)).toString(),
                BetterC2DMManager.REGISTRATION_DEVICE_ID);

        // The tag data holds four entries while the list of subscribed tags is still empty.
        assertEquals(4, BetterC2DMManager.getTagData().size());
        assertTrue(BetterC2DMManager.getAllTags().isEmpty());

        // "\\n" gives a literal backslash followed by n, not a newline. The text asserted below is
        // only what comes before that pair, so the posted text is the first line, "¡Gol!".
        BetterC2DMManager.displayMessage(context, "¡Gol!\\nBarcelona 1-0 Sevilla", "League", "7", "", "GOALS", "", "7");

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The shadow counts the notifications posted, and exactly one is expected.
        assertEquals(1, shadowOf(manager).size());
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("¡Gol!", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // contentIntent is a PendingIntent. Its shadow returns the Intent it wraps, and that
        // Intent's component shows that tapping the notification opens
        // StatusNotificationDialogActivity.
        assertEquals(StatusNotificationDialogActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    /** Job 7: a team's notification screen, opened as the teams list opens it, lists the team's push categories; a switch subscribes its tag. */
    @Test
    public void teamNotificationSwitchesSubscribeTheTeamsTags() {
        Context context = ApplicationProvider.getApplicationContext();
        // Team is built from a Node with only the Id and Name attributes set. Its Id, "t3",
        // becomes the preferences key checked at the end.
        Node node = new Node("Team");
        node.attributes.put("Id", "t3");
        node.attributes.put("Name", "Eastside");
        // putExtra accepts an object only if it is Parcelable or Serializable, so Team must be one
        // of them to travel as EXTRA_TEAM.
        Intent intent = new Intent(context, LfpLeagueTeamNotificationActivity.class)
                .putExtra(LfpLeagueTeamNotificationActivity.EXTRA_TEAM, new Team(node));
        LfpLeagueTeamNotificationActivity screen = Robolectric.buildActivity(LfpLeagueTeamNotificationActivity.class, intent).setup().get();

        assertEquals("Eastside", ((TextView) screen.findViewById(R.id.team_name)).getText().toString());
        ViewGroup rows = screen.findViewById(R.id.table_list_frame);
        // There are three rows, and the switch checked below is in row 1.
        assertEquals(3, rows.getChildCount());
        assertEquals("Alineación", ((TextView) rows.getChildAt(1).findViewById(R.id.setting_label)).getText().toString());

        Switch lineup = rows.getChildAt(1).findViewById(R.id.notification_switch);
        // The switch starts checked. One click unchecks it and writes the team's remaining tags
        // under its id, comma-joined as "GOALS,FINAL".
        assertTrue(lineup.isChecked());
        lineup.performClick();
        assertFalse(lineup.isChecked());
        assertEquals("GOALS,FINAL", BetterC2DMManager.getPreferences(context).getString("t3", null));
    }

    /** The league's notification settings: a new registration puts each shown switch back to its tag's default. */
    @Test
    public void settingsRegistrationResetsTheShownSwitchesToTheirDefaults() {
        LfpLeagueApplicationSettingsActivity screen = Robolectric.buildActivity(LfpLeagueApplicationSettingsActivity.class).setup().get();
        ViewGroup rows = screen.findViewById(R.id.table_list_frame);
        Switch news = rows.getChildAt(1).findViewById(R.id.notification_switch);
        // The switch is unchecked first so that the reset to its default (on) can be seen.
        news.setChecked(false);

        try {
            screen.onRegistrationSuccess(BetterC2DMManager.C2DMCode.REGISTRATION_SUCCESS);
            // idle() runs any work the callback queued on the main looper, so switch updates it
            // posts are applied before the check.
            shadowOf(android.os.Looper.getMainLooper()).idle();
            assertTrue(news.isChecked());
        } finally {
            // The push manager keeps its preferences across tests: the stored switches go.
            BetterC2DMManager.getPreferences(screen).edit().clear().commit();
        }
    }
}
