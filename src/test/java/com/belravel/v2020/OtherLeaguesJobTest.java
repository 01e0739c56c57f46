/*
 * Checks the other leagues' screens under Robolectric against feeds served from a local folder.
 * Each test starts an activity and waits with Feeds.await for its feed to fill a view. It then
 * reads texts, counts children or clicks a row, and checks the Intent the click started. Small
 * helpers build coach and team extras from inline XML through NodeFactory, read a TextView by id,
 * test boldness and force a full-window layout so window positions can be compared. Two tests run
 * without a backend because their lists are filled as soon as setup returns. The team picker tests
 * clear the stored favourite in finally blocks.
 */
package com.belravel.v2020;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import backend.BackendStandIn;

import com.belravel.common.android.xml.NodeFactory;
import com.belravel.nba.mobile.gamestats.GameStatsTabActivity;
import com.belravel.nba.mobile.gamestats.boxscore.BoxScoreActivity;
import com.belravel.nba.mobile.gamestats.scores.ScoresActivity;
import com.belravel.nba.mobile.roster.coaches.Coach;
import com.belravel.nba.mobile.schedule.ScheduleActivity;
import com.belravel.nba.mobile.schedule.data.Team;
import com.belravel.nba.mobile.roster.coaches.CoachActivity;
import com.belravel.nba.mobile.standings.AflStandingsActivity;
import com.belravel.nba.mobile.standings.StandingsActivity;
import com.belravel.nba.mobile.statistics.TeamStatisticsActivity;
import com.belravel.nba.mobile.statistics.team.TeamActivity;
import com.belravel.nba.mobile.statistics.team.TeamListLoadingActivity;
import com.belravel.nba.mobile.statistics.team.TeamListActivity;
import com.squareup.picasso.PicassoProvider;
import com.belravel.lfp.league.activities.LfpTeamActivity;
import com.belravel.nba.mobile.roster.SortRosterActivity;
import com.belravel.nba.mobile.statistics.team.SquadActivity;
import com.belravel.nba.mobile.teams.TeamFavoriteSingleton;
import com.belravel.nba.mobile.teams.TeamsListActivity;
import com.belravel.nba.mobile.teams.TeamsSelectorListActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.belravel.nba.mobile.statistics.player.PlayerActivity;

import com.google.android.material.tabs.TabLayout;
import org.junit.Test;
import com.belravel.nba.mobile.application.LaLigaLeagueApplication;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;

import es.zenvivex.gi.main.R;

