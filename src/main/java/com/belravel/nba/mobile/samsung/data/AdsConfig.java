/*
 * Holds advertising switches and values that Gson parses from a JSON object whose keys match these
 * field names exactly, including the capital first letter. Every field is boxed, so a key missing
 * from the JSON stays null rather than false or 0. Unboxing such a getter result into a primitive
 * throws NullPointerException. The accessors read and write the fields directly, with no checks or
 * defaults.
 */
package com.belravel.nba.mobile.samsung.data;

import com.google.gson.annotations.Expose;

public class AdsConfig {

	@Expose
	private Boolean AndroidAdsLibInitialAd;
	@Expose
	private Integer AndroidIntersticialAdsLib;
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
	 *     The AndroidAdsLibInitialAd
	 */
	public Boolean isAndroidAdsLibInitialAd() {
		// Null when the key was absent, so test for null before using the result in a condition.
		return AndroidAdsLibInitialAd;
	}

	/**
	 * 
	 * @param AndroidAdsLibInitialAd
	 *     The AndroidAdsLibInitialAd
	 */
	public void setAndroidAdsLibInitialAd(Boolean AndroidAdsLibInitialAd) {
		this.AndroidAdsLibInitialAd = AndroidAdsLibInitialAd;
	}

	/**
	 * 
	 * @return
	 *     The AndroidIntersticialAdsLib
	 */
	public Integer getAndroidIntersticialAdsLib() {
		return AndroidIntersticialAdsLib;
	}

	/**
	 * 
	 * @param AndroidIntersticialAdsLib
	 *     The AndroidIntersticialAdsLib
	 */
	public void setAndroidIntersticialAdsLib(Integer AndroidIntersticialAdsLib) {
		this.AndroidIntersticialAdsLib = AndroidIntersticialAdsLib;
	}

	/**
	 * 
	 * @return
	 *     The AndroidIntersticialAdsLibTimeBetweenAds
	 */
	public Integer getAndroidIntersticialAdsLibTimeBetweenAds() {
		// No unit or range is enforced here; the value is whatever integer the JSON held, or null.
		return AndroidIntersticialAdsLibTimeBetweenAds;
	}

	/**
	 * 
	 * @param AndroidIntersticialAdsLibTimeBetweenAds
	 *     The AndroidIntersticialAdsLibTimeBetweenAds
	 */
	public void setAndroidIntersticialAdsLibTimeBetweenAds(Integer AndroidIntersticialAdsLibTimeBetweenAds) {
		this.AndroidIntersticialAdsLibTimeBetweenAds = AndroidIntersticialAdsLibTimeBetweenAds;
	}

	/**
	 *
	 * @return
	 *     The AndroidMatchDetailInterstitial
	 */
	public Boolean isAndroidMatchDetailInterstitial() {
		// Kept separate from the exit flag below, so the two can be set independently.
		return AndroidMatchDetailInterstitial;
	}

	/**
	 *
	 * @param AndroidMatchDetailInterstitial
	 *     The AndroidMatchDetailInterstitial
	 */
	public void setAndroidMatchDetailInterstitial(Boolean AndroidMatchDetailInterstitial) {
		this.AndroidMatchDetailInterstitial = AndroidMatchDetailInterstitial;
	}

	/**
	 *
	 * @return
	 *     The AndroidMatchDetailInterstitialExit
	 */
	public Boolean isAndroidMatchDetailInterstitialExit() {
		return AndroidMatchDetailInterstitialExit;
	}

	/**
	 *
	 * @param AndroidMatchDetailInterstitialExit
	 *     The AndroidMatchDetailInterstitialExit
	 */
	public void setAndroidMatchDetailInterstitialExit(Boolean AndroidMatchDetailInterstitialExit) {
		this.AndroidMatchDetailInterstitialExit = AndroidMatchDetailInterstitialExit;
	}

	/**
	 *
	 * @return
	 *     The AndroidFixedBanner
	 */
	public Boolean isAndroidFixedBanner() {
		return AndroidFixedBanner;
	}

	/**
	 *
	 * @param AndroidFixedBanner
	 *     The AndroidFixedBanner
	 */
	public void setAndroidFixedBanner(Boolean AndroidFixedBanner) {
		this.AndroidFixedBanner = AndroidFixedBanner;
	}
}
