package com.belravel.v2020;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer;
import com.google.android.gms.gcm.GcmNetworkManager;
import com.google.android.gms.gcm.TaskParams;
import com.google.android.gms.location.Geofence;
import com.belravel.common.android.util.RxBus;
import com.belravel.nba.mobile.geofence.GeofenceIntentService;
import com.belravel.nba.mobile.geofence.GeofenceUpdateService;
import com.belravel.nba.mobile.geofence.model.GeofenceStateChangeEvent;

import org.junit.Test;
import com.belravel.nba.mobile.application.LaLigaLeagueApplication;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import backend.BackendStandIn;

/**
 * Job 6, geofencing: the update task loads the venue fences; entering one posts its state and runs
 * its action (here opening a page) as often as the action allows; leaving it ends the state.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LaLigaLeagueApplication.class)
public class GeofenceJobTest {

    @Test
    public void enteringAVenueRunsItsActionsOnceAndPostsItsState() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        try (BackendStandIn backend = BackendStandIn.start(Feeds.FOLDER)) {
            GeofenceUpdateService update = Robolectric.buildService(GeofenceUpdateService.class).create().get();
            // onRunTask is called directly with empty params; RESULT_SUCCESS is the
            // GcmNetworkManager code for a task that finished.
            assertEquals(GcmNetworkManager.RESULT_SUCCESS, update.onRunTask(new TaskParams(new Bundle())));
        }
        List<GeofenceStateChangeEvent> events = new ArrayList<>();
        // The listener is registered after the update, so events holds only the posts caused by
        // the transitions below, in the order they arrive.
        RxBus.getInstance().register(GeofenceStateChangeEvent.class, events::add);

        transition(Geofence.GEOFENCE_TRANSITION_ENTER);
        assertTrue(Feeds.await(() -> events.size() == 1));
        assertTrue(events.get(0).active);
        assertEquals("matchday", events.get(0).state.id);
        // getNextStartedActivity removes the intent it returns, so the null check at the end sees
        // only activities started after this one.
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals("https://www.league.example/welcome", opened.getDataString());

        // Leaving the fence posts a second event for the same state, with active false.
        transition(Geofence.GEOFENCE_TRANSITION_EXIT);
        assertTrue(Feeds.await(() -> events.size() == 2));
        assertFalse(events.get(1).active);

        // Entering again still posts a third state event, but no page opens: the action has
        // already run as often as it allows.
        transition(Geofence.GEOFENCE_TRANSITION_ENTER);
        assertTrue(Feeds.await(() -> events.size() == 3));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** What the location service sends when the stadium's fence is crossed. */
    private static void transition(int transition) {
        // The same fence, with the same request id and region, is sent on every call; only the
        // transition type differs.
        Geofence fence = new Geofence.Builder().setRequestId("region-stadium").setCircularRegion(40.45, -3.69, 300)
                .setExpirationDuration(Geofence.NEVER_EXPIRE).setTransitionTypes(transition).build();
        ArrayList<byte[]> fences = new ArrayList<>();
        // Fences travel as a list of serialized SafeParcelable bytes, the form GeofencingEvent
        // reads back from the intent. The cast is needed because Geofence.Builder.build returns
        // the Geofence interface.
        fences.add(SafeParcelableSerializer.serializeToBytes((SafeParcelable) fence));
        Intent intent = new Intent().putExtra("com.google.android.location.intent.extra.transition", transition)
                .putExtra("com.google.android.location.intent.extra.geofence_list", fences);
        // startCommand(0, 1) delivers the intent through onStartCommand with flags 0 and start id
        // 1. The test waits on its effects with Feeds.await rather than expecting them at once.
        Robolectric.buildService(GeofenceIntentService.class, intent).create().startCommand(0, 1);
    }
}
