package com.belravel.v2020;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import backend.BackendStandIn;

import com.belravel.common.android.xml.NodeFactory;
import com.belravel.nba.mobile.roster.coaches.Coach;
import com.belravel.nba.mobile.roster.coaches.CoachActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;

import es.zenvivex.gi.main.R;

/** Job 7: the other leagues' screens load their feeds through the framework's LoadingActivity. */
@RunWith(RobolectricTestRunner.class)
@Config(application = V2020TestApplication.class)
public class OtherLeaguesJobTest {

    private static Intent coach(String id) {
        Coach coach = new Coach(NodeFactory.nodeFromBytes(("<Coach Id=\"" + id + "\" Name=\"Coach " + id + "\"/>").getBytes(StandardCharsets.UTF_8)));
        return new Intent(ApplicationProvider.getApplicationContext(), CoachActivity.class).putExtra(CoachActivity.EXTRA_COACH_DATA, coach);
    }

    @Test
    public void coachScreenShowsTheCoachFeed() throws Exception {
        try (BackendStandIn backend = BackendStandIn.start(Feeds.FOLDER)) {
            CoachActivity activity = Robolectric.buildActivity(CoachActivity.class, coach("c7")).setup().get();
            TextView name = activity.findViewById(R.id.coach_detail_name);
            assertTrue(Feeds.await(() -> "Ana Ruiz".contentEquals(name.getText())));
            assertEquals("Head coach", ((TextView) activity.findViewById(R.id.coach_detail_position)).getText().toString());
        }
    }

    @Test
    public void coachScreenFallsBackToItsBundledFeedWhenTheFeedIsMissing() throws Exception {
        try (BackendStandIn backend = BackendStandIn.start(Feeds.FOLDER)) {
            CoachActivity activity = Robolectric.buildActivity(CoachActivity.class, coach("unknown")).setup().get();
            TextView bio = activity.findViewById(R.id.coach_detail_bio);
            assertTrue(Feeds.await(() -> "No biography is available offline.".contentEquals(bio.getText())));
        }
    }
}
