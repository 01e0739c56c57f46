/*
 * Stand-in for Google Mobile Ads (DFP), which no registry serves here: no ad is ever served; each
 * load answers "no fill" to its listener.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeContentAd;

public class AdLoader {

	private AdListener listener;

	public boolean isLoading() {
		return false;
	}

	public void loadAd(AdRequest request) {
		if (listener == null) return;
		final AdListener l = listener;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				l.onAdFailedToLoad(AdListener.ERROR_CODE_NO_FILL);
			}
		});
	}

	public static class Builder {
		private final AdLoader loader = new AdLoader();

		public Builder(Context context, String adUnitId) {
		}

		public Builder forContentAd(NativeContentAd.OnContentAdLoadedListener listener) {
			return this;
		}

		public Builder withAdListener(AdListener listener) {
			loader.listener = listener;
			return this;
		}

		public Builder withNativeAdOptions(NativeAdOptions options) {
			return this;
		}

		public AdLoader build() {
			return loader;
		}
	}
}
