/*
 * Stand-in for Google Mobile Ads (DFP), which no registry serves here: no ad is ever served; each
 * load answers "no fill" to its listener.
 */
package com.google.android.gms.ads.formats;

import java.util.List;

public abstract class NativeContentAd extends NativeAd {

	public interface OnContentAdLoadedListener {
		void onContentAdLoaded(NativeContentAd ad);
	}

	public abstract CharSequence getHeadline();

	public abstract CharSequence getBody();

	public abstract CharSequence getCallToAction();

	public abstract CharSequence getAdvertiser();

	public abstract NativeAd.Image getLogo();

	public abstract List<NativeAd.Image> getImages();
}
