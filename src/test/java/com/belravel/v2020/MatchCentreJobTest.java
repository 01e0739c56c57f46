package com.belravel.v2020;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import backend.BackendStandIn;

import com.belravel.nba.mobile.gamestats.boxscore.LinearGraphStatView;
import com.belravel.nba.mobile.gamestats.fragment.HeadToHeadFragment;

import org.junit.Test;
import com.belravel.nba.mobile.application.LaLigaLeagueApplication;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import es.zenvivex.gi.main.R;

/** Job 4: the match centre's head-to-head page draws a bar a stat of the game's box score feed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LaLigaLeagueApplication.class)
public class MatchCentreJobTest {

    @Test
    public void headToHeadShowsTheTeamsAndABarAStatSplitByTheirShares() throws Exception {
        try (BackendStandIn backend = BackendStandIn.start(Feeds.FOLDER)) {
            FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            HeadToHeadFragment page = HeadToHeadFragment.newInstance("g1");
            activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
            ViewGroup graphs = page.getView().findViewById(R.id.graph_frame);
            // three stat bars, then the section's space
            assertTrue(Feeds.await(() -> graphs.getChildCount() == 4));
            assertEquals("NOR", ((TextView) page.getView().findViewById(R.id.box_score_graph_home_team)).getText().toString());
            LinearGraphStatView possession = (LinearGraphStatView) graphs.getChildAt(0);
            assertEquals(0.58f, possession.getHomeShare(), 0.001f);
        }
    }
}
