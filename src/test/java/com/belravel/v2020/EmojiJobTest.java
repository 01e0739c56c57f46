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

import java.time.Duration;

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
            assertTrue(Feeds.await(() -> tabs.getTabCount() == 2));
            assertEquals("Caras", String.valueOf(tabs.getTabAt(0).getText()));
            assertEquals("Balones", String.valueOf(tabs.getTabAt(1).getText()));

            ViewPager pager = activity.findViewById(R.id.viewpager);
            assertEquals(2, pager.getAdapter().getCount());
            // the pager's first page, the first category's grid, fills from the config server
            assertTrue(Feeds.await(() -> {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
                    if (page instanceof EmojiRecyclerViewFragment && page.getView() != null
                            && ((RecyclerView) page.getView()).getAdapter().getItemCount() == 2) return true;
                }
                return false;
            }));
        }
    }
}
