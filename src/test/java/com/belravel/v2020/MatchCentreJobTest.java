package com.belravel.v2020;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import java.util.ArrayList;
import java.util.List;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;
import com.twitter.sdk.android.tweetui.TweetTimelineListAdapter;

import androidx.fragment.app.FragmentActivity;

import backend.BackendStandIn;

import com.belravel.nba.mobile.gamestats.boxscore.LinearGraphStatView;
import com.belravel.nba.mobile.gamestats.fragment.HeadToHeadFragment;

import org.junit.Test;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import com.google.android.material.tabs.TabLayout;
import com.squareup.picasso.PicassoProvider;
import com.belravel.nba.mobile.gamestats.GameStatsTabActivity;
import com.belravel.nba.mobile.application.LaLigaLeagueApplication;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import es.zenvivex.gi.main.R;

/** Job 4: the match screen builds its tabs from the game's box score feed and shows its pages; the head-to-head page draws a bar a stat. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LaLigaLeagueApplication.class)
public class MatchCentreJobTest {

    @Test
    public void headToHeadShowsTheTeamsAndABarAStatSplitByTheirShares() throws Exception {
        try (BackendStandIn backend = BackendStandIn.start(Feeds.FOLDER)) {
            FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            // newInstance takes only the game id, and the bars appear after the feed loads, so the
            // graph frame is awaited rather than read at once.
            HeadToHeadFragment page = HeadToHeadFragment.newInstance("g1");
            activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
            ViewGroup graphs = page.getView().findViewById(R.id.graph_frame);
            // three stat bars, then the section's space
            assertTrue(Feeds.await(() -> graphs.getChildCount() == 4));
            assertEquals("NOR", ((TextView) page.getView().findViewById(R.id.box_score_graph_home_team)).getText().toString());
            LinearGraphStatView possession = (LinearGraphStatView) graphs.getChildAt(0);
            // The first bar is possession, and its home share must be 0.58 within 0.001.
            assertEquals(0.58f, possession.getHomeShare(), 0.001f);
        }
    }

    @Test
    public void matchScreenBuildsItsTabsFromTheFeedAndShowsTheCommentary() throws Exception {
        try (BackendStandIn backend = BackendStandIn.start(Feeds.FOLDER)) {
            Robolectric.setupContentProvider(PicassoProvider.class);
            Intent intent = new Intent(ApplicationProvider.getApplicationContext(), GameStatsTabActivity.class)
                    .putExtra(GameStatsTabActivity.EXTRA_GAME_ID, "g1");
            GameStatsTabActivity activity = Robolectric.buildActivity(GameStatsTabActivity.class, intent).setup().get();
            TabLayout tabs = activity.findViewById(R.id.tab_segmented_tabs);
            // The feed for g1 yields exactly two tabs, Directo then Web.
            assertTrue(Feeds.await(() -> tabs.getTabCount() == 2));
            assertEquals("Directo", tabs.getTabAt(0).getText().toString());
            assertEquals("Web", tabs.getTabAt(1).getText().toString());
            RecyclerView commentary = activity.findViewById(R.id.commentary_list);
            // commentary is looked up once the tabs exist; its adapter is then polled until it
            // holds two entries.
            assertTrue(Feeds.await(() -> commentary != null && commentary.getAdapter().getItemCount() == 2));
        }
    }

    @Test
    public void aMatchWhoseFeedNamesAnEventOfANewKindStillBuildsItsTabs() throws Exception {
        // g5's feed names an event kind the screen has no case for; the activity still sets up,
        // with Web as its only tab.
        try (BackendStandIn backend = BackendStandIn.start(Feeds.FOLDER)) {
            Intent intent = new Intent(ApplicationProvider.getApplicationContext(), GameStatsTabActivity.class)
                    .putExtra(GameStatsTabActivity.EXTRA_GAME_ID, "g5");
            GameStatsTabActivity activity = Robolectric.buildActivity(GameStatsTabActivity.class, intent).setup().get();
            TabLayout tabs = activity.findViewById(R.id.tab_segmented_tabs);
            assertTrue(Feeds.await(() -> tabs.getTabCount() == 1));
            assertEquals("Web", tabs.getTabAt(0).getText().toString());
        }
    }

    @Test
    public void recapShowsTheScoreAndMediaTheTeamsListBothSquadsAndTwitterTheTimeline() throws Exception {
        try (BackendStandIn backend = BackendStandIn.start(Feeds.FOLDER)) {
            Robolectric.setupContentProvider(PicassoProvider.class);
            Intent intent = new Intent(ApplicationProvider.getApplicationContext(), GameStatsTabActivity.class)
                    .putExtra(GameStatsTabActivity.EXTRA_GAME_ID, "g3");
            GameStatsTabActivity activity = Robolectric.buildActivity(GameStatsTabActivity.class, intent).setup().get();
            // the recap's feed leaves out the competition's logo: the card still fills
            assertTrue(Feeds.await(() -> {
                ViewGroup media = activity.findViewById(R.id.media_list);
                return media != null && media.getChildCount() == 1;
            }));
            // The home score is read from the match card once the media list has its single item.
            assertEquals("4", ((TextView) activity.findViewById(R.id.lfp_match_card_home_team_score)).getText().toString());
            // the teams list, the next page, lists each side's squad under its section titles
            assertTrue(Feeds.await(() -> {
                RecyclerView away = activity.findViewById(R.id.lfp_teams_list_away);
                return away != null && away.getAdapter().getItemCount() == 3;
            }));
            RecyclerView home = activity.findViewById(R.id.lfp_teams_list_home);
            // The away list must reach three items first; the home list, built on the same page,
            // then holds two.
            assertEquals(2, home.getAdapter().getItemCount());
            // the Twitter tab hosts the league's timeline, from the social config's default search
            ((ViewPager) activity.findViewById(R.id.tab_segmented_pager)).setCurrentItem(2);
            assertTrue(Feeds.await(() -> {
                ListView tweets = activity.findViewById(R.id.nba_homescreen_twitter_list);
                return tweets != null && tweets.getAdapter() instanceof TweetTimelineListAdapter;
            }));
        }
    }

    @Test
    public void liveMatchsScoreboardTakesTheTitlesPlaceOnceAfterARefresh() throws Exception {
        try (BackendStandIn backend = BackendStandIn.start(Feeds.FOLDER)) {
            Robolectric.setupContentProvider(PicassoProvider.class);
            Intent intent = new Intent(ApplicationProvider.getApplicationContext(), GameStatsTabActivity.class)
                    .putExtra(GameStatsTabActivity.EXTRA_GAME_ID, "g4");
            ActivityController<GameStatsTabActivity> controller = Robolectric.buildActivity(GameStatsTabActivity.class, intent).setup();
            // The decor view roots the whole window, action bar included, so scoreboards finds
            // every copy wherever it was added.
            View window = controller.get().getWindow().getDecorView();
            assertTrue(Feeds.await(() -> scoreboards(window).size() == 1));
            // Once the scoreboard shows, the action bar's custom title view is GONE: the
            // scoreboard has taken its place.
            assertEquals(View.GONE, controller.get().getSupportActionBar().getCustomView().getVisibility());
            // a live game's statistics load again on resume, and build the scoreboard again
            View first = scoreboards(window).get(0);
            controller.pause().resume();
            // The wait ends when either a second scoreboard appears or the first one has been
            // replaced. The next assertion then requires exactly one, so a refresh that adds a
            // scoreboard instead of replacing it fails here.
            assertTrue(Feeds.await(() -> scoreboards(window).size() > 1 || !scoreboards(window).contains(first)));
            assertEquals(1, scoreboards(window).size());
        }
    }

    @Test
    public void aWolvesLiveMatchWithNoStatsSectionsStillShowsItsLineups() throws Exception {
        // APP_ID is a static field shared by every test, so its value is kept here and restored in
        // finally.
        String appId = com.belravel.nba.mobile.util.config.Config.APP_ID;
        com.belravel.nba.mobile.util.config.Config.APP_ID = "NBA_MIN";
        try (BackendStandIn backend = BackendStandIn.start(Feeds.FOLDER)) {
            Robolectric.setupContentProvider(PicassoProvider.class);
            Intent intent = new Intent(ApplicationProvider.getApplicationContext(), GameStatsTabActivity.class)
                    .putExtra(GameStatsTabActivity.EXTRA_GAME_ID, "g6");
            GameStatsTabActivity activity = Robolectric.buildActivity(GameStatsTabActivity.class, intent).setup().get();
            // the formation feed has no lineups: each side shows its unavailable text
            assertTrue(Feeds.await(() -> {
                TextView home = activity.findViewById(R.id.home_lineup_unavailable_horizontal);
                return home != null && home.getVisibility() == View.VISIBLE;
            }));
            assertEquals("Alineaciones no disponibles", ((TextView) activity.findViewById(R.id.home_lineup_unavailable_horizontal)).getText().toString());
        } finally {
            com.belravel.nba.mobile.util.config.Config.APP_ID = appId;
        }
    }

    @Test
    public void liveMatchsStatsThatComeWithARefreshShowInTheirCard() throws Exception {
        java.nio.file.Path folder = java.nio.file.Files.createTempDirectory("v2020-backend");
        java.nio.file.Path feed = folder.resolve("app-league.example/V1/game/boxscore/g4");
        java.nio.file.Files.createDirectories(feed.getParent());
        // The fixture is copied rather than edited, so the rewrite below never touches
        // Feeds.FOLDER, which the other tests serve.
        String noStats = java.nio.file.Files.readString(Feeds.FOLDER.resolve("app-league.example/V1/game/boxscore/g4"));
        java.nio.file.Files.writeString(feed, noStats);
        try (BackendStandIn backend = BackendStandIn.start(folder)) {
            Robolectric.setupContentProvider(PicassoProvider.class);
            Intent intent = new Intent(ApplicationProvider.getApplicationContext(), GameStatsTabActivity.class)
                    .putExtra(GameStatsTabActivity.EXTRA_GAME_ID, "g4");
            ActivityController<GameStatsTabActivity> controller = Robolectric.buildActivity(GameStatsTabActivity.class, intent).setup();
            // no stats yet: the card is hidden
            assertTrue(Feeds.await(() -> {
                View card = controller.get().findViewById(R.id.match_stats_card);
                return card != null && card.getVisibility() == View.GONE;
            }));
            // The rewrite inserts a Stats element with one stat before the closing Game tag. The
            // screen picks it up only on its next load.
            java.nio.file.Files.writeString(feed, noStats.replace("</Game>", "<Stats Heading=\"Match\"><Stat Name=\"Shots\" Home=\"14\" Away=\"9\"/></Stats></Game>"));
            // a live game's statistics load again on resume
            controller.pause().resume();
            // After resume loads the feed again, the card turns VISIBLE because the feed now
            // carries stats.
            assertTrue(Feeds.await(() -> controller.get().findViewById(R.id.match_stats_card).getVisibility() == View.VISIBLE));
        }
    }

    /**
     * Collects, depth first, every view at or under view whose id is the title-bar home score. A
     * window holding one scoreboard gives a list of one; a rebuild that duplicated it gives two.
     */
    private static List<View> scoreboards(View view) {
        List<View> found = new ArrayList<>();
        // The view itself is checked before its children, so the root can match as well.
        if (view.getId() == R.id.lfp_titlebar_home_score) found.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) found.addAll(scoreboards(((ViewGroup) view).getChildAt(i)));
        }
        return found;
    }
}
