/*
 * Drives the LFP activity and its fragments under Robolectric while a BackendStandIn serves the
 * files under src/test/resources/backend, checking navigation from the splash and the sliding
 * menu, list contents, video and gallery behaviour and the button 360 actions. The static helpers
 * withText, showsText and waitFor search a view tree depth first for a TextView with the exact
 * text; waitFor idles the paused main looper in a polling loop so that background loads can post
 * their results. LineupTest, MatchDetailTest and QuinielaTest reuse these helpers. openFromMenu
 * builds a fresh LFP and clicks the menu row for one section. Tests that change global state
 * (DfpConfig fields, the StrictMode policy, the download path) restore it in a finally block.
 */
package es.zenvivex.gi.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.os.StrictMode;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import backend.BackendStandIn;

import com.gi.lfp.cacheo.FilesDownloader;
import com.gi.lfp.cacheo.LfpData;
import com.gi.lfp.ci.SplashGoogle;
import com.gi.lfp.data.DfpConfig;
import com.gi.lfp.data.GalleryData;
import com.gi.lfp.fragment.CompetitionFragment;
import com.gi.lfp.fragment.MatchDetailFragment;
import com.gi.lfp.fragment.NewsFragmentPager;
import com.gi.lfp.fragment.NewsListFragment;
import com.gi.lfp.manager.DataManager;
import com.gi.lfp.fragment.NotificationsListFragment;
import com.gi.lfp.fragment.SlidingMenuLfp;
import com.gi.lfp.fragment.TeamsListFragment;
import com.gi.lfp.menu.SlidingMenuLfpItem;
import com.gi.lfp.views.DialogVideo;
import com.google.android.gms.ads.AdLoader;
import com.squareup.picasso.PicassoProvider;

import es.weldaria.sdk360.Await;
import es.weldaria.sdk360.sdk.activities.SDK360Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.nio.file.Paths;
import java.time.Duration;

/** The fragment version, from its host LFP, with the backend stand-in's feeds. */
@RunWith(RobolectricTestRunner.class)
public class LfpTest {

	/**
	 * True when withText finds a match anywhere under view, view itself included.
	 */
	static boolean showsText(View view, String text) {
		return withText(view, text) != null;
	}

