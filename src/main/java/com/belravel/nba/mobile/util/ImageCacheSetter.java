package com.belravel.nba.mobile.util;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.belravel.common.android.util.ImageCache;

/** Puts a retrieved image into its view; a failed retrieval leaves the view as it is. */
public class ImageCacheSetter implements ImageCache.ImageCacheListener {
    private final ImageView view;

    public ImageCacheSetter(ImageView view) {
        this.view = view;
    }

    @Override
    public void onImageRetreived(String url, Bitmap image, Object object) {
        if (image != null && view != null) view.setImageBitmap(image);
    }
}
