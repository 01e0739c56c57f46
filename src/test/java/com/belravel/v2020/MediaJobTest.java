/*
 * Drives the media screens under Robolectric against feeds served from a local folder. Each test
 * builds an activity from an Intent and waits with Feeds.await for the asynchronously loaded feed
 * to fill a view. It then lays that view out by hand so child views exist, clicks one, and checks
 * the Intent the activity started through its shadow. Tests that show images register
 * PicassoProvider first. The two web tests run without a backend and call the WebView's clients
 * directly. The Instagram test writes cached posts to shared preferences and its own token feed to
 * a temporary folder before the screen starts.
 */
package com.belravel.v2020;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import backend.BackendStandIn;

import com.belravel.lfp.media.LaLigaLeagueMediaActivity;
import com.belravel.nba.mobile.home.CardListActivity;
import com.belravel.nba.mobile.media.photos.RedesignPhotoThumbsActivity;
import com.belravel.nba.mobile.web.WebActivity;
import com.twitter.sdk.android.tweetui.TweetTimelineListAdapter;
import com.belravel.nba.mobile.media.photos.slideshow.PhotoSlideshowActivity;
import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import com.belravel.nba.mobile.application.LaLigaLeagueApplication;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import es.zenvivex.gi.main.R;

/**
 * Job 5: a gallery's thumbnails load from the feed, and a tapped photo opens the slideshow at it;
 * the league's media screen lists the news feed's items as cards, and a tapped news card opens it;
 * its social tab shows the league's default Twitter timeline from the social feed; a cards feed's
 * cards show, a sourced card with its source's items, under the title bar its Style asks for.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LaLigaLeagueApplication.class)
public class MediaJobTest {

    @Test
    public void galleryFeedFillsTheGridAndATappedPhotoOpensTheSlideshowAtIt() throws Exception {
        // Registers Picasso's content provider so Picasso's singleton exists before the grid binds
        // thumbnail images.
        Robolectric.setupContentProvider(PicassoProvider.class);
        // The backend is closed when the try block ends, so its feeds are served only while this
        // test runs.
        try (BackendStandIn backend = BackendStandIn.start(Feeds.FOLDER)) {
            // The gallery id and type go under the literal string keys the thumbs screen reads; g1
            // is the gallery the test expects two photos for.
            Intent intent = new Intent(ApplicationProvider.getApplicationContext(), RedesignPhotoThumbsActivity.class)
                    .putExtra("Photo thumbs activity extra gallery id", "g1")
                    .putExtra("Photo thumbs activity extra gallery type", "MEDIA");
            RedesignPhotoThumbsActivity thumbs = Robolectric.buildActivity(RedesignPhotoThumbsActivity.class, intent).setup().get();
            RecyclerView grid = thumbs.findViewById(R.id.thumbs_recycler_view);
            // Loading is asynchronous, so the count is polled; the assertion fails if it never
            // reaches two.
            assertTrue(Feeds.await(() -> grid.getAdapter().getItemCount() == 2));

            // Robolectric runs no layout pass by itself, so the RecyclerView has no child views
            // until it is measured and laid out here at 1080 by 1920.
            grid.measure(0, 0);
            grid.layout(0, 0, 1080, 1920);
            // Child 1 is the second thumbnail, so the slideshow must open at index 1, which is
            // checked further down.
            grid.getChildAt(1).performClick();
            // getNextStartedActivity returns the Intent the click started without launching it, so
            // the slideshow is built from that Intent by hand below.
            Intent slideshow = shadowOf(thumbs).getNextStartedActivity();
            assertEquals(PhotoSlideshowActivity.class.getName(), slideshow.getComponent().getClassName());
            // The title is not among the extras this test put on the thumbs Intent, so its value
            // shows that data from the gallery travels with the tap.
            assertEquals("Matchday 5", slideshow.getStringExtra("photo slideshow activity extra title"));

            // Building the slideshow only from the captured Intent checks that the Intent alone
            // carries the photos and the start position.
            PhotoSlideshowActivity show = Robolectric.buildActivity(PhotoSlideshowActivity.class, slideshow).setup().get();
            ViewPager pager = show.findViewById(R.id.photo_slideshow_flipper);
            // Two pages means the whole gallery was passed, and current item 1 matches the second
            // thumbnail clicked above.
            assertEquals(2, pager.getAdapter().getCount());
            assertEquals(1, pager.getCurrentItem());
        }
    }

    @Test
    public void leagueMediaScreenListsTheFeedAndATappedNewsCardOpensIt() throws Exception {
        Robolectric.setupContentProvider(PicassoProvider.class);
        try (BackendStandIn backend = BackendStandIn.start(Feeds.FOLDER)) {
            LaLigaLeagueMediaActivity media = Robolectric.buildActivity(LaLigaLeagueMediaActivity.class).setup().get();
            // The list may not exist until the screen's fragment is attached, so the lookup and
            // both null checks sit inside the polled condition; three is the card count expected
            // from the news feed.
            assertTrue(Feeds.await(() -> {
                RecyclerView list = media.findViewById(R.id.home_media_fragment_list);
                return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == 3;
            }));
            RecyclerView list = media.findViewById(R.id.home_media_fragment_list);
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            // findViewByPosition returns the card bound to adapter position 0, the first news
            // item, whatever order the children are in.
            android.view.View card = list.getLayoutManager().findViewByPosition(0);
            assertEquals("Barcelona win at home", ((android.widget.TextView) card.findViewById(R.id.media_card_title)).getText().toString());
            card.performClick();
            Intent opened = shadowOf(media).getNextStartedActivity();
            // A tapped news card opens its article in the app's WebActivity.
            assertEquals(WebActivity.class.getName(), opened.getComponent().getClassName());
        }
    }

    @Test
    public void aLinkInTheWebPageToAnAppThatIsNotInstalledLeavesThePageOpen() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), WebActivity.class)
                .putExtra(WebActivity.EXTRA_URL, "https://app-league.example/news/1");
        WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        // checkActivities(true) makes startActivity throw when no activity resolves the Intent, as
        // on a device without the target app, so the web client must absorb that failure.
        shadowOf((android.app.Application) ApplicationProvider.getApplicationContext()).checkActivities(true);
        android.webkit.WebView page = web.findViewById(R.id.web_activity_web);
        // Returning true means the WebView does not try to load the custom scheme itself; the
        // activity not finishing shows the failed launch left the page open.
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "notinstalled://open"));
        assertFalse(web.isFinishing());
    }

    @Test
    public void aPageAskingForTheLocationGetsItOnlyWhenTheUserAllowsIt() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), WebActivity.class)
                .putExtra(WebActivity.EXTRA_URL, "https://app-league.example/news/1");
        WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        android.webkit.WebView page = web.findViewById(R.id.web_activity_web);
        java.util.List<Boolean> answers = new java.util.ArrayList<>();
        // The callback records only the allow flag. An empty list right after the prompt shows
        // that no answer is given before the user acts.
        shadowOf(page).getWebChromeClient().onGeolocationPermissionsShowPrompt("https://app-league.example", (origin, allow, retain) -> answers.add(allow));
        assertTrue(answers.isEmpty());
        // Tapping the negative button of the dialog the prompt opened stands for the user
        // refusing.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Idling the main looper runs any work the click queued before the answers are read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Exactly one answer, false, is expected: a refusal must deny once and must not also
        // grant.
        assertEquals(java.util.List.of(false), answers);
    }

    @Test
    public void leagueMediaScreensSocialTabShowsTheSocialFeedsDefaultTimeline() throws Exception {
        Robolectric.setupContentProvider(PicassoProvider.class);
        try (BackendStandIn backend = BackendStandIn.start(Feeds.FOLDER)) {
            Intent intent = new Intent(ApplicationProvider.getApplicationContext(), LaLigaLeagueMediaActivity.class)
                    .putExtra(LaLigaLeagueMediaActivity.EXTRA_IS_SOCIAL_TAB, true);
            LaLigaLeagueMediaActivity media = Robolectric.buildActivity(LaLigaLeagueMediaActivity.class, intent).setup().get();
            ((ViewPager) media.findViewById(R.id.pager)).setCurrentItem(1);
            // the timeline's adapter is set once the social feed names a default collection
            assertTrue(Feeds.await(() -> {
                // The ListView is looked up on each poll, since the tab may create it only after
                // the pager switches.
                android.widget.ListView tweets = media.findViewById(R.id.twitter_list);
                return tweets != null && tweets.getAdapter() instanceof TweetTimelineListAdapter;
            }));
        }
    }

    @Test
    public void instagramPageScrolledWhileAPullToRefreshReloadsKeepsRunning() throws Exception {
        // Post template with its id left as %s; it is formatted twice below into posts p1 and p2.
        String post = "{\"id\":\"%s\",\"type\":\"image\",\"link\":\"https://cdn.example/p\",\"created_time\":\"1700000000\",\"caption\":{\"text\":\"Matchday\"},"
                + "\"likes\":{\"count\":3},\"comments\":{\"count\":1},\"images\":{\"standard_resolution\":{\"url\":\"https://cdn.example/p.jpg\",\"width\":\"640\",\"height\":\"800\"}}}";
        // The cache time, in seconds, and the two cached posts are written before the screen
        // starts; commit writes synchronously, so they are in place when the screen reads them.
        android.preference.PreferenceManager.getDefaultSharedPreferences(ApplicationProvider.getApplicationContext()).edit()
                .putLong("time_instagram", System.currentTimeMillis() / 1000)
                .putString("posts_instagram", "{\"data\":[" + String.format(post, "p1") + "," + String.format(post, "p2") + "]}").commit();
        // the token feed's path sits under the social feed's file, so it is served from a folder of its own
        java.nio.file.Path folder = java.nio.file.Files.createTempDirectory("v2020-backend");
        // createDirectories makes the whole nested host and path chain so the token file can be
        // written at the path the app requests.
        java.nio.file.Files.createDirectories(folder.resolve("app-league.example/V1/social"));
        java.nio.file.Files.writeString(folder.resolve("app-league.example/V1/social/tokens"), "{\"instagram_token\":\"token1\",\"instagram_user\":\"u1\"}");
        Robolectric.setupContentProvider(PicassoProvider.class);
        // This backend serves only the temporary folder, not Feeds.FOLDER.
        try (BackendStandIn backend = BackendStandIn.start(folder)) {
            Intent intent = new Intent(ApplicationProvider.getApplicationContext(), LaLigaLeagueMediaActivity.class)
                    .putExtra(LaLigaLeagueMediaActivity.EXTRA_IS_SOCIAL_TAB, true);
            LaLigaLeagueMediaActivity media = Robolectric.buildActivity(LaLigaLeagueMediaActivity.class, intent).setup().get();
            ((ViewPager) media.findViewById(R.id.pager)).setCurrentItem(1);
            // the cached posts show once the token feed answers
            assertTrue(Feeds.await(() -> {
                // Two items means both cached posts, p1 and p2, were bound.
                RecyclerView posts = media.findViewById(R.id.intrg_recycler);
                return posts != null && posts.getAdapter().getItemCount() == 2;
            }));
            ((ViewPager) media.findViewById(R.id.social_media_viewpager)).setCurrentItem(2);
            // Idling settles the inner pager's page change so the posts list and its refresh
            // container are current.
            shadowOf(android.os.Looper.getMainLooper()).idle();
            RecyclerView posts = media.findViewById(R.id.intrg_recycler);
            // SwipeRefreshLayout keeps its listener in the private field mListener with no getter,
            // so reflection reads it to call onRefresh directly, as a pull gesture would.
            java.lang.reflect.Field listener = androidx.swiperefreshlayout.widget.SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) listener.get(media.findViewById(R.id.swipe_container))).onRefresh();
            // the list is emptied for the reload: scrolling on binds no post that is gone
            posts.scrollBy(0, 300);
            // A count of zero right after the scroll shows the adapter was cleared for the reload,
            // and the scroll bound nothing from the old list without throwing.
            assertEquals(0, posts.getAdapter().getItemCount());
        }
    }

    @Test
    public void cardsFeedShowsItsCardsWithTheirSourcesItems() throws Exception {
        try (BackendStandIn backend = BackendStandIn.start(Feeds.FOLDER)) {
            Intent intent = new Intent(ApplicationProvider.getApplicationContext(), CardListActivity.class)
                    .putExtra(CardListActivity.LOADING_PATH, "cards/home")
                    .putExtra(CardListActivity.ACTIVITY_TITLE, "Home");
            CardListActivity cards = Robolectric.buildActivity(CardListActivity.class, intent).setup().get();
            // The list has no id lookup here; it is taken as the first child of the root view.
            RecyclerView list = (RecyclerView) ((android.view.ViewGroup) cards.findViewById(R.id.rootView)).getChildAt(0);
            // the card of an unknown type is dropped
            assertTrue(Feeds.await(() -> list.getAdapter().getItemCount() == 2));
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            android.view.View news = list.getLayoutManager().findViewByPosition(0);
            assertEquals("Latest news", ((android.widget.TextView) news.findViewById(R.id.card_title)).getText().toString());
            // Three children in card_items are the items of the source the news card names.
            assertEquals(3, ((android.view.ViewGroup) news.findViewById(R.id.card_items)).getChildCount());
            // the feed's Style puts the wordmark in the title bar in place of the title
            assertEquals(android.view.View.VISIBLE, cards.findViewById(R.id.title_bar_middle_image).getVisibility());
            // Both sides of the swap are checked: the image is shown and the title view is gone.
            assertEquals(android.view.View.GONE, cards.findViewById(R.id.title_view).getVisibility());
        }
    }
}
