package es.weldaria.sdk360.launcher.banners.objects;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Actions shared by the SDK's banners.
 */
public class CommonsBannerController {

    /**
     * Opens the address in the browser; a banner without one opens nothing.
     */
    public static void launchToWeb(Activity activity, String url) {
        if (activity == null || url == null || url.isEmpty()) {
            return;
        }
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
