/*
 * Stand-in for Google Mobile Ads (DFP), which no registry serves here: no ad is ever served; each
 * load answers "no fill" to its listener.
 */
package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

public abstract class NativeAd {

	public abstract static class Image {
		public abstract Drawable getDrawable();
	}
}