	/** The first TextView under view that shows text, or null. */
	static View withText(View view, String text) {
		// contentEquals compares characters only, so styled text matches if its characters equal
		// text; unlike LineupTest.find, nothing is trimmed.
		if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
		// Children are searched in index order, depth first, so the first match in that order
		// wins.
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				View found = withText(((ViewGroup) view).getChildAt(i), text);
				if (found != null) return found;
			}
		}
		return null;
	}

	/**
	 * Polls for up to 20 seconds of wall time. Each pass runs whatever is queued on the main
	 * looper, checks the tree, then sleeps 25 ms so background threads can deliver. On timeout it
	 * returns false instead of throwing, so callers wrap it in assertTrue.
	 */
	static boolean waitFor(View root, String text) throws InterruptedException {
		for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end; ) {
			shadowOf(Looper.getMainLooper()).idle();
			if (showsText(root, text)) return true;
			Thread.sleep(25);
		}
		return false;
	}

	@Test
	public void splashOpensTheCompetitionWithTheSlidingMenu() throws Exception {
		// try-with-resources closes the BackendStandIn at the end even when an assertion fails.
		try (BackendStandIn backend = BackendStandIn.start(Paths.get("src/test/resources/backend"))) {
			SplashGoogle splash = Robolectric.buildActivity(SplashGoogle.class).setup().get();
			// The splash must start LFP directly, and that same intent is used to build LFP so it
			// gets the splash's extras.
			Intent next = shadowOf(splash).getNextStartedActivity();
			assertEquals(LFP.class.getName(), next.getComponent().getClassName());
			LFP lfp = Robolectric.buildActivity(LFP.class, next).setup().get();
			// Idling runs the work posted during setup before the drawer and the content fragment
			// are inspected.
			shadowOf(Looper.getMainLooper()).idle();

			ListView menu = (ListView) lfp.findViewById(R.id.left_drawer);
			assertTrue(menu.getAdapter().getCount() > 0);
			// navigation_content holds the current section's fragment; right after startup it must
			// be the competition.
			Fragment content = lfp.getSupportFragmentManager().findFragmentById(R.id.navigation_content);
			assertTrue(content instanceof CompetitionFragment);
		}
	}

	@Test
	public void competitionShowsTheMatchesOfTheActiveRound() throws Exception {
		try (BackendStandIn backend = BackendStandIn.start(Paths.get("src/test/resources/backend"))) {
			LFP lfp = Robolectric.buildActivity(LFP.class).setup().get();
			// Both are team names from the served round; the second is checked without waiting
			// once the first has shown.
			assertTrue(waitFor(lfp.getWindow().getDecorView(), "Valencia"));
			assertTrue(showsText(lfp.getWindow().getDecorView(), "Sevilla"));
		}
	}

	@Test
	public void aRoundWithoutANameIsTitledByItsNumber() throws Exception {
		try (BackendStandIn backend = BackendStandIn.start(Paths.get("src/test/resources/backend"))) {
			LFP lfp = Robolectric.buildActivity(LFP.class).setup().get();
			// The expected title is the competitions_matches_round string followed directly by the
			// round number 1, with no separator.
			assertTrue(waitFor(lfp.getWindow().getDecorView(), lfp.getString(R.string.competitions_matches_round) + "1"));
		}
	}

	/**
	 * Builds a new LFP on each call and clicks every menu row whose section is the given one. The
	 * null view means the click handler must rely only on position and id. It returns without
	 * waiting, so callers poll for the content.
	 */
	static LFP openFromMenu(SlidingMenuLfp.Subsection section) {
		LFP lfp = Robolectric.buildActivity(LFP.class).setup().get();
		ListView menu = (ListView) lfp.findViewById(R.id.left_drawer);
		for (int i = 0; i < menu.getAdapter().getCount(); i++) {
			// Identity comparison works here because Subsection values are enum constants.
			if (((SlidingMenuLfpItem) menu.getAdapter().getItem(i)).getMenuSection() == section) {
				menu.performItemClick(null, i, i);
			}
		}
		return lfp;
	}

	@Test
	public void menuOpensTheNewsList() throws Exception {
		try (BackendStandIn backend = BackendStandIn.start(Paths.get("src/test/resources/backend"))) {
			LFP lfp = openFromMenu(SlidingMenuLfp.Subsection.news);
			assertTrue(waitFor(lfp.getWindow().getDecorView(), "Valencia win the derby"));
		}
	}

	@Test
	public void menuOpensTheTeamsOfEachCompetition() throws Exception {
		try (BackendStandIn backend = BackendStandIn.start(Paths.get("src/test/resources/backend"))) {
			LFP lfp = openFromMenu(SlidingMenuLfp.Subsection.teams);
			assertTrue(waitFor(lfp.getWindow().getDecorView(), "Valencia"));
			ListView teams = (ListView) lfp.findViewById(android.R.id.list);
			// At least four rows must be listed across the competitions.
			assertTrue(teams.getAdapter().getCount() >= 4);
		}
	}

	@Test
	public void aTeamsListRowWithoutATeamOpensNoTeam() throws Exception {
		try (BackendStandIn backend = BackendStandIn.start(Paths.get("src/test/resources/backend"))) {
			LFP lfp = openFromMenu(SlidingMenuLfp.Subsection.teams);
			assertTrue(waitFor(lfp.getWindow().getDecorView(), "Valencia"));
			((ListView) lfp.findViewById(android.R.id.list)).performItemClick(null, 0, 0);
			// Flushes any transaction the click committed; the content must still be the teams
			// list, so row 0, which carries no team, opens nothing.
			lfp.getSupportFragmentManager().executePendingTransactions();
			assertTrue(lfp.getSupportFragmentManager().findFragmentById(R.id.navigation_content) instanceof TeamsListFragment);

			// A second LFP is built for notifications, and clicking rows 0 and 1 must not replace
			// the list either.
			lfp = openFromMenu(SlidingMenuLfp.Subsection.notifications);
			assertTrue(waitFor(lfp.getWindow().getDecorView(), "Valencia"));
			((ListView) lfp.findViewById(android.R.id.list)).performItemClick(null, 0, 0);
			((ListView) lfp.findViewById(android.R.id.list)).performItemClick(null, 1, 1);
			lfp.getSupportFragmentManager().executePendingTransactions();
			assertTrue(lfp.getSupportFragmentManager().findFragmentById(R.id.navigation_content) instanceof NotificationsListFragment);
		}
	}

	@Test
	public void aFemaleTeamOpensAsAFemaleTeam() throws Exception {
		try (BackendStandIn backend = BackendStandIn.start(Paths.get("src/test/resources/backend"))) {
			LFP lfp = openFromMenu(SlidingMenuLfp.Subsection.teams);
			// Waiting for the female team's name means the list has loaded before its last row is
			// clicked.
			assertTrue(waitFor(lfp.getWindow().getDecorView(), "Levante Femenino"));
			ListView teams = (ListView) lfp.findViewById(android.R.id.list);
			// getCount() - 1 is the last row; the opened fragment's team_fem argument must be
			// true.
			teams.performItemClick(null, teams.getCount() - 1, 0);
			lfp.getSupportFragmentManager().executePendingTransactions();
			assertTrue(lfp.getSupportFragmentManager().findFragmentById(R.id.navigation_content).getArguments().getBoolean("team_fem"));
		}
	}

	@Test
	public void aVideoThatFailsToLoadTakesDownItsSpinner() throws Exception {
		try (BackendStandIn backend = BackendStandIn.start(Paths.get("src/test/resources/backend"))) {
			LFP lfp = Robolectric.buildActivity(LFP.class).setup().get();
			// Constructing the dialog already shows a loading spinner, which is the latest dialog
			// before show() is called.
			DialogVideo video = new DialogVideo(lfp, android.R.style.Theme_Black_NoTitleBar, "https://video.example/goal.mp4");
			Dialog spinner = ShadowDialog.getLatestDialog();
			assertTrue(spinner.isShowing());
			video.show();

			// The VideoView's registered error listener is called directly with
			// MEDIA_ERROR_UNKNOWN, as for a failed load; after idling, the spinner must be
			// dismissed.
			shadowOf((VideoView) video.findViewById(R.id.videoView1)).getOnErrorListener().onError(null, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
			shadowOf(Looper.getMainLooper()).idle();
			assertFalse(spinner.isShowing());
		}
	}

	@Test
	public void tappingANewsRowOpensTheArticle() throws Exception {
		try (BackendStandIn backend = BackendStandIn.start(Paths.get("src/test/resources/backend"))) {
			LFP lfp = openFromMenu(SlidingMenuLfp.Subsection.news);
			assertTrue(waitFor(lfp.getWindow().getDecorView(), "Valencia win the derby"));
			ListView news = (ListView) lfp.findViewById(android.R.id.list);
			// Clicking the first article and idling must swap the content for a NewsFragmentPager.
			news.performItemClick(null, 0, 0);
			shadowOf(Looper.getMainLooper()).idle();
			Fragment content = lfp.getSupportFragmentManager().findFragmentById(R.id.navigation_content);
			assertTrue(content instanceof NewsFragmentPager);
		}
	}

	/** With native ads on and the ad still loading, the ad row pushes the news at its place one row down. */
	@Test
	public void aNativeAdRowHidesNoNews() throws Exception {
		try (BackendStandIn backend = BackendStandIn.start(Paths.get("src/test/resources/backend"))) {
			// The private DfpConfig fields of the shared DataManager config are changed by
			// reflection, so their old values are saved here and put back in finally for other
			// tests.
			DfpConfig dfp = DataManager.INSTANCE.getConfig().getDfpConfig();
			Field on = DfpConfig.class.getDeclaredField("AndroidDFPNative"), index = DfpConfig.class.getDeclaredField("AndroidDFPNativeIndexPath");
			on.setAccessible(true);
			index.setAccessible(true);
			Object wasOn = on.get(dfp), wasIndex = index.get(dfp);
			on.set(dfp, true);
			// Native ads on with index path 1 places the ad row at list position 1.
			index.set(dfp, 1);
			try {
				LFP lfp = Robolectric.buildActivity(LFP.class).setup().get();
				NewsListFragment news = new NewsListFragment();
				// An AdLoader with an empty unit id is set before the fragment is attached, so the
				// ad stays loading and its row stays in the list.
				news.adLoader = new AdLoader.Builder(lfp, "").build();
				// commitNow attaches the fragment synchronously, so getListView is ready once the
				// first article shows.
				lfp.getSupportFragmentManager().beginTransaction().replace(R.id.navigation_content, news).commitNow();
				assertTrue(waitFor(lfp.getWindow().getDecorView(), "Valencia win the derby"));
				// The second article must still be in the list even though the ad row took its
				// position.
				assertTrue(showsText(news.getListView(), "Betis sign a striker"));
			} finally {
				on.set(dfp, wasOn);
				index.set(dfp, wasIndex);
			}
		}
	}

	@Test
	public void sharingAGalleryImageHandsItOnAsAContentUri() throws Exception {
		// As Android does for an app whose target SDK is 24 or later, as the manifest's.
		StrictMode.VmPolicy policy = StrictMode.getVmPolicy();
		StrictMode.enableDeathOnFileUriExposure();
		try (BackendStandIn backend = BackendStandIn.start(Paths.get("src/test/resources/backend"))) {
			// Both providers are registered so their authorities resolve in the test; FileProvider
			// serves the shared image's content URI.
			Robolectric.setupContentProvider(PicassoProvider.class);
			Robolectric.setupContentProvider(FileProvider.class);
			LFP lfp = openFromMenu(SlidingMenuLfp.Subsection.images);
			GridView grid = null;
			// Polls for up to 20 seconds until the grid exists and has a child, idling the looper
			// each pass; the sleep is in the loop update, so it runs after each failed check.
			for (long end = System.currentTimeMillis() + 20000; (grid == null || grid.getChildCount() == 0) && System.currentTimeMillis() < end; Thread.sleep(25)) {
				shadowOf(Looper.getMainLooper()).idle();
				grid = (GridView) lfp.findViewById(R.id.gridViewMultimedia);
			}
			grid.getChildAt(0).performClick();
			shadowOf(Looper.getMainLooper()).idle();
			// The viewer's "1/1" text must show before the share action runs.
			assertTrue(waitFor(lfp.getWindow().getDecorView(), "1/1"));
			((Toolbar) lfp.findViewById(R.id.my_toolbar)).getMenu().performIdentifierAction(R.id.menu_item_share, 0);
			Intent chooser = null;
			// The chooser starts asynchronously, so each pass advances the looper 100 ms until an
			// activity start is recorded.
			for (long end = System.currentTimeMillis() + 20000; chooser == null && System.currentTimeMillis() < end; Thread.sleep(25)) {
				shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
				chooser = shadowOf(lfp).getNextStartedActivity();
			}
			// The chooser wraps the share intent in EXTRA_INTENT; that intent's EXTRA_STREAM must
			// be a content URI from which at least one byte can be read.
			Uri image = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
			assertEquals("content", image.getScheme());
			assertTrue(lfp.getContentResolver().openInputStream(image).read() != -1);
		} finally {
			StrictMode.setVmPolicy(policy);
		}
	}

	/** The activity version's full-size gallery: an image not yet cached is fetched in the background, so its view comes back at once and shows the image when it is loaded. */
	@Test
	public void aGalleryImageNotYetCachedLoadsOffTheUiThread() throws Exception {
		try (BackendStandIn backend = BackendStandIn.start(Paths.get("src/test/resources/backend"))) {
			Competition competition = Robolectric.buildActivity(Competition.class).setup().get();
			// Initialises LfpData with the Competition activity before its gallery list is fetched
			// and extended.
			LfpData.getFacadeInit(competition);
			GalleryData image = new GalleryData();
			image.setTitle("Derby");
			image.setPictureUrl("http://api.ads.example/banners/ad.png");
			LfpData.getGalleryData(competition, false).add(image);
			GalleryBig big = Robolectric.buildActivity(GalleryBig.class, new Intent(competition, GalleryBig.class).putExtra("image_selected", 0)).setup().get();
			// A fresh temp download folder and a cleared drawable map keep the image out of both
			// caches; the path is reset in finally.
			FilesDownloader.localPathForLfp = java.nio.file.Files.createTempDirectory("lfp").toString() + "/";
			LfpData.hashMapDrawableImages.clear();

			android.widget.Gallery gallery = (android.widget.Gallery) big.findViewById(R.id.galleryNews);
			// getView must return before the image loads, so the drawable starts null, and
			// Await.until then waits for the background load to set it.
			ImageView view = (ImageView) gallery.getAdapter().getView(0, null, gallery);
			assertNull(view.getDrawable());
			Await.until(() -> view.getDrawable() != null);
			// 320 is the intrinsic width expected of the served image.
			assertEquals(320, view.getDrawable().getIntrinsicWidth());
		} finally {
			FilesDownloader.localPathForLfp = "/sdcard/.lfp/tmp/";
		}
	}

	@Test
	public void button360ActionOpensItsSection() throws Exception {
		LFP lfp = Robolectric.buildActivity(LFP.class).setup().get();
		// With group screen 4, screen 2 and a goal event, the LFP content must switch to the
		// notifications list; this test starts no backend.
		Intent action = new Intent(lfp, SDK360Activity.class).putExtra(SDK360Activity.BUTTON360_ACTION_TAG, true)
				.putExtra("BUTTON360_TAG_GROUP_SCREEN_ID", "4").putExtra("BUTTON360_TAG_SCREEN_ID", "2")
				.putExtra("BUTTON360_TAG_EVENT", "{\"event_type\":\"goal\"}");
		// Only create() runs; the action must reach the LFP already built and swap its content.
		Robolectric.buildActivity(SDK360Activity.class, action).create();
		shadowOf(Looper.getMainLooper()).idle();
		Fragment content = lfp.getSupportFragmentManager().findFragmentById(R.id.navigation_content);
		assertTrue(content instanceof NotificationsListFragment);
	}

	@Test
	public void button360MatchActionOpensThatMatch() throws Exception {
		try (BackendStandIn backend = BackendStandIn.start(Paths.get("src/test/resources/backend"))) {
			LFP lfp = Robolectric.buildActivity(LFP.class).setup().get();
			Intent action = new Intent(lfp, SDK360Activity.class).putExtra(SDK360Activity.BUTTON360_ACTION_TAG, true)
					.putExtra("BUTTON360_TAG_GROUP_SCREEN_ID", "9").putExtra("BUTTON360_TAG_SCREEN_ID", "1")
					.putExtra("BUTTON360_TAG_EVENT", "{\"event_type\":\"game\",\"id_liga\":\"101\"}");
			Robolectric.buildActivity(SDK360Activity.class, action).create();
			shadowOf(Looper.getMainLooper()).idle();
			Fragment content = lfp.getSupportFragmentManager().findFragmentById(R.id.navigation_content);
			assertTrue(content instanceof MatchDetailFragment);
			assertEquals("101", content.getArguments().getString(MatchDetailFragment.BUNDLE_EXTRA_MATCH_ID));
		}
	}
}
