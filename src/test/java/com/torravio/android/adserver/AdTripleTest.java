package com.torravio.android.adserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.torravio.android.adserver.banners.ImageBannerView;

import es.weldaria.sdk360.Await;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class AdTripleTest {

    private final MockWebServer server = new MockWebServer();

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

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
        final byte[] image = Files.readAllBytes(Paths.get("src/main/res/drawable/laliga_banner.png"));
        final String[] adRequest = new String[1];
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/request.ad3")) {
                    adRequest[0] = request.getPath();
                    return new MockResponse().setBody("{\"ads\":{\"ad\":{\"transId\":\"42\","
                            + "\"banner\":{\"src\":\"" + server.url("/ad.png") + "\",\"alt\":\"Oferta\",\"icon\":\"\"},"
                            + "\"link\":{\"href\":\"http://shop.example/offer\",\"text\":\"Ver\",\"typeLink\":\"2\"},"
                            + "\"bannerText\":\"\",\"description\":\"Oferta\",\"type\":\"1\",\"SubType\":\"0\",\"OutputEffect\":\"0\","
                            + "\"EntryEffect\":\"0\",\"BackgroundColor\":\"#000000\",\"linkContent\":\"\",\"timeVisible\":\"30\","
                            + "\"timeSecBetweenAdservers\":\"60\",\"activarAdMob\":\"0\",\"activarIAd\":\"0\",\"activarGPS\":\"0\","
                            + "\"trackImpresion\":\"\",\"trackClicks\":\"\",\"link2\":{\"href\":\"\",\"text\":\"\",\"typeLink\":\"\"},"
                            + "\"CPI\":\"0\",\"CPIidAppDownload\":\"\"}}}");
                }
                return new MockResponse().setBody(new Buffer().write(image));
            }
        });
        server.start();

        final Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        AdTriple adTriple = AdTriple.getInstance(screen);
        adTriple.setUrl(server.url("/request.ad3").toString());
        adTriple.setTag("home");

        Await.until(() -> {
            ImageBannerView banner = findBanner(screen.getWindow().getDecorView());
            return banner != null && banner.getVisibility() == View.VISIBLE && banner.hasOnClickListeners();
        });
        assertTrue(adRequest[0], adRequest[0].contains("&t=home") && adRequest[0].contains("&r=json"));

        findBanner(screen.getWindow().getDecorView()).performClick();
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("http://shop.example/offer", opened.getDataString());
    }
}
