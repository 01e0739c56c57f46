/*
 * Wraps a WebView2 ad view built on the given mutable context, sets its size and ad unit id, and
 * attaches a BannerAdListener that holds this object.
 */
package unnamed;

import android.content.MutableContextWrapper;

public final class BannerAdHolder {
    public final MutableContextWrapper context;
    public final WebView2 adView;
    public final MutableStateHolder2 loadState;

    public boolean destroyed;
    public boolean loaded;

    public BannerAdHolder(MutableContextWrapper mutableContextWrapper, String str, AdSize adSize) {
        // A null ad unit id throws NullPointerException here, before any view is created.
        str.getClass();
        this.context = mutableContextWrapper;
        WebView2 webView2 = new WebView2(mutableContextWrapper);
        this.adView = webView2;
        // Load state starts as false, while destroyed and loaded are plain flags left at false.
        this.loadState = StateUtils.create(Boolean.FALSE);

        webView2.setAdSize(adSize);
        webView2.setAdUnitId(str);
        webView2.setAdListener(new BannerAdListener(this));
    }
}
