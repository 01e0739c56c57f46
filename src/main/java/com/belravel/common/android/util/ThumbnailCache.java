/*
 * Keeps small bitmaps in their own 4 MiB LRU map so that large images don't evict them. Fetching
 * goes through ImageCache.retrieve, which shares its thread pool and listener type but stores
 * results here.
 */
package com.belravel.common.android.util;

import android.graphics.Bitmap;
import android.os.Handler;
import android.util.LruCache;

/** Small images (logos, thumbnails) by URL, kept apart from the large ones of {@link ImageCache}. */
public class ThumbnailCache {
    private static final LruCache<String, Bitmap> CACHE = new LruCache<String, Bitmap>(4 * 1024 * 1024) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getByteCount();
        }
    };

    public static boolean containsImageForUrl(String url) {
        return url != null && CACHE.get(url) != null;
    }

    public static Bitmap cachedImageForUrl(String url) {
        return url == null ? null : CACHE.get(url);
    }

    public static void retreiveImage(Handler handler, String url, ImageCache.ImageCacheListener listener, Object object) {
        // Passing CACHE puts the downloaded bitmap in this map, not in ImageCache's.
        ImageCache.retrieve(CACHE, handler, url, listener, object);
    }
}
