/*
 * Stand-in for the Google IMA SDK (an ad service), which no registry here serves: the members the
 * video SDK calls. It has no ad server behind it: every ads request is answered "no ad"
 * (VAST_EMPTY_RESPONSE) on the main thread, as IMA reports an empty VAST response.
 */
package com.google.ads.interactivemedia.v3.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;
import java.util.ArrayList;
import java.util.List;

public class ImaSdkFactory {
    private static final ImaSdkFactory INSTANCE = new ImaSdkFactory();

    public static ImaSdkFactory getInstance() {
        return INSTANCE;
    }

    public static AdDisplayContainer createAdDisplayContainer(ViewGroup container, VideoAdPlayer player) {
        return new AdDisplayContainer() { };
    }

    public ImaSdkSettings createImaSdkSettings() {
        return new ImaSdkSettings();
    }

    public AdsRequest createAdsRequest() {
        return new AdsRequest() {
            private String adTagUrl;

            @Override
            public void setAdTagUrl(String adTagUrl) {
                this.adTagUrl = adTagUrl;
            }

            @Override
            public String getAdTagUrl() {
                return adTagUrl;
            }
        };
    }

    public AdsLoader createAdsLoader(Context context, ImaSdkSettings settings, AdDisplayContainer container) {
        return new AdsLoader() {
            private final List<AdErrorEvent.AdErrorListener> errorListeners = new ArrayList<>();

            @Override
            public void addAdErrorListener(AdErrorEvent.AdErrorListener listener) {
                errorListeners.add(listener);
            }

            @Override
            public void addAdsLoadedListener(AdsLoader.AdsLoadedListener listener) {
                // No ads manager is ever loaded.
            }

            @Override
            public void requestAds(AdsRequest request) {
                AdError error = new AdError(AdError.AdErrorType.LOAD, AdError.AdErrorCode.VAST_EMPTY_RESPONSE,
                        "No ads in the VAST response of " + request.getAdTagUrl());
                AdErrorEvent event = () -> error;
                new Handler(Looper.getMainLooper()).post(() -> {
                    for (AdErrorEvent.AdErrorListener listener : new ArrayList<>(errorListeners)) {
                        listener.onAdError(event);
                    }
                });
            }

            @Override
            public void release() {
                errorListeners.clear();
            }
        };
    }
}
