/*
 * Holds ad settings read from JSON through Gson. Field names match the JSON keys under Gson's
 * default naming, and @Expose marks them for Gson builds that only serialize or deserialize
 * exposed fields. Every field uses a boxed type, so a key missing from the JSON stays null instead
 * of becoming false or 0.
 */
package com.gi.lfp.data;

import com.google.gson.annotations.Expose;

public class AdsConfig {

    @Expose
    private Boolean AndroidAdsLibInitialAd;
    /**
     * Integer setting whose meaning is not interpreted here; callers read it through
     * getAndroidIntersticialAdsLib.
     */
    @Expose
    private Integer AndroidIntersticialAdsLib;
    /**
     * No unit is recorded for this value; whoever reads it sets its meaning.
     */
    @Expose
    private Integer AndroidIntersticialAdsLibTimeBetweenAds;
    @Expose
    private Boolean AndroidMatchDetailInterstitial;
    @Expose
    private Boolean AndroidMatchDetailInterstitialExit;
    @Expose
    private Boolean AndroidFixedBanner;

    /**
     *
     * @return
     * The AndroidAdsLibInitialAd
     */
    public Boolean isAndroidAdsLibInitialAd() {
        // Returns null when the key was absent, so assigning the result to a primitive boolean
        // throws NullPointerException; callers must check for null or compare with Boolean.TRUE.
        return AndroidAdsLibInitialAd;
    }

    public void setAndroidAdsLibInitialAd(Boolean androidAdsLibInitialAd) {
        // The setters store the value as given, null included, which lets code build or override a
        // configuration without JSON.
        this.AndroidAdsLibInitialAd = androidAdsLibInitialAd;
    }

    /**
     *
     * @return
     * The AndroidIntersticialAdsLib
     */
    public Integer getAndroidIntersticialAdsLib() {
        // May be null for the same reason, so unboxing into int needs a check first.
        return AndroidIntersticialAdsLib;
    }

    public void setAndroidIntersticialAdsLib(Integer androidIntersticialAdsLib) {
        this.AndroidIntersticialAdsLib = androidIntersticialAdsLib;
    }

    /**
     *
     * @return
     * The AndroidIntersticialAdsLibTimeBetweenAds
     */
    public Integer getAndroidIntersticialAdsLibTimeBetweenAds() {
        return AndroidIntersticialAdsLibTimeBetweenAds;
    }

    public void setAndroidIntersticialAdsLibTimeBetweenAds(Integer androidIntersticialAdsLibTimeBetweenAds) {
        this.AndroidIntersticialAdsLibTimeBetweenAds = androidIntersticialAdsLibTimeBetweenAds;
    }

    /**
     *
     * @return
     * The AndroidMatchDetailInterstitial
     */
    public Boolean isAndroidMatchDetailInterstitial() {
        return AndroidMatchDetailInterstitial;
    }

    public void setAndroidMatchDetailInterstitial(Boolean androidMatchDetailInterstitial) {
        this.AndroidMatchDetailInterstitial = androidMatchDetailInterstitial;
    }

    /**
     *
     * @return
     * The AndroidMatchDetailInterstitialExit
     */
    public Boolean isAndroidMatchDetailInterstitialExit() {
        return AndroidMatchDetailInterstitialExit;
    }

    public void setAndroidMatchDetailInterstitialExit(Boolean androidMatchDetailInterstitialExit) {
        this.AndroidMatchDetailInterstitialExit = androidMatchDetailInterstitialExit;
    }

    /**
     *
     * @return
     * The AndroidFixedBanner
     */
    public Boolean isAndroidFixedBanner() {
        return AndroidFixedBanner;
    }

    public void setAndroidFixedBanner(Boolean androidFixedBanner) {
        this.AndroidFixedBanner = androidFixedBanner;
    }

}
