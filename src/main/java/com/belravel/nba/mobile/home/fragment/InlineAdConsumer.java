package com.belravel.nba.mobile.home.fragment;

import com.belravel.common.android.ads.AdsData;

/** A page that shows the InlineAds that its screen hands it. */
public interface InlineAdConsumer {
    void setAdData(AdsData.InlineAds ads);
}
