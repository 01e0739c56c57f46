package com.belravel.nba.mobile.home.fragment;

import com.belravel.common.android.ads.AdsData;

/** A page that shows the Ad that its screen hands it. */
public interface AdConsumer {
    void setAdData(AdsData.Ad ad);
}
