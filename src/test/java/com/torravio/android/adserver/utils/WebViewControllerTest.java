/*
 * A single Robolectric test builds a Banner with link type "1" and an href, then clicks it through
 * ImageBannerActions. It checks that the URL loads in the WebView of a dialog that is now showing,
 * and that no activity is started. A click on the dialog's button then closes that dialog.
 */
package com.torravio.android.adserver.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.webkit.WebView;

import com.torravio.android.adserver.ImageBannerActions;
import com.torravio.android.adserver.R;
import com.torravio.android.adserver.banners.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class WebViewControllerTest {

    @Test
    public void aBannerOfLinkTypeOneOpensItsLinkInTheAdWebViewAndTheButtonClosesIt() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        Banner banner = new Banner();
        banner.setLinkType("1");
        banner.setLinkHref("http://shop.example/in-app-offer");

        // The clicked view is passed as null, so this path works from the banner data alone.
        new ImageBannerActions(banner, screen).onClick(null);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        WebView webView = dialog.findViewById(R.id.adserverwebview);
        assertEquals("http://shop.example/in-app-offer", shadowOf(webView).getLastLoadedUrl());
        // Nothing is handed to another app: with this link type the link stays in the in-app
        // dialog.
        assertNull(shadowOf(screen).getNextStartedActivity());

        // The button inside the dialog is what dismisses it.
        dialog.findViewById(R.id.adserverwebviewbutton).performClick();
        assertFalse(dialog.isShowing());
    }
}
