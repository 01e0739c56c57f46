package com.torravio.android.adserver.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebViewControllerTest {

    @Test
    public void inflatesTheAdWebViewLayoutThroughR() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WebViewController controller = new WebViewController(activity);
        assertNotNull(controller.myWebView);
        assertEquals(View.GONE, controller.progress.getVisibility());
        assertEquals("Close", controller.myCloseButton.getText().toString());
    }
}
