/*
 * Stand-in for Google Mobile Ads (DFP), which no registry serves here: no ad is ever served; each
 * load answers "no fill" to its listener.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

	public static final int ERROR_CODE_NO_FILL = 3;

	public void onAdLoaded() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}

	public void onAdOpened() {
	}

	public void onAdClosed() {
	}
}
