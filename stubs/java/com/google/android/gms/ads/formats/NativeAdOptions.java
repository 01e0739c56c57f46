/*
 * Stand-in for Google Mobile Ads (DFP), which no registry serves here: no ad is ever served; each
 * load answers "no fill" to its listener.
 */
package com.google.android.gms.ads.formats;

public class NativeAdOptions {

	public static class Builder {
		public NativeAdOptions build() {
			return new NativeAdOptions();
		}
	}
}
