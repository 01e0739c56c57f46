package com.belravel.v2020;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.belravel.nba.mobile.activity.LaLigaCornerActivity;
import com.belravel.nba.mobile.social_media.Instagram.RRSSPlayerActivity;

import org.junit.Test;
import backend.BackendStandIn;
import com.belravel.lfp.league.activities.LfpTeamActivity;
import com.belravel.nba.mobile.application.LaLigaLeagueApplication;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import es.zenvivex.gi.main.R;

/** Job 3: the team screen's tabs come from the team feed; the League Corners screen: a card plays its club's video, the info panel toggles. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LaLigaLeagueApplication.class)
public class LeagueJobTest {

    @Test
    public void cornerCardPlaysItsVideoAndTheDescriptionToggles() {
        LaLigaCornerActivity activity = Robolectric.buildActivity(LaLigaCornerActivity.class).setup().get();
        assertEquals("League Corners", activity.getTitle().toString());

        activity.findViewById(R.id.madrid_card).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(RRSSPlayerActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(activity.getString(R.string.laliga_corner_madrid_video_url), started.getStringExtra("url"));

        assertEquals(View.GONE, activity.findViewById(R.id.laliga_corner_more_info_madrid).getVisibility());
        activity.findViewById(R.id.laliga_corner_less_info_madrid).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.laliga_corner_more_info_madrid).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.laliga_corner_less_info_madrid).getVisibility());

        activity.findViewById(R.id.laliga_corner_description_expand).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.laliga_corner_description_collapse).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.laliga_corner_description_expand).getVisibility());
    }

    @Test
    public void teamScreenBuildsItsTabsFromTheTeamFeed() throws Exception {
        try (BackendStandIn backend = BackendStandIn.start(Feeds.FOLDER)) {
            Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class);
            android.content.Intent intent = new android.content.Intent(androidx.test.core.app.ApplicationProvider.getApplicationContext(), LfpTeamActivity.class)
                    .putExtra(LfpTeamActivity.EXTRA_ID, "t2").putExtra(LfpTeamActivity.EXTRA_TEAM_NAME, "Southside").putExtra(LfpTeamActivity.EXTRA_LOGO_ID, "SOU");
            LfpTeamActivity activity = Robolectric.buildActivity(LfpTeamActivity.class, intent).setup().get();
            com.google.android.material.tabs.TabLayout tabs = activity.findViewById(R.id.tab_segmented_tabs);
            assertTrue(Feeds.await(() -> tabs.getTabCount() == 2));
            assertEquals("Plantilla", tabs.getTabAt(0).getText().toString());
            assertEquals("Club", tabs.getTabAt(1).getText().toString());
        }
    }
}
