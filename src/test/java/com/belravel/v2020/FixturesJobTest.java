/*
 * Robolectric test of LFPFixtureActivity against BackendStandIn serving Feeds.FOLDER. It waits for
 * two filter tabs and expects the second to read Round 2 and the pager to open on it. It then
 * searches the fragments for the LFPFixtureFragment whose list holds three items and checks the
 * team record and the first fixture's row. Finally it clicks the standings icon and expects the
 * standings container shown and the fixtures list gone.
 */
package com.belravel.v2020;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import backend.BackendStandIn;

import com.belravel.lfp.fixtures.LFPFixtureActivity;
import com.belravel.lfp.fixtures.LFPFixtureFragment;
import com.google.android.material.tabs.TabLayout;
import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import com.belravel.nba.mobile.application.LaLigaLeagueApplication;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

import es.zenvivex.gi.main.R;

/**
 * Job 3: the fixtures screen makes a tab per filter value of its feed and opens at the feed's
 * current one, whose tab loads that round's fixtures, a row a fixture; the filter icons switch to
 * the standings.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LaLigaLeagueApplication.class)
public class FixturesJobTest {

    @Test
    public void filterTabsFromTheFeedOpenAtTheCurrentRoundWithItsFixtures() throws Exception {
        // Picasso.get() takes its context from PicassoProvider, which the test sets up itself
        // before the rows load their images.
        Robolectric.setupContentProvider(PicassoProvider.class);
        try (BackendStandIn backend = BackendStandIn.start(Feeds.FOLDER)) {
            LFPFixtureActivity activity = Robolectric.buildActivity(LFPFixtureActivity.class).setup().get();
            TabLayout tabs = activity.findViewById(R.id.tab_segmented_tabs);
            assertTrue(Feeds.await(() -> tabs.getTabCount() == 2));
            assertEquals("Round 2", String.valueOf(tabs.getTabAt(1).getText()));
            ViewPager pager = activity.findViewById(R.id.tab_segmented_pager);
            // Page 1, the second tab, is the round that the feed marks as current.
            assertEquals(1, pager.getCurrentItem());

            // A one-element array lets the lambda hand the found page out, since the lambda cannot
            // assign a local.
            View[] page = new View[1];
            assertTrue(Feeds.await(() -> {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                    // The pager can hold more than one LFPFixtureFragment, so the page is chosen
                    // by its list holding three items, not by its position.
                    if (f instanceof LFPFixtureFragment && f.getView() != null) {
                        RecyclerView list = f.getView().findViewById(R.id.lfp_fixtures_recycler_view);
                        if (list.getAdapter() != null && list.getAdapter().getItemCount() == 3) {
                            page[0] = f.getView();
                            return true;
                        }
                    }
                }
                return false;
            }));
            assertEquals("3-1-0", ((TextView) page[0].findViewById(R.id.lfp_fixtures_team_record_value)).getText().toString());
            // the heading and both fixtures show on the page, each row with its teams and its button
            RecyclerView list = page[0].findViewById(R.id.lfp_fixtures_recycler_view);
            // An item count of 3 does not mean the rows are attached yet, so their layout is
            // awaited before getChildAt.
            assertTrue(Feeds.await(() -> list.getChildCount() == 3));
            // Child 0 is the heading, so child 1 is the first fixture.
            View played = list.getChildAt(1);
            assertEquals("Northside", ((TextView) played.findViewById(R.id.lfp_fixture_row_home_team_name)).getText().toString());
            assertEquals("Southside", ((TextView) played.findViewById(R.id.lfp_fixture_row_away_team_name)).getText().toString());
            assertEquals("Match centre", ((TextView) played.findViewById(R.id.lfp_fixture_row_button)).getText().toString());

            page[0].findViewById(R.id.lfp_filter_icon_standings).performClick();
            // ButterKnife's click listener takes clicks again once the main looper runs on.
            shadowOf(Looper.getMainLooper()).idle();
            // The standings icon swaps the page's containers: the standings become visible and the
            // fixtures list is gone.
            assertEquals(View.VISIBLE, page[0].findViewById(R.id.lfp_fixtures_standings_container).getVisibility());
            assertEquals(View.GONE, page[0].findViewById(R.id.lfp_fixtures_list_container).getVisibility());
        }
    }
}