/** Job 7: the other leagues' screens load their feeds through the framework's LoadingActivity. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LaLigaLeagueApplication.class)
public class OtherLeaguesJobTest {

    /**
     * Builds a CoachActivity Intent whose coach is parsed from a one-element XML string; the id
     * also forms the name, so c7 gives Id c7 and Name Coach c7. The tests pass c7, which has a
     * feed, and unknown, which has none.
     */
    private static Intent coach(String id) {
        Coach coach = new Coach(NodeFactory.nodeFromBytes(("<Coach Id=\"" + id + "\" Name=\"Coach " + id + "\"/>").getBytes(StandardCharsets.UTF_8)));
        return new Intent(ApplicationProvider.getApplicationContext(), CoachActivity.class).putExtra(CoachActivity.EXTRA_COACH_DATA, coach);
    }

    @Test
    public void coachScreenShowsTheCoachFeed() throws Exception {
        try (BackendStandIn backend = BackendStandIn.start(Feeds.FOLDER)) {
            CoachActivity activity = Robolectric.buildActivity(CoachActivity.class, coach("c7")).setup().get();
            TextView name = activity.findViewById(R.id.coach_detail_name);
            // The Intent's own name would be Coach c7, so seeing Ana Ruiz proves the name came
            // from the loaded feed.
            assertTrue(Feeds.await(() -> "Ana Ruiz".contentEquals(name.getText())));
            assertEquals("Head coach", ((TextView) activity.findViewById(R.id.coach_detail_position)).getText().toString());
            // A positive text size checks that the name view received a text style.
            assertTrue(name.getTextSize() > 0);
        }
    }

    /**
     * A view counts as bold either through a typeface with the BOLD bit or through the paint's
     * fake-bold flag; a null typeface falls through to the paint check.
     */
    private static boolean bold(TextView text) {
        return (text.getTypeface() != null && (text.getTypeface().getStyle() & Typeface.BOLD) != 0) || text.getPaint().isFakeBoldText();
    }

    @Test
    public void standingsShowOneColumnPerStatWithTheClubsRowInBold() throws Exception {
        try (BackendStandIn backend = BackendStandIn.start(Feeds.FOLDER)) {
            AflStandingsActivity activity = Robolectric.buildActivity(AflStandingsActivity.class).setup().get();
            ViewGroup fixed = activity.findViewById(R.id.standings_frame);
            ViewGroup scrolling = activity.findViewById(R.id.standings_scroll_frame);
            // Three scrolling columns, one for each stat; the team column lives apart in the fixed
            // frame.
            assertTrue(Feeds.await(() -> scrolling.getChildCount() == 3));
            // the team column stays in place: its header, then one cell a team in the feed's order
            ViewGroup teams = (ViewGroup) fixed.getChildAt(0);
            // Four cells are the header plus three teams, so index 2 is the second team in feed
            // order and index 1 the first.
            assertEquals(4, teams.getChildCount());
            TextView club = teams.getChildAt(2).findViewById(R.id.standings_cell_text);
            assertEquals("Northside", club.getText().toString());
            // Only the club's row is bold; the first team's row, just above it, must not be.
            assertTrue(bold(club));
            assertTrue(!bold(teams.getChildAt(1).findViewById(R.id.standings_cell_text)));
        }
    }

    @Test
    public void standingsScreenShowsDivisionsAndItsConferenceButtonSwitchesTables() throws Exception {
        try (BackendStandIn backend = BackendStandIn.start(Feeds.FOLDER)) {
            StandingsActivity activity = Robolectric.buildActivity(StandingsActivity.class).setup().get();
            ViewGroup tables = activity.findViewById(R.id.standings_tables);
            // per division: its name, the header row, a row a team
            assertTrue(Feeds.await(() -> tables.getChildCount() == 7));
            // Child 0 is the first division's name, a plain TextView.
            assertEquals("North", ((TextView) tables.getChildAt(0)).getText().toString());
            // the title bar shows the selector in place of the title
            assertTrue(activity.findViewById(R.id.standings_segmented_center).isShown());
            // The selector click rebuilds the tables at once, with no await, so the new count of
            // five is checked directly.
            activity.findViewById(R.id.standings_segmented_center).performClick();
            assertEquals(5, tables.getChildCount());
            // In the conference layout child 2 is a row whose first cell holds the team name.
            assertEquals("Southside", ((TextView) ((ViewGroup) tables.getChildAt(2)).getChildAt(0)).getText().toString());
        }
    }

    @Test
    public void teamStatisticsShowASectionAPlayerRowAndARowOpensThePlayer() throws Exception {
        try (BackendStandIn backend = BackendStandIn.start(Feeds.FOLDER)) {
            Intent intent = new Intent(ApplicationProvider.getApplicationContext(), TeamStatisticsActivity.class)
                    .putExtra(TeamStatisticsActivity.EXTRA_TEAM_ID, "t1");
            TeamStatisticsActivity activity = Robolectric.buildActivity(TeamStatisticsActivity.class, intent).setup().get();
            ViewGroup frame = activity.findViewById(R.id.stats_frame);
            // a heading and a table a section
            assertTrue(Feeds.await(() -> frame.getChildCount() == 4));
            assertEquals("Goalkeepers", ((TextView) frame.getChildAt(2).findViewById(R.id.header_in_page_text)).getText().toString());
            ViewGroup forwards = (ViewGroup) frame.getChildAt(1);
            // The forwards table has three rows; the last, child 2, is clicked below.
            assertEquals(3, forwards.getChildCount());

            forwards.getChildAt(2).performClick();
            Intent player = shadowOf(activity).getNextStartedActivity();
            assertEquals(PlayerActivity.class.getName(), player.getComponent().getClassName());
            // The clicked row carries its player's id, p11, into the PlayerActivity Intent.
            assertEquals("p11", player.getStringExtra(PlayerActivity.EXTRA_PLAYER_ID));
        }
    }

    @Test
    public void teamsListOpensATeamsPageWithItsOverview() throws Exception {
        Robolectric.setupContentProvider(PicassoProvider.class);
        try (BackendStandIn backend = BackendStandIn.start(Feeds.FOLDER)) {
            TeamListLoadingActivity list = Robolectric.buildActivity(TeamListLoadingActivity.class).setup().get();
            ListView rows = list.findViewById(R.id.list);
            assertTrue(Feeds.await(() -> rows.getAdapter().getCount() == 3));
            rows.measure(0, 0);
            rows.layout(0, 0, 1080, 1920);
            // performItemClick with the row view, position 1 and id 1 goes through the list's
            // item-click listener as a tap on the second row would.
            rows.performItemClick(rows.getChildAt(1), 1, 1);
            Intent team = shadowOf(list).getNextStartedActivity();
            assertEquals(TeamActivity.class.getName(), team.getComponent().getClassName());
            // The second row is team t2.
            assertEquals("t2", team.getStringExtra(TeamActivity.EXTRA_ID));

            // The team page is built from the captured Intent, so only its extras tell it which
            // team to load.
            TeamActivity page = Robolectric.buildActivity(TeamActivity.class, team).setup().get();
            ViewGroup stats = page.findViewById(R.id.team_stat_row_frame);
            assertTrue(Feeds.await(() -> stats.getChildCount() == 2));
            // The team name is the first child of the action bar's custom view, not the standard
            // title.
            assertEquals("Southside", ((TextView) ((ViewGroup) page.getSupportActionBar().getCustomView()).getChildAt(0)).getText().toString());
            // Each stat is one TextView holding the stat's name and value separated by two spaces.
            assertEquals("Goals  12", ((TextView) stats.getChildAt(0)).getText().toString());
            layOut(page.getWindow().getDecorView());
            // After a full layout of the window, the second stat must lie below the first and
            // above 1920, the window's bottom, so both rows are on screen.
            assertTrue(windowY(stats.getChildAt(0)) < windowY(stats.getChildAt(1)) && windowY(stats.getChildAt(1)) < 1920);
        }
    }

    @Test
    public void coachScreenFallsBackToItsBundledFeedWhenTheFeedIsMissing() throws Exception {
        try (BackendStandIn backend = BackendStandIn.start(Feeds.FOLDER)) {
            CoachActivity activity = Robolectric.buildActivity(CoachActivity.class, coach("unknown")).setup().get();
            TextView bio = activity.findViewById(R.id.coach_detail_bio);
            // A coach id with no feed must still get a biography, taken from the screen's bundled
            // fallback.
            assertTrue(Feeds.await(() -> "No biography is available offline.".contentEquals(bio.getText())));
        }
    }

    /**
     * Reads the text of the TextView with the given id inside a row; a missing id or a view that
     * is not a TextView ends the test with an exception.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void teamsScheduleListsItsSectionAndGamesAndAGameOpensTheMatchScreen() throws Exception {
        Robolectric.setupContentProvider(PicassoProvider.class);
        try (BackendStandIn backend = BackendStandIn.start(Feeds.FOLDER)) {
            // The team is parsed from inline XML and passed whole in the Intent; its name becomes
            // the screen's title.
            Team team = new Team(NodeFactory.nodeFromBytes("<Team Id=\"t1\" Name=\"Northside\"/>".getBytes(StandardCharsets.UTF_8)));
            Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ScheduleActivity.class)
                    .putExtra(ScheduleActivity.EXTRA_TEAM, team);
            ScheduleActivity activity = Robolectric.buildActivity(ScheduleActivity.class, intent).setup().get();
            ListView rows = activity.findViewById(android.R.id.list);
            // Three rows: a month header and two games.
            assertTrue(Feeds.await(() -> rows.getAdapter().getCount() == 3));
            // the team's name is the title
            assertEquals("Northside", ((TextView) ((ViewGroup) activity.getSupportActionBar().getCustomView()).getChildAt(0)).getText().toString());
            rows.measure(0, 0);
            rows.layout(0, 0, 1080, 1920);
            assertEquals("October", text(rows.getChildAt(0), R.id.header_in_page_text));
            // a home game that was played: the opponent on the left, the team on the right, each with its score
            View played = rows.getChildAt(1);
            assertEquals("Southport", text(played, R.id.schedule_item_left_team));
            // For a played game the record views hold scores: Southport 1, Northside 2.
            assertEquals("1", text(played, R.id.schedule_item_left_team_record));
            assertEquals("Northside", text(played, R.id.schedule_item_right_team));
            assertEquals("2", text(played, R.id.schedule_item_right_team_record));
            // an away game still to come: the team on the left with its record, the TV line shown
            View next = rows.getChildAt(2);
            assertEquals("Northside", text(next, R.id.schedule_item_left_team));
            // The right record view holds a record, 1-3-0, where the played row held a score.
            assertEquals("1-3-0", text(next, R.id.schedule_item_right_team_record));
            assertEquals("Channel 2", text(next, R.id.schedule_item_left_tv));
            // its headline button is an image: the image button shows in place of the text button
            assertEquals(View.VISIBLE, next.findViewById(R.id.tickets_img_button).getVisibility());
            assertEquals(View.GONE, next.findViewById(R.id.tickets_button).getVisibility());

            // Clicking the played row opens the match screen with game g1 under EXTRA_GAME_ID.
            rows.performItemClick(played, 1, 1);
            Intent game = shadowOf(activity).getNextStartedActivity();
            assertEquals(GameStatsTabActivity.class.getName(), game.getComponent().getClassName());
            assertEquals("g1", game.getStringExtra(GameStatsTabActivity.EXTRA_GAME_ID));
        }
    }

    @Test
    public void scoresListTheDaysGamesAndAGameOpensItsBoxScore() throws Exception {
        try (BackendStandIn backend = BackendStandIn.start(Feeds.FOLDER)) {
            ScoresActivity activity = Robolectric.buildActivity(ScoresActivity.class).setup().get();
            ListView rows = activity.findViewById(android.R.id.list);
            // a header a day, then its games
            assertTrue(Feeds.await(() -> rows.getAdapter().getCount() == 4));
            rows.measure(0, 0);
            rows.layout(0, 0, 1080, 1920);
            // Four rows are two days, each a header and one game: row 0 is the first header, row 1
            // its game and row 2 the second day's header.
            assertEquals("Sunday 4 October", text(rows.getChildAt(2), R.id.header_in_page_text));
            View played = rows.getChildAt(1);
            assertEquals("Southport", text(played, R.id.schedule_item_left_team));
            assertEquals("Northside", text(played, R.id.schedule_item_right_team));
            assertEquals("2", text(played, R.id.schedule_item_right_team_record));

            rows.performItemClick(played, 1, 1);
            Intent boxScore = shadowOf(activity).getNextStartedActivity();
            assertEquals(BoxScoreActivity.class.getName(), boxScore.getComponent().getClassName());
            // The box score reads the game id under a literal key rather than a constant.
            assertEquals("g1", boxScore.getStringExtra("Gametracker activity extra game id"));
            // the box score loads the tapped game's tabs (its rows load pictures through the app's Picasso)
            Robolectric.setupContentProvider(PicassoProvider.class);
            // Built from the captured Intent, so g1 decides which game's tabs load; two tabs are
            // expected.
            BoxScoreActivity game = Robolectric.buildActivity(BoxScoreActivity.class, boxScore).setup().get();
            TabLayout tabs = game.findViewById(R.id.tab_segmented_tabs);
            assertTrue(Feeds.await(() -> tabs.getTabCount() == 2));
        }
    }

    @Test
    public void configTeamsListOpensTheTappedTeamsPage() {
        // No backend runs here; the three teams are in the list as soon as setup returns.
        TeamListActivity list = Robolectric.buildActivity(TeamListActivity.class).setup().get();
        ListView rows = list.findViewById(R.id.list);
        assertEquals(3, rows.getAdapter().getCount());
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        rows.performItemClick(rows.getChildAt(1), 1, 1);
        Intent team = shadowOf(list).getNextStartedActivity();
        assertEquals(TeamActivity.class.getName(), team.getComponent().getClassName());
        assertEquals("t2", team.getStringExtra(TeamActivity.EXTRA_ID));
    }

    @Test
    public void scheduleTeamsListOpensTheTappedTeamsPage() {
        // The schedule package's own TeamListActivity, a different class with the same simple
        // name, is written out in full to avoid a clash with the import.
        com.belravel.nba.mobile.schedule.TeamListActivity list =
                Robolectric.buildActivity(com.belravel.nba.mobile.schedule.TeamListActivity.class).setup().get();
        ListView rows = list.findViewById(R.id.list);
        assertEquals(3, rows.getAdapter().getCount());
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        // Position 2 is the third team, t3, which opens the same TeamActivity as the other list
        // does.
        rows.performItemClick(rows.getChildAt(2), 2, 2);
        Intent team = shadowOf(list).getNextStartedActivity();
        assertEquals(TeamActivity.class.getName(), team.getComponent().getClassName());
        assertEquals("t3", team.getStringExtra(TeamActivity.EXTRA_ID));
    }

    /**
     * Measures the decor view at exactly 1080 by 1920 and lays it out at that size, so every child
     * gets a real position in the window; the measure(0, 0) used on single lists gives an
     * unspecified size instead.
     */
    private static void layOut(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /**
     * Returns the view's top edge in window coordinates; getLocationInWindow fills x at index 0
     * and y at index 1.
     */
    private static int windowY(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1];
    }

    @Test
    public void squadShowsTheTeamsPlayersByNameOneUnderTheOther() throws Exception {
        try (BackendStandIn backend = BackendStandIn.start(Feeds.FOLDER)) {
            Intent intent = new Intent(ApplicationProvider.getApplicationContext(), SquadActivity.class)
                    .putExtra(TeamActivity.EXTRA_ID, "t4");
            SquadActivity activity = Robolectric.buildActivity(SquadActivity.class, intent).setup().get();
            ViewGroup rows = activity.findViewById(R.id.roster_frame);
            // Two players are expected in the squad of team t4.
            assertTrue(Feeds.await(() -> rows.getChildCount() == 2));
            // the player's position stands in the college view, as the screen fills it
            assertEquals("Iker Sanz", text(rows.getChildAt(0), R.id.roster_player_name));
            assertEquals("FW", text(rows.getChildAt(0), R.id.roster_player_college));
            // The position view holds the height, 1.80 m, as the screen fills it.
            assertEquals("1.80 m", text(rows.getChildAt(0), R.id.roster_player_position));
            layOut(activity.getWindow().getDecorView());
            // The rows stack vertically inside the window: the second is below the first and above
            // the bottom edge.
            assertTrue(windowY(rows.getChildAt(0)) < windowY(rows.getChildAt(1)) && windowY(rows.getChildAt(1)) < 1920);
        }
    }

    @Test
    public void sortableRosterListsPlayersByNameAndItsNumberColumnSortsThemByNumber() throws Exception {
        try (BackendStandIn backend = BackendStandIn.start(Feeds.FOLDER)) {
            Intent intent = new Intent(ApplicationProvider.getApplicationContext(), SortRosterActivity.class)
                    .putExtra(SortRosterActivity.EXTRA_TEAM_ID, "t4").putExtra(TeamActivity.EXTRA_ID, "t4");
            SortRosterActivity activity = Robolectric.buildActivity(SortRosterActivity.class, intent).setup().get();
            ListView rows = activity.findViewById(android.R.id.list);
            // the group's heading, the sort heading, a row a player
            assertTrue(Feeds.await(() -> rows.getAdapter().getCount() == 4));
            rows.measure(0, 0);
            rows.layout(0, 0, 1080, 1920);
            assertEquals("Forwards", text(rows.getChildAt(0), R.id.list_item_header_simple_header));
            // The name cell begins with two spaces, as the cell formats it; row 2 is the first
            // player in name order.
            assertEquals("  Iker Sanz", ((com.belravel.common.android.ui.SortableStatGroupStatCell) rows.getChildAt(2)).name.getText().toString());

            ((com.belravel.common.android.ui.SortableStatGroupHeaderCell) rows.getChildAt(1)).pre_header.performClick();
            // After the heading click re-sorts, the list is laid out again so row 2 is rebound to
            // the player now first by number, number 9.
            rows.measure(0, 0);
            rows.layout(0, 0, 1080, 1920);
            assertEquals("9", ((com.belravel.common.android.ui.SortableStatGroupStatCell) rows.getChildAt(2)).number.getText().toString());
        }
    }

    @Test
    public void teamsScreenListsASectionsTeamsAndATappedTeamOpensItsPage() throws Exception {
        Robolectric.setupContentProvider(PicassoProvider.class);
        try (BackendStandIn backend = BackendStandIn.start(Feeds.FOLDER)) {
            Intent intent = new Intent(ApplicationProvider.getApplicationContext(), TeamsListActivity.class)
                    .putExtra(TeamsListActivity.EXTRA_SCREEN_TITLE, "Clubs");
            TeamsListActivity activity = Robolectric.buildActivity(TeamsListActivity.class, intent).setup().get();
            RecyclerView list = activity.findViewById(R.id.recycler_view);
            // Only the adapter's presence is polled, not its count; the layout pass below creates
            // the children.
            assertTrue(Feeds.await(() -> list.getAdapter() != null));
            layOut(activity.getWindow().getDecorView());
            // Child 0 is the section heading and child 2 is the section's second team, Southside.
            assertEquals("First division", text(list.getChildAt(0), R.id.text));
            assertEquals("Southside", text(list.getChildAt(2), R.id.text));

            // Tapping Southside opens LfpTeamActivity, not the statistics TeamActivity, with id
            // t2.
            list.getChildAt(2).performClick();
            Intent team = shadowOf(activity).getNextStartedActivity();
            assertEquals(LfpTeamActivity.class.getName(), team.getComponent().getClassName());
            assertEquals("t2", team.getStringExtra(LfpTeamActivity.EXTRA_ID));
        }
    }

    @Test
    public void myTeamPickerStoresTheTappedTeamAndOpensItsPage() throws Exception {
        Robolectric.setupContentProvider(PicassoProvider.class);
        try (BackendStandIn backend = BackendStandIn.start(Feeds.FOLDER)) {
            Intent intent = new Intent(ApplicationProvider.getApplicationContext(), TeamsSelectorListActivity.class)
                    .putExtra(TeamsSelectorListActivity.EXTRA_MY_TEAM, true);
            TeamsSelectorListActivity activity = Robolectric.buildActivity(TeamsSelectorListActivity.class, intent).setup().get();
            RecyclerView grid = activity.findViewById(R.id.recycler_view);
            // the section's heading, a cell a team
            assertTrue(Feeds.await(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 3));
            layOut(activity.getWindow().getDecorView());
            assertEquals("First division", text(grid.getChildAt(0), R.id.text));

            grid.getChildAt(2).performClick();
            // The view is laid out again after the click so the cell's rebound check mark can be
            // read.
            layOut(activity.getWindow().getDecorView());
            // the picked cell shows the mark on the team's colour
            assertEquals(View.VISIBLE, grid.getChildAt(2).findViewById(R.id.fav_team_check).getVisibility());
            // The stored favourite is read back through TeamFavoriteSingleton for this activity.
            assertEquals("t2", TeamFavoriteSingleton.INSTANCE.getPrefsFavoriteTeamId(activity));
            Intent team = shadowOf(activity).getNextStartedActivity();
            assertEquals(LfpTeamActivity.class.getName(), team.getComponent().getClassName());
            assertEquals("t2", team.getStringExtra(LfpTeamActivity.EXTRA_ID));
        } finally {
            // the singleton keeps the favourite in memory beyond this test's application
            TeamFavoriteSingleton.INSTANCE.removeFavorite(ApplicationProvider.getApplicationContext());
        }
    }

    @Test
    public void myTeamPickerInOnboardingModeStoresTheTappedTeam() throws Exception {
        Robolectric.setupContentProvider(PicassoProvider.class);
        try (BackendStandIn backend = BackendStandIn.start(Feeds.FOLDER)) {
            Intent intent = new Intent(ApplicationProvider.getApplicationContext(), TeamsSelectorListActivity.class)
                    .putExtra(TeamsSelectorListActivity.EXTRA_IS_ONBOARDING, true);
            TeamsSelectorListActivity activity = Robolectric.buildActivity(TeamsSelectorListActivity.class, intent).setup().get();
            RecyclerView grid = activity.findViewById(R.id.recycler_view);
            assertTrue(Feeds.await(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 3));
            layOut(activity.getWindow().getDecorView());
            grid.getChildAt(2).performClick();
            assertEquals(View.VISIBLE, activity.findViewById(R.id.continue_container).getVisibility());
            assertEquals("t2", TeamFavoriteSingleton.INSTANCE.getPrefsFavoriteTeamId(activity));
        } finally {
            // Cleared even when the test fails, so the next test starts with no favourite.
            TeamFavoriteSingleton.INSTANCE.removeFavorite(ApplicationProvider.getApplicationContext());
        }
    }
}
