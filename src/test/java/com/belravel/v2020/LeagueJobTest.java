package com.belravel.v2020;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belravel.nba.mobile.activity.LaLigaCornerActivity;
import com.belravel.nba.mobile.social_media.Instagram.RRSSPlayerActivity;

import org.junit.Test;
import backend.BackendStandIn;
import com.belravel.lfp.league.activities.LfpLeaguePlayerActivity;
import com.belravel.lfp.league.activities.LfpLeaguePredictionsActivity;
import com.belravel.lfp.league.activities.LfpTeamActivity;
import com.belravel.nba.mobile.application.LaLigaLeagueApplication;
import com.belravel.nba.mobile.home.HomeScheduleActivity;
import com.belravel.nba.mobile.teams.TeamFavoriteSingleton;
import com.google.android.material.tabs.TabLayout;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import es.zenvivex.gi.main.R;

/** Job 3: the team screen's tabs come from the team feed, its home tab lists its games and its stats tab the stats; the player's and the predictions' pages; the League Corners screen: a card plays its club's video, the info panel toggles. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LaLigaLeagueApplication.class)
public class LeagueJobTest {

    @Test
    public void cornerCardPlaysItsVideoAndTheDescriptionToggles() {
        LaLigaCornerActivity activity = Robolectric.buildActivity(LaLigaCornerActivity.class).setup().get();
        assertEquals("League Corners", activity.getTitle().toString());

        // Clicking the Madrid card starts RRSSPlayerActivity, passing the card's video URL string
        // resource as the url extra; both are read back from the recorded intent.
        activity.findViewById(R.id.madrid_card).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(RRSSPlayerActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(activity.getString(R.string.laliga_corner_madrid_video_url), started.getStringExtra("url"));

        // The more-info panel starts hidden. Clicking the less-info view swaps the pair, showing
        // more and hiding less, so the two views act as one toggle.
        assertEquals(View.GONE, activity.findViewById(R.id.laliga_corner_more_info_madrid).getVisibility());
        activity.findViewById(R.id.laliga_corner_less_info_madrid).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.laliga_corner_more_info_madrid).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.laliga_corner_less_info_madrid).getVisibility());

        // The description follows the same pattern: clicking expand hides it and shows collapse.
        activity.findViewById(R.id.laliga_corner_description_expand).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.laliga_corner_description_collapse).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.laliga_corner_description_expand).getVisibility());
    }

    @Test
    public void teamScreenBuildsItsTabsFromTheTeamFeed() throws Exception {
        try (BackendStandIn backend = BackendStandIn.start(Feeds.FOLDER)) {
            Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class);
            // The intent carries the id, name and logo id, as a caller that already knows the team
            // would send them.
            android.content.Intent intent = new android.content.Intent(androidx.test.core.app.ApplicationProvider.getApplicationContext(), LfpTeamActivity.class)
                    .putExtra(LfpTeamActivity.EXTRA_ID, "t2").putExtra(LfpTeamActivity.EXTRA_TEAM_NAME, "Southside").putExtra(LfpTeamActivity.EXTRA_LOGO_ID, "SOU");
            LfpTeamActivity activity = Robolectric.buildActivity(LfpTeamActivity.class, intent).setup().get();
            com.google.android.material.tabs.TabLayout tabs = activity.findViewById(R.id.tab_segmented_tabs);
            // The tab names are read only once the count reaches 2, which means the feed for t2
            // has been applied.
            assertTrue(Feeds.await(() -> tabs.getTabCount() == 2));
            assertEquals("Plantilla", tabs.getTabAt(0).getText().toString());
            assertEquals("Club", tabs.getTabAt(1).getText().toString());
        }
    }

    @Test
    public void teamOpenedByItsIdShowsItsGamesAndStats() throws Exception {
        try (BackendStandIn backend = BackendStandIn.start(Feeds.FOLDER)) {
            Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class);
            // as a link to the team (LFPLeagueTeamResolver) opens it: the id alone
            Intent intent = new Intent(androidx.test.core.app.ApplicationProvider.getApplicationContext(), LfpTeamActivity.class)
                    .putExtra(LfpTeamActivity.EXTRA_ID, "t3");
            LfpTeamActivity activity = Robolectric.buildActivity(LfpTeamActivity.class, intent).setup().get();
            // Only the id was passed, so the logo id EAS must already have been filled from t3's
            // team data by the time setup returns.
            assertEquals("EAS", activity.getTeamLogoId());
            assertTrue(Feeds.await(() -> {
                // prev_next_games is looked up inside the poll because it exists only once the
                // page has been built; the wait ends when it has two game rows.
                ViewGroup games = activity.findViewById(R.id.prev_next_games);
                return games != null && games.getChildCount() == 2;
            }));
            ViewGroup games = activity.findViewById(R.id.prev_next_games);
            assertEquals("Round 9", ((TextView) games.getChildAt(0).findViewById(R.id.game_title)).getText().toString());
            // The second game's score container is GONE, while the first carries the title Round
            // 9.
            assertEquals(View.GONE, games.getChildAt(1).findViewById(R.id.score_container).getVisibility());
            // the stats tab, the pager's next page: a heading row and a row a stat
            assertTrue(Feeds.await(() -> {
                ViewGroup stats = activity.findViewById(R.id.lfp_team_stats_root_linearlayout);
                // One child under the stats root holding three rows matches the comment above: a
                // heading row and two stat rows.
                return stats != null && stats.getChildCount() == 1 && ((ViewGroup) stats.getChildAt(0)).getChildCount() == 3;
            }));
        }
    }

    @Test
    public void teamScreenWithAPageButtonKeepsItsStateWhenTheUserLeaves() throws Exception {
        try (BackendStandIn backend = BackendStandIn.start(Feeds.FOLDER)) {
            Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class);
            Intent intent = new Intent(androidx.test.core.app.ApplicationProvider.getApplicationContext(), LfpTeamActivity.class)
                    .putExtra(LfpTeamActivity.EXTRA_ID, "t3");
            // The controller is kept so that the activity can be driven through pause, stop and
            // saving its state.
            org.robolectric.android.controller.ActivityController<LfpTeamActivity> controller = Robolectric.buildActivity(LfpTeamActivity.class, intent).setup();
            assertTrue(Feeds.await(() -> controller.get().findViewById(R.id.prev_next_games) != null));
            // Android parcels the saved state, the team page's data with it, while the user is away
            android.os.Bundle state = new android.os.Bundle();
            // Saving into a Bundle and then writing that Bundle to a Parcel forces every saved
            // value to actually parcel. The test passes when writeToParcel throws nothing, since
            // nothing is asserted after it.
            controller.pause().stop().saveInstanceState(state);
            android.os.Parcel parcel = android.os.Parcel.obtain();
            state.writeToParcel(parcel, 0);
            // The parcel goes back to the pool unread; only the write had to succeed.
            parcel.recycle();
        }
    }

    @Test
    public void playerPageShowsTheCardBioAndSeasonStats() throws Exception {
        try (BackendStandIn backend = BackendStandIn.start(Feeds.FOLDER)) {
            Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class);
            // as a roster row opens it (LfpTeamRosterAdapter)
            Intent intent = new Intent(androidx.test.core.app.ApplicationProvider.getApplicationContext(), LfpLeaguePlayerActivity.class)
                    .putExtra(LfpLeaguePlayerActivity.EXTRA_PLAYER_ID, "p9").putExtra(LfpLeaguePlayerActivity.EXTRA_IS_FAV, false);
            LfpLeaguePlayerActivity activity = Robolectric.buildActivity(LfpLeaguePlayerActivity.class, intent).setup().get();
            TextView name = activity.findViewById(R.id.player_name);
            // The player name arrives with the feed, so it is awaited; the containers below are
            // then checked at once, which assumes they fill in the same pass.
            assertTrue(Feeds.await(() -> "Ortiz".contentEquals(name.getText())));
            // Two bio entries, a first season stat of 7, and one child each in the horizontal and
            // per-team stats containers.
            assertEquals(2, ((ViewGroup) activity.findViewById(R.id.player_bio_container)).getChildCount());
            ViewGroup season = activity.findViewById(R.id.season_details);
            assertEquals("7", ((TextView) season.getChildAt(0).findViewById(R.id.stat_value)).getText().toString());
            assertEquals(1, ((ViewGroup) activity.findViewById(R.id.horizontal_stats_container)).getChildCount());
            assertEquals(1, ((ViewGroup) activity.findViewById(R.id.lfp_team_player_stats_container)).getChildCount());
        }
    }

    @Test
    public void playerBioOpenedByItsIdAloneShowsAnEmptyCard() {
        // newInstance(playerId) passes no data: the page shows the card's empty texts
        androidx.fragment.app.FragmentActivity activity = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        // A bare FragmentActivity hosts the fragment in android.R.id.content. commitNow attaches
        // it synchronously, so its views can be read on the next line with no backend running.
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, com.belravel.lfp.match_center.fragments.LFPPlayerBioFragment.newInstance("p4")).commitNow();
        // The separator keeps its fixed text while the name label stays empty, because no player
        // data was given.
        assertEquals(" | ", ((TextView) activity.findViewById(R.id.lfp_player_details_separator)).getText().toString());
        assertEquals("", ((TextView) activity.findViewById(R.id.lfp_player_label_header_name)).getText().toString());
    }

    @Test
    public void predictionsListTheGamesOfEveryDay() throws Exception {
        try (BackendStandIn backend = BackendStandIn.start(Feeds.FOLDER)) {
            Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class);
            // as a predictions link opens it (LFPLeaguePredictionsResolver)
            Intent intent = new Intent(androidx.test.core.app.ApplicationProvider.getApplicationContext(), LfpLeaguePredictionsActivity.class)
                    .putExtra(LfpLeaguePredictionsActivity.EXTRA_SCREEN_TITLE, "Jornada 10");
            // EXTRA_SCREEN_TITLE becomes the activity title, which is asserted only after the list
            // has loaded.
            LfpLeaguePredictionsActivity activity = Robolectric.buildActivity(LfpLeaguePredictionsActivity.class, intent).setup().get();
            RecyclerView list = activity.findViewById(R.id.recycler_view);
            // a date header and a game a day
            assertTrue(Feeds.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4));
            assertEquals("Jornada 10", activity.getTitle().toString());
        }
    }

    @Test
    public void rankingsTabListsTheLeadersOfACategory() throws Exception {
        // The context is taken before the try so that finally can clear the favourite with it.
        android.content.Context context = androidx.test.core.app.ApplicationProvider.getApplicationContext();
        // a fan of Southside: the scores feed for this favourite names the rankings
        TeamFavoriteSingleton.INSTANCE.setFavorite(context, "SOU", "Southside", "t2");
        try (BackendStandIn backend = BackendStandIn.start(Feeds.FOLDER)) {
            Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class);
            HomeScheduleActivity home = Robolectric.buildActivity(HomeScheduleActivity.class).setup().get();
            TabLayout tabs = home.findViewById(R.id.tab_segmented_tabs);
            // With a favourite set, the home screen builds a third tab, Ranking, after the two
            // that other home tests see.
            assertTrue(Feeds.await(() -> tabs.getTabCount() == 3));
            assertEquals("Ranking", tabs.getTabAt(2).getText().toString());
            tabs.getTabAt(2).select();
            assertTrue(Feeds.await(() -> {
                // The category tabs exist only after Ranking is selected, so they are looked up
                // inside the poll; two categories are expected.
                TabLayout categories = home.findViewById(R.id.league_leader_stats_tab);
                return categories != null && categories.getTabCount() == 2;
            }));
            assertTrue(Feeds.await(() -> {
                RecyclerView leaders = home.findViewById(R.id.league_rankings_recycler);
                return leaders != null && leaders.getChildCount() == 2;
            }));
            RecyclerView leaders = home.findViewById(R.id.league_rankings_recycler);
            // The first leader's name and the second leader's stat value are read from the rows
            // the recycler laid out.
            assertEquals("Lena Ortiz", ((TextView) leaders.getChildAt(0).findViewById(R.id.player_name)).getText().toString());
            assertEquals("5", ((TextView) leaders.getChildAt(1).findViewById(R.id.player_stat)).getText().toString());
        } finally {
            // The singleton outlives the test, so the favourite is removed even when an assertion
            // fails, keeping it out of other tests' tabs.
            TeamFavoriteSingleton.INSTANCE.removeFavorite(context);
        }
    }
}
