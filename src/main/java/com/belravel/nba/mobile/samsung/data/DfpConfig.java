/*
 * Holds one block of ad-related settings that Gson fills from JSON. Each field carries @Expose, so
 * it is read and written even by a Gson built to skip unannotated fields. With no naming policy
 * set, each JSON key must match the capitalised field name exactly. The values split into Boolean
 * switches, Integer numbers and String identifiers, all boxed so that a key missing from the JSON
 * leaves null. The class only stores values; the code that reads them decides what they enable.
 */
package com.belravel.nba.mobile.samsung.data;

import com.google.gson.annotations.Expose;

public class DfpConfig {

    /**
     * Boxed Integer: null when the key is absent, so unboxing it into an int without a null check
     * throws NullPointerException.
     */
    @Expose
    private Integer AndroidDFPNativeIndexPath;

    @Expose
    private Integer AndroidDFPNativeRepeatEach;

    /**
     * One of the Boolean switches; like the others it stays null, not false, when the JSON omits
     * it, so test it with Boolean.TRUE.equals rather than unboxing it in an if.
     */
    @Expose
    private Boolean AndroidDFPNative;

    /**
     * String identifiers are stored exactly as received; no format, length or emptiness check
     * happens anywhere in this class.
     */
    @Expose
    private String AndroidDFPNativeListId;

    @Expose
    private String AndroidDFPNative300x250Id;

    @Expose
    private Boolean AndroidDFPNewsDetail;

    @Expose
    private Boolean AndroidAdsLibDfpBanner;

    @Expose
    private Boolean AndroidAdsLibDfpInterstitial;

    /**
     * Both ad unit strings pass through the getters and setters unchanged, null included.
     */
    @Expose
    private String AdUnitBannerDfpAndroid;

    @Expose
    private String AdUnitInterstitialDfpAndroid;

    /**
     * @return The AndroidDFPNativeIndexPath
     */
    public Integer getAndroidDFPNativeIndexPath() {
        return AndroidDFPNativeIndexPath;
    }

    /**
     * @param AndroidDFPNativeIndexPath The AndroidDFPNativeIndexPath
     */
    public void setAndroidDFPNativeIndexPath(Integer AndroidDFPNativeIndexPath) {
        this.AndroidDFPNativeIndexPath = AndroidDFPNativeIndexPath;
    }

    /**
     * @return The AndroidDFPNativeRepeatEach
     */
    public Integer getAndroidDFPNativeRepeatEach() {
        return AndroidDFPNativeRepeatEach;
    }

    /**
     * @param AndroidDFPNativeRepeatEach The AndroidDFPNativeRepeatEach
     */
    public void setAndroidDFPNativeRepeatEach(Integer AndroidDFPNativeRepeatEach) {
        // Pass-through setter; nothing checks whether the number is zero, negative or null.
        this.AndroidDFPNativeRepeatEach = AndroidDFPNativeRepeatEach;
    }

    /**
     * @return The AndroidDFPNative
     */
    public Boolean isAndroidDFPNative() {
        // Returns the boxed value as is, so a missing setting comes back as null.
        return AndroidDFPNative;
    }

    /**
     * @param AndroidDFPNative The AndroidDFPNative
     */
    public void setAndroidDFPNative(Boolean AndroidDFPNative) {
        this.AndroidDFPNative = AndroidDFPNative;
    }

    /**
     * @return The AndroidDFPNativeListId
     */
    public String getAndroidDFPNativeListId() {
        return AndroidDFPNativeListId;
    }

    /**
     * @param AndroidDFPNativeListId The AndroidDFPNativeListId
     */
    public void setAndroidDFPNativeListId(String AndroidDFPNativeListId) {
        this.AndroidDFPNativeListId = AndroidDFPNativeListId;
    }

    /**
     * @return The AndroidDFPNative300x250Id
     */
    public String getAndroidDFPNative300x250Id() {
        return AndroidDFPNative300x250Id;
    }

    /**
     * @param AndroidDFPNative300x250Id The AndroidDFPNative300x250Id
     */
    public void setAndroidDFPNative300x250Id(String AndroidDFPNative300x250Id) {
        this.AndroidDFPNative300x250Id = AndroidDFPNative300x250Id;
    }

    /**
     * @return The AndroidDFPNewsDetail
     */
    public Boolean getAndroidDFPNewsDetail() {
        // Named with a get prefix where the other Boolean accessors use is; callers and any
        // bean-based tooling must use this exact name.
        return AndroidDFPNewsDetail;
    }

    /**
     * @param AndroidDFPNewsDetail The AndroidDFPNewsDetail
     */
    public void setAndroidDFPNewsDetail(Boolean AndroidDFPNewsDetail) {
        this.AndroidDFPNewsDetail = AndroidDFPNewsDetail;
    }

    /**
     * @return The AndroidAdsLibDfpBanner
     */
    public Boolean isAndroidAdsLibDfpBanner() {
        return AndroidAdsLibDfpBanner;
    }

    /**
     * @param AndroidAdsLibDfpBanner The AndroidAdsLibDfpBanner
     */
    public void setAndroidAdsLibDfpBanner(Boolean AndroidAdsLibDfpBanner) {
        this.AndroidAdsLibDfpBanner = AndroidAdsLibDfpBanner;
    }

    /**
     * @return The AndroidAdsLibDfpInterstitial
     */
    public Boolean isAndroidAdsLibDfpInterstitial() {
        return AndroidAdsLibDfpInterstitial;
    }

    /**
     * @param AndroidAdsLibDfpInterstitial The AndroidAdsLibDfpInterstitial
     */
    public void setAndroidAdsLibDfpInterstitial(Boolean AndroidAdsLibDfpInterstitial) {
        this.AndroidAdsLibDfpInterstitial = AndroidAdsLibDfpInterstitial;
    }

    /**
     * @return The AdUnitBannerDfpAndroid
     */
    public String getAdUnitBannerDfpAndroid() {
        return AdUnitBannerDfpAndroid;
    }

    /**
     * @param AdUnitBannerDfpAndroid The AdUnitBannerDfpAndroid
     */
    public void setAdUnitBannerDfpAndroid(String AdUnitBannerDfpAndroid) {
        this.AdUnitBannerDfpAndroid = AdUnitBannerDfpAndroid;
    }

    /**
     * @return The AdUnitInterstitialDfpAndroid
     */
    public String getAdUnitInterstitialDfpAndroid() {
        return AdUnitInterstitialDfpAndroid;
    }

    /**
     * @param AdUnitInterstitialDfpAndroid The AdUnitInterstitialDfpAndroid
     */
    public void setAdUnitInterstitialDfpAndroid(String AdUnitInterstitialDfpAndroid) {
        this.AdUnitInterstitialDfpAndroid = AdUnitInterstitialDfpAndroid;
    }

}
