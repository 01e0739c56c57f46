package com.gi.lfp.data;

import com.google.gson.annotations.Expose;

/**
 * The DFP part of the app settings (Config): which ad formats are on, and where native ads go in
 * the news list. Field names are the JSON keys.
 */
public class DfpConfig {

	@Expose
	private Integer AndroidDFPNativeIndexPath;

	@Expose
	private Integer AndroidDFPNativeRepeatEach;

	@Expose
	private Boolean AndroidDFPNative;

	@Expose
	private String AndroidDFPNativeListId;

	@Expose
	private Boolean AndroidAdsLibDfpBanner;

	@Expose
	private Boolean AndroidAdsLibDfpInterstitial;

	public Integer getAndroidDFPNativeIndexPath() {
		return AndroidDFPNativeIndexPath;
	}

	public Integer getAndroidDFPNativeRepeatEach() {
		return AndroidDFPNativeRepeatEach;
	}

	public String getAndroidDFPNativeListId() {
		return AndroidDFPNativeListId;
	}

	public boolean isAndroidDFPNative() {
		return Boolean.TRUE.equals(AndroidDFPNative);
	}

	public boolean isAndroidAdsLibDfpBanner() {
		return Boolean.TRUE.equals(AndroidAdsLibDfpBanner);
	}

	public boolean isAndroidAdsLibDfpInterstitial() {
		return Boolean.TRUE.equals(AndroidAdsLibDfpInterstitial);
	}
}
