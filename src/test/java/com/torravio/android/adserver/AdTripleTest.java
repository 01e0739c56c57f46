package com.torravio.android.adserver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import backend.BackendStandIn;

import com.torravio.android.adserver.banners.ImageBannerView;

import es.weldaria.sdk360.Await;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Paths;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AdTripleTest {

    /**
     * Searches the view tree depth first, visiting children in index order, and returns the first
     * ImageBannerView it finds, or null when there is none.
     */
    private static ImageBannerView findBanner(View view) {
        if (view instanceof ImageBannerView) return (ImageBannerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ImageBannerView found = findBanner(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void bannerFromTheAdServerShowsOnTheScreenAndItsClickOpensTheLink() throws Exception {
        try (BackendStandIn backend = BackendStandIn.start(Paths.get("src/test/resources/backend"))) {
            final Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
            AdTriple.getInstance(screen).setTag("home");

            // The banner arrives asynchronously, so the test waits until it is visible and has a
            // click listener; clicking before the listener is set would start nothing.
            Await.until(() -> {
                ImageBannerView banner = findBanner(screen.getWindow().getDecorView());
                return banner != null && banner.getVisibility() == View.VISIBLE && banner.hasOnClickListeners();
            });

            findBanner(screen.getWindow().getDecorView()).performClick();
            // Robolectric records started activities rather than launching them, so the banner's
            // intent can be read back here.
            Intent opened = shadowOf(screen).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, opened.getAction());
            assertEquals("http://shop.example/offer", opened.getDataString());
        }
    }

    /** Once its screen is finished, the ad server is asked for no more ads: the reload timer stops. */
    @Test
    public void adsStopReloadingOnceTheirScreenIsFinished() throws Exception {
        try (BackendStandIn backend = BackendStandIn.start(Paths.get("src/test/resources/backend"))) {
            final Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
            AdTriple.getInstance(screen).setTag("home");
            Await.until(() -> {
                ImageBannerView banner = findBanner(screen.getWindow().getDecorView());
                return banner != null && banner.getVisibility() == View.VISIBLE;
            });

            screen.finish();
            // The banner stays 30 s and the next ad is asked for 60 s later.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(90));
            // Duration.ZERO is what Robolectric reports when the main looper has no task left, so
            // no reload was queued after the 90 s.
            assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
        }
    }
}
