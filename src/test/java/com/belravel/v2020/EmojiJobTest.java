/*
 * Robolectric tests of EmojiSelectionActivity, which loads its emoji categories from the server
 * named by EXTRA_CONFIG_SERVER_URL and shows one tab and one pager page per category. The first
 * test points the activity at BackendStandIn and expects the tabs Caras and Balones, two pages and
 * a first grid of two emojis. The second serves the same categories from a MockWebServer, then
 * switches the server to errors and expects a second activity to still show both tabs.
 */
package com.belravel.v2020;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import backend.BackendStandIn;

import com.belravel.nbamoji.EmojiSelectionActivity;
import com.belravel.nbamoji.R;
import com.belravel.nbamoji.fragment.EmojiRecyclerViewFragment;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import com.belravel.nba.mobile.application.LaLigaLeagueApplication;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.file.Files;
import java.time.Duration;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** Job 7: the emoji picker loads its categories from the config server, one tab and grid each. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LaLigaLeagueApplication.class)
public class EmojiJobTest {

    @Test
    public void categoriesFromTheConfigServerBecomeTabsWithTheirEmojis() throws Exception {
        try (BackendStandIn backend = BackendStandIn.start(Feeds.FOLDER)) {
            Intent intent = new Intent(ApplicationProvider.getApplicationContext(), EmojiSelectionActivity.class)
                    .putExtra(EmojiSelectionActivity.EXTRA_CONFIG_SERVER_URL, "https://app.example/emoji");
            EmojiSelectionActivity activity = Robolectric.buildActivity(EmojiSelectionActivity.class, intent).setup().get();
            TabLayout tabs = activity.findViewById(R.id.tab_view);
            // The categories load in the background, so the tab count is awaited rather than read
            // right after setup.
            assertTrue(Feeds.await(() -> tabs.getTabCount() == 2));
            assertEquals("Caras", String.valueOf(tabs.getTabAt(0).getText()));
            assertEquals("Balones", String.valueOf(tabs.getTabAt(1).getText()));

            ViewPager pager = activity.findViewById(R.id.viewpager);
            assertEquals(2, pager.getAdapter().getCount());
            // the pager's first page, the first category's grid, fills from the config server
            assertTrue(Feeds.await(() -> {
                // idleFor moves the looper clock on by 20 ms, so delayed posts run as well, which
                // the plain idle in Feeds.await leaves waiting.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
                    // Each page's root view is its RecyclerView, and only a page holding both of
                    // the first category's emojis ends the wait.
                    if (page instanceof EmojiRecyclerViewFragment && page.getView() != null
                            && ((RecyclerView) page.getView()).getAdapter().getItemCount() == 2) return true;
                }
                return false;
            }));
        }
    }

    @Test
    public void aConfigServerErrorFallsBackToTheCategoriesItServedBefore() throws Exception {
        // This is the same categories file that BackendStandIn serves in the first test, so both
        // tests expect the same two tabs.
        String categories = new String(Files.readAllBytes(Feeds.FOLDER.resolve("app.example/emoji/Config/EmojiCategories/index.json")), "UTF-8");
        // A one-element array, because the anonymous Dispatcher can only read a final local;
        // setting its element later changes every answer after that.
        boolean[] failing = {false};
        try (MockWebServer server = new MockWebServer()) {
            // the server asks for revalidation, then answers an error
            server.setDispatcher(new Dispatcher() {
                @Override
                public MockResponse dispatch(RecordedRequest request) {
                    // Until the flip, each answer carries an ETag and max-age=0, so a cached copy
                    // is stale at once and the next load must ask the server again; after the
                    // flip, every request gets 500.
                    return failing[0] ? new MockResponse().setResponseCode(500)
                            : new MockResponse().setHeader("ETag", "\"1\"").setHeader("Cache-Control", "max-age=0").setBody(categories);
                }
            });
            Intent intent = new Intent(ApplicationProvider.getApplicationContext(), EmojiSelectionActivity.class)
                    .putExtra(EmojiSelectionActivity.EXTRA_CONFIG_SERVER_URL, server.url("/emoji").toString());
            // The first activity loads while the server still answers normally, and it must show
            // both tabs before the flip.
            TabLayout first = Robolectric.buildActivity(EmojiSelectionActivity.class, intent).setup().get().findViewById(R.id.tab_view);
            assertTrue(Feeds.await(() -> first.getTabCount() == 2));
            failing[0] = true;
            TabLayout tabs = Robolectric.buildActivity(EmojiSelectionActivity.class, intent).setup().get().findViewById(R.id.tab_view);
            // The second activity's request gets only 500, so its two tabs must come from the
            // categories served earlier.
            assertTrue(Feeds.await(() -> tabs.getTabCount() == 2));
        }
    }
}
