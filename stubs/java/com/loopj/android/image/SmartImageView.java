/*
 * Stand-in for the "smart image view" library (com.loopj.android.image), which no registry
 * serves: an ImageView that shows the fallback, then the image fetched from the URL on a
 * background thread.
 */
package com.loopj.android.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

public class SmartImageView extends ImageView {

	public SmartImageView(Context context) {
		super(context);
	}

	public SmartImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public SmartImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public void setImageUrl(String url) {
		setImageUrl(url, null, null);
	}

	public void setImageUrl(String url, Integer fallbackResource) {
		setImageUrl(url, fallbackResource, null);
	}

	public void setImageUrl(final String url, final Integer fallbackResource, Integer loadingResource) {
		if (loadingResource != null) {
			setImageResource(loadingResource);
		}
		if (url == null) {
			if (fallbackResource != null) setImageResource(fallbackResource);
			return;
		}
		final Handler handler = new Handler(Looper.getMainLooper());
		// Unlike the library, which caches images and cancels the view's previous fetch, this
		// starts an uncached download on a new thread for each call, so a slower earlier fetch can
		// replace a newer image.
		new Thread(new Runnable() {
			public void run() {
				Bitmap bitmap = null;
				try {
					InputStream in = new URL(url).openStream();
					bitmap = BitmapFactory.decodeStream(in);
					in.close();
				} catch (Exception e) {
					bitmap = null;
				}
				final Bitmap result = bitmap;
				handler.post(new Runnable() {
					public void run() {
						if (result != null) setImageBitmap(result);
						else if (fallbackResource != null) setImageResource(fallbackResource);
					}
				});
			}
		}).start();
	}
}
