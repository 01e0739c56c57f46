package com.belravel.v2020;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import backend.BackendStandIn;

import com.belravel.common.integration.util.URLResolver;
import com.belravel.lfp.onboarding.LFPOnboardingActivity;
import com.belravel.nba.mobile.application.LaLigaLeagueApplication;
import com.belravel.nba.mobile.home.HomeScheduleActivity;
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver;
import com.google.android.material.tabs.TabLayout;

import com.squareup.picasso.PicassoProvider;

import de.codecrafters.tableview.TableView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import es.zenvivex.gi.main.R;

/**
 * Job 1: the home screen passes the root check (the device's ro.secure from the getprop
 * stand-in), requires the update that the version feed asks for, builds the competition's tabs
 * from the scores feed, and after its splash opens the onboarding.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LaLigaLeagueApplication.class)
public class HomeJobTest {
    static {
        System.setProperty("getprop.path", "stubs/getprop");
    }

    @Before
    public void startPicasso() {
        // Android creates the manifest's content providers at the process start; Robolectric on demand.
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    @Test
    public void homeChecksTheDeviceAndTheVersionThenShowsTheCompetitionAndTheOnboarding() throws Exception {
        try (BackendStandIn backend = BackendStandIn.start(Feeds.FOLDER)) {
            HomeScheduleActivity home = Robolectric.buildActivity(HomeScheduleActivity.class).setup().get();
            assertFalse(home.isFinishing());

            assertTrue(Feeds.await(() -> ShadowDialog.getLatestDialog() != null));
            Dialog update = ShadowDialog.getLatestDialog();
            assertEquals("Hay una versión nueva de la app: actualízala para seguir.",
                    ((TextView) update.findViewById(android.R.id.message)).getText().toString());
            assertFalse(shadowOf(update).isCancelable());

            TabLayout tabs = home.findViewById(R.id.tab_segmented_tabs);
            assertTrue(Feeds.await(() -> tabs.getTabCount() == 2));
            assertEquals("Calendario", tabs.getTabAt(0).getText().toString());
            assertEquals("Clasificación", tabs.getTabAt(1).getText().toString());

            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
            ShadowActivity.IntentForResult onboarding = shadowOf(home).getNextStartedActivityForResult();
            assertEquals(LFPOnboardingActivity.class.getName(), onboarding.intent.getComponent().getClassName());
            assertEquals(44444, onboarding.requestCode);
        }
    }

    /** A link home, as the app's screens and pushes hand on, opens the version's home. */
    @Test
    public void homeLinkOpensTheVersionsHome() throws Exception {
        Intent link = YCUrlResolver.get().resolveUrl("yc://feature/HOME", ApplicationProvider.getApplicationContext(), URLResolver.LaunchType.DO_NOT_LAUNCH);
        Activity home = Robolectric.buildActivity(Class.forName(link.getComponent().getClassName()).asSubclass(Activity.class), link).setup().get();
        assertEquals(HomeScheduleActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    /** Job 2: the title in the action bar lists the scores feed's other competitions; picking one loads its tabs. */
    @Test
    public void titleListsTheCompetitionsAndPickingOneSwitchesTheTabs() throws Exception {
        try (BackendStandIn backend = BackendStandIn.start(Feeds.FOLDER)) {
            HomeScheduleActivity home = Robolectric.buildActivity(HomeScheduleActivity.class).setup().get();
            TabLayout tabs = home.findViewById(R.id.tab_segmented_tabs);
            assertTrue(Feeds.await(() -> tabs.getTabCount() == 2));

            View title = home.getSupportActionBar().getCustomView();
            assertEquals("Primera", ((TextView) title.findViewById(R.id.text)).getText().toString());
            assertEquals("2 en directo", ((TextView) title.findViewById(R.id.live_count)).getText().toString());

            title.performClick();
            RecyclerView competitions = home.findViewById(R.id.comp_selector_recyclerview);
            assertTrue(Feeds.await(() -> competitions.getChildCount() == 1));
            assertEquals(View.VISIBLE, competitions.getVisibility());
            View segunda = competitions.getChildAt(0);
            assertEquals("Segunda", ((TextView) segunda.findViewById(R.id.text)).getText().toString());

            segunda.performClick();
            assertTrue(Feeds.await(() -> tabs.getTabCount() == 1 && "Partidos".contentEquals(tabs.getTabAt(0).getText())));
            assertEquals(View.GONE, competitions.getVisibility());
            assertEquals("Segunda", ((TextView) home.getSupportActionBar().getCustomView().findViewById(R.id.text)).getText().toString());
        }
    }

    /** Job 3: the standings tab shows one table a league, division and conference of the feed, a row a team. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as drawn: a long name wraps where its column is narrow
    public void standingsTabShowsATableAGroupOfTheFeed() throws Exception {
        try (BackendStandIn backend = BackendStandIn.start(Feeds.FOLDER)) {
            HomeScheduleActivity home = Robolectric.buildActivity(HomeScheduleActivity.class).setup().get();
            TabLayout tabs = home.findViewById(R.id.tab_segmented_tabs);
            assertTrue(Feeds.await(() -> tabs.getTabCount() == 2));
            tabs.getTabAt(1).select();
            assertTrue(Feeds.await(() -> {
                ViewGroup tables = home.findViewById(R.id.lfp_league_standings_container);
                return tables != null && tables.getChildCount() == 4;
            }));
            ViewGroup league = (ViewGroup) ((ViewGroup) home.findViewById(R.id.lfp_league_standings_container)).getChildAt(0);
            TableView<?> teams = league.findViewById(R.id.primary_table);
            assertEquals(3, teams.getDataAdapter().getCount());
            // Each row shows: the table, sized by StatsTable under its header, lays out a row a team.
            shadowOf(Looper.getMainLooper()).idle();
            ListView rows = (ListView) teams.getChildAt(1);
            assertEquals(3, rows.getChildCount());
            assertTrue(rows.getChildAt(2).getBottom() <= rows.getHeight());
        }
    }
}
