package com.belravel.v2020;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.belravel.nba.mobile.activity.LaLigaCornerActivity;
import com.belravel.nba.mobile.social_media.Instagram.RRSSPlayerActivity;

import org.junit.Test;
import com.belravel.nba.mobile.application.LaLigaLeagueApplication;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import es.zenvivex.gi.main.R;

/** Job 3: the League Corners screen; a card plays its club's video, the info panel toggles. */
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

        activity.findViewById(R.id.laliga_corner_description_expand).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.laliga_corner_description_collapse).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.laliga_corner_description_expand).getVisibility());
    }
}
