package com.torravio.android.adserver;

import com.torravio.android.adserver.banners.Banner;

/**
 * Called on the UI thread, only with a fully populated banner.
 */
public interface BannerListener {
    public void bannerReceived(Banner banner);
}
