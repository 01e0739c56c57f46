/*
 * Each observable here except the sponsor map completes without emitting anything, so a subscriber
 * gets only onCompleted and never an ad. All arguments are ignored. The path lookup returns null,
 * so screens that ask for ads always end up showing their content with none.
 */
package com.belravel.common.android.ads;

import java.util.Collections;
import java.util.Map;

import rx.Observable;

/**
 * Stand-in for the ad server: an ad service is not rebuilt here, so every request completes
 * without an ad, and screens show their content with no ads.
 */
public class AdService {

    public static Observable<AdsData> getAdsDataObservable(String major, String minor, Map<String, String> parameters) {
        return Observable.empty();
    }

    public static Observable<AdsData.InlineAds> getInlineAdsObservable(String major, String minor) {
        return Observable.empty();
    }

    public static Observable<AdsData.InlineAds> getInlineAdsObservable(String major, String minor, Map<String, String> parameters) {
        return Observable.empty();
    }

    public static Observable<AdsData.Ad> getGalleryTileAdObservable(String major, String minor) {
        return Observable.empty();
    }

    public static Observable<AdsData.Ad> getGalleryTileAdObservable(String major, String minor, Map<String, String> parameters) {
        return Observable.empty();
    }

    public static Observable<AdsData.Ad> getGameWatermarkAdObservable(String major, String minor) {
        return Observable.empty();
    }

    /**
     * Emits one empty map and then completes, unlike the other observables, so code waiting for a
     * sponsor map still gets one and finds no sponsor for any game.
     */
    public static Observable<Map<String, AdsData.GameSponsor>> getGameSponsorMapObservable(String major, String minor) {
        return Observable.just(Collections.<String, AdsData.GameSponsor>emptyMap());
    }

    /**
     * Returns null, not an empty InlineAds, so callers must check for null before calling isEmpty.
     */
    public static AdsData.InlineAds getInlineAdsData(String path) {
        return null;
    }
}
