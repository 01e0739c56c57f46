/*
 * Stand-in for Google Mobile Ads' banner view (the ads SDK is not served here): no ad is ever
 * served; each load answers "no fill" to its listener. Size and unit id are set once, as the SDK
 * allows.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
	private AdListener listener;
	private AdSize adSize;
	private String adUnitId;

	public AdView(Context context) {
		super(context);
	}

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public AdSize getAdSize() {
		return adSize;
	}

	public void setAdSize(AdSize adSize) {
		if (this.adSize != null) throw new IllegalStateException("The ad size can only be set once on AdView.");
		this.adSize = adSize;
	}

	public String getAdUnitId() {
		return adUnitId;
	}

	public void setAdUnitId(String adUnitId) {
		if (this.adUnitId != null) throw new IllegalStateException("The ad unit ID can only be set once on AdView.");
		this.adUnitId = adUnitId;
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		if (listener != null) {
			post(new Runnable() {
				public void run() {
					listener.onAdFailedToLoad(AdListener.ERROR_CODE_NO_FILL);
				}
			});
		}
	}
}
