package es.weldaria.sdk360.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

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

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class FragmentLauncher360Test {

    private final MockWebServer server = new MockWebServer();

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void launcherListsTheLeaguesAppsAndBannersFromTheServer() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                switch (request.getPath()) {
                    case "/launcher/list":
                        return new MockResponse().setBody("[{\"category_id\":1,\"category\":\"Fútbol\",\"apps\":["
                                + "{\"name\":\"LaLiga Fantasy\",\"icon\":\"\",\"link\":\"http://apps.example/fantasy\",\"package\":\"es.example.fantasy\"}]}]");
                    case "/launcher/banners":
                        return new MockResponse().setBody("[{\"action\":\"es.example.other\",\"tag\":\"t\",\"type\":1,\"picture\":\""
                                + server.url("/banner.png") + "\"}]");
                    default:
                        return new MockResponse().setResponseCode(404);
                }
            }
        });
        server.start();
        Application application = ApplicationProvider.getApplicationContext();
        // Android creates the manifest's providers at process start; Robolectric only on demand
        Robolectric.setupContentProvider(PicassoProvider.class, "es.zenvivex.gi.main.com.squareup.picasso");
        LaLiga360.init(application, 235, LaLiga360.ENVIRONMENT.PRODUCTION, "App");
        LynxManager.globalEndpoint = server.url("").toString().replaceAll("/$", "");

        Intent launch = new Intent(application, SDK360Activity.class)
                .putExtra(SDK360Activity.HOST_FRAGMENT_TAG, "es.weldaria.sdk360.launcher.fragments.FragmentLauncher360");
        final SDK360Activity activity = Robolectric.buildActivity(SDK360Activity.class, launch).setup().get();
        final View root = activity.findViewById(R.id.launcherRootView);

        Await.until(() -> root.getVisibility() == View.VISIBLE);

        LinearLayout categories = activity.findViewById(R.id.categories_container);
        GridView grid = (GridView) categories.getChildAt(1);
        assertEquals(1, grid.getAdapter().getCount());
        assertEquals("LaLiga Fantasy", ((App) grid.getAdapter().getItem(0)).getName());

        BannerFragment banners = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof BannerFragment) banners = (BannerFragment) f;
        }
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(banners != null && banners.getView() != null);
        ViewPager pager = banners.getView().findViewById(R.id.viewPager);
        assertEquals(1, pager.getAdapter().getCount());
    }
}
