/*
 * Image view that escapes spaces in image URLs before any of the three setImageUrl overloads hands
 * the URL to SmartImageView; all other behaviour is inherited.
 */
package com.gi.lfp.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.loopj.android.image.SmartImageView;

public class LfpSmartImageView extends SmartImageView{

	private static final String TAG = LfpSmartImageView.class.getSimpleName();
	
	public LfpSmartImageView(Context context) {
		super(context);
	}
	
	public LfpSmartImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public LfpSmartImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void setImageUrl(String url, Integer fallbackResource, Integer loadingResource) {
		super.setImageUrl(cleanUrl(url), fallbackResource, loadingResource);
	}
	
	@Override
	public void setImageUrl(String url, Integer fallbackResource) {
		super.setImageUrl(cleanUrl(url), fallbackResource);
	}
	
	@Override
	public void setImageUrl(String url) {
		super.setImageUrl(cleanUrl(url));
	}
	
	/**
	 * Only spaces are replaced, so "a b.png" becomes "a%20b.png". Other characters pass unchanged,
	 * and a null URL stays null.
	 */
	protected String cleanUrl(String url){
		return url != null ?  url.replace(" ", "%20") : url;
	}
}
