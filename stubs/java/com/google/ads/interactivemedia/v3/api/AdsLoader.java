/*
 * Stand-in for the Google IMA SDK (an ad service), which no registry here serves: the members the
 * video SDK calls. It has no ad server behind it: every ads request is answered "no ad"
 * (VAST_EMPTY_RESPONSE) on the main thread, as IMA reports an empty VAST response.
 */
package com.google.ads.interactivemedia.v3.api;

public interface AdsLoader {
    void addAdErrorListener(AdErrorEvent.AdErrorListener listener);

    void addAdsLoadedListener(AdsLoadedListener listener);

    void requestAds(AdsRequest request);

    void release();

    interface AdsLoadedListener {
        void onAdsManagerLoaded(AdsManagerLoadedEvent event);
    }
}
