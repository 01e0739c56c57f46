/*
 * Robolectric tests for the launcher screen that SDK360Activity hosts when its host-fragment extra
 * names FragmentLauncher360. Each test initialises LaLiga360 with the same arguments and starts
 * the activity. It then waits with Await.until until launcherRootView turns visible, the point at
 * which the tests read the views. Three tests are served from a folder of response files, one of
 * them with its banners replaced by an empty list; the fourth uses a MockWebServer that answers
 * every request with a 500. Together they check the app grid and banner pager, the empty notice on
 * failure, and what a restored or recreated activity shows.
 */
package es.weldaria.sdk360.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import backend.BackendStandIn;

import com.renvetia.lynx.LynxManager;
import com.squareup.picasso.PicassoProvider;

import es.weldaria.sdk360.Await;
import es.weldaria.sdk360.R;
import es.weldaria.sdk360.launcher.banners.fragments.BannerFragment;
import es.weldaria.sdk360.launcher.models.App;
import es.weldaria.sdk360.sdk.LaLiga360;
import es.weldaria.sdk360.sdk.activities.SDK360Activity;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class FragmentLauncher360Test {

    @Test
    public void launcherListsTheLeaguesAppsAndBannersFromTheBackend() throws Exception {
        // The backend is AutoCloseable, so try-with-resources stops it even when an assertion
        // fails.
        try (BackendStandIn backend = BackendStandIn.start(Paths.get("src/test/resources/backend"))) {
            Application application = ApplicationProvider.getApplicationContext();
            // Android creates the manifest's providers at process start; Robolectric only on demand
            Robolectric.setupContentProvider(PicassoProvider.class, "es.zenvivex.gi.main.com.squareup.picasso");
            LaLiga360.init(application, 235, LaLiga360.ENVIRONMENT.PRODUCTION, "App");

            // The extra carries the fragment's class name as a plain string, and the activity
            // hosts the fragment it names.
            Intent launch = new Intent(application, SDK360Activity.class)
                    .putExtra(SDK360Activity.HOST_FRAGMENT_TAG, "es.weldaria.sdk360.launcher.fragments.FragmentLauncher360");
            SDK360Activity activity = Robolectric.buildActivity(SDK360Activity.class, launch).setup().get();
            View root = activity.findViewById(R.id.launcherRootView);

            // The lists arrive from network threads, so until the root turns visible the
            // containers may still be empty.
            Await.until(() -> root.getVisibility() == View.VISIBLE);

            LinearLayout categories = activity.findViewById(R.id.categories_container);
            // The grid is read as the container's second child; the first child is not inspected.
            GridView grid = (GridView) categories.getChildAt(1);
            // The served list yields exactly one app, the one named in the next assertion.
            assertEquals(1, grid.getAdapter().getCount());
            assertEquals("League Fantasy", ((App) grid.getAdapter().getItem(0)).getName());

            // Idling again runs pending fragment transactions, so the banner fragment is in the
            // manager before the list is scanned.
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            BannerFragment banners = null;
            // The loop keeps the last BannerFragment found; only its presence and its page count
            // are checked.
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof BannerFragment) banners = (BannerFragment) f;
            }
            assertNotNull(banners);
            ViewPager pager = banners.getView().findViewById(R.id.viewPager);
            // The single banner in the served file gives one pager page.
            assertEquals(1, pager.getAdapter().getCount());
        }
    }

    @Test
    public void launcherStillOpensWithItsEmptyNoticeWhenTheServerFails() throws Exception {
        // Every request, whatever its path, gets a 500 with an empty JSON object.
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setResponseCode(500).setBody("{}");
            }
        });
        server.start();
        try {
            Application application = ApplicationProvider.getApplicationContext();
            LaLiga360.init(application, 235, LaLiga360.ENVIRONMENT.PRODUCTION, "App");
            // The trailing slash is stripped, as in the other tests, so request paths join the
            // endpoint cleanly.
            LynxManager.globalEndpoint = server.url("").toString().replaceAll("/$", "");

            Intent launch = new Intent(application, SDK360Activity.class)
                    .putExtra(SDK360Activity.HOST_FRAGMENT_TAG, "es.weldaria.sdk360.launcher.fragments.FragmentLauncher360");
            SDK360Activity activity = Robolectric.buildActivity(SDK360Activity.class, launch).setup().get();
            View root = activity.findViewById(R.id.launcherRootView);

            // The root still turns visible after the failed requests, so the wait does not depend
            // on a successful reply.
            Await.until(() -> root.getVisibility() == View.VISIBLE);

            // The failure leaves the empty notice showing and no categories added to the
            // container.
            assertEquals(View.VISIBLE, activity.findViewById(R.id.apps_launcher_are_empty).getVisibility());
            assertEquals(0, ((LinearLayout) activity.findViewById(R.id.categories_container)).getChildCount());
        } finally {
            server.shutdown();
        }
    }

    @Test
    public void launcherRestoredWithoutBannersShowsItsAppsAgain() throws Exception {
        // A temporary copy of the backend folder: the launcher list is copied unchanged, and
        // banners is written as an empty JSON array.
        Path served = Paths.get("src/test/resources/backend"), folder = Files.createTempDirectory("backend");
        // createDirectories also creates the missing parent folders before any file is copied in.
        Files.createDirectories(folder.resolve("api.sdk360.example/launcher"));
        Files.copy(served.resolve("api.sdk360.example/launcher/list"), folder.resolve("api.sdk360.example/launcher/list"));
        Files.write(folder.resolve("api.sdk360.example/launcher/banners"), "[]".getBytes(StandardCharsets.UTF_8));
        try (BackendStandIn backend = BackendStandIn.start(folder)) {
            Application application = ApplicationProvider.getApplicationContext();
            Robolectric.setupContentProvider(PicassoProvider.class, "es.zenvivex.gi.main.com.squareup.picasso");
            LaLiga360.init(application, 235, LaLiga360.ENVIRONMENT.PRODUCTION, "App");

            Intent launch = new Intent(application, SDK360Activity.class)
                    .putExtra(SDK360Activity.HOST_FRAGMENT_TAG, "es.weldaria.sdk360.launcher.fragments.FragmentLauncher360");
            // The controller is kept so this instance can later be saved and torn down.
            ActivityController<SDK360Activity> first = Robolectric.buildActivity(SDK360Activity.class, launch).setup();
            View firstRoot = first.get().findViewById(R.id.launcherRootView);
            Await.until(() -> firstRoot.getVisibility() == View.VISIBLE);

            // The system brings the screen back from its saved state: the apps were saved, the empty banner list was not.
            Bundle saved = new Bundle();
            // The bundle is filled from the first instance, which is then paused, stopped and
            // destroyed.
            first.saveInstanceState(saved).pause().stop().destroy();
            // A new activity built from the same intent is set up with the bundle, so its
            // fragments come back from saved state rather than from a fresh launch.
            SDK360Activity restored = Robolectric.buildActivity(SDK360Activity.class, launch).setup(saved).get();
            View root = restored.findViewById(R.id.launcherRootView);

            // The restored root must turn visible again even though no banners were saved.
            Await.until(() -> root.getVisibility() == View.VISIBLE);
            GridView grid = (GridView) ((LinearLayout) restored.findViewById(R.id.categories_container)).getChildAt(1);
            // The restored grid shows the same first app as a fresh launch does.
            assertEquals("League Fantasy", ((App) grid.getAdapter().getItem(0)).getName());
        }
    }

    @Test
    public void launcherTurnedWithItsBannersShowsThemOnce() throws Exception {
        try (BackendStandIn backend = BackendStandIn.start(Paths.get("src/test/resources/backend"))) {
            Application application = ApplicationProvider.getApplicationContext();
            Robolectric.setupContentProvider(PicassoProvider.class, "es.zenvivex.gi.main.com.squareup.picasso");
            LaLiga360.init(application, 235, LaLiga360.ENVIRONMENT.PRODUCTION, "App");

            Intent launch = new Intent(application, SDK360Activity.class)
                    .putExtra(SDK360Activity.HOST_FRAGMENT_TAG, "es.weldaria.sdk360.launcher.fragments.FragmentLauncher360");
            // The controller is kept so that recreate can rebuild this same activity.
            ActivityController<SDK360Activity> controller = Robolectric.buildActivity(SDK360Activity.class, launch).setup();
            View firstRoot = controller.get().findViewById(R.id.launcherRootView);
            Await.until(() -> firstRoot.getVisibility() == View.VISIBLE);

            // The screen is turned: the activity is rebuilt with the saved banners.
            SDK360Activity turned = controller.recreate().get();
            // Idling runs the restored fragment transactions before the fragments are counted.
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            int bannerFragments = 0;
            for (Fragment f : turned.getSupportFragmentManager().getFragments()) {
                // Counting, rather than just finding one, would catch a banner fragment restored
                // from state alongside a second one added again.
                if (f instanceof BannerFragment) bannerFragments++;
            }
            assertEquals(1, bannerFragments);
            // The banners container holds exactly one child too, so the banner view is not
            // duplicated.
            assertEquals(1, ((ViewGroup) turned.findViewById(R.id.banners)).getChildCount());
        }
    }
}
