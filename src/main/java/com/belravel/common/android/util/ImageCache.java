/*
 * Downloads images on a three-thread pool and decodes them. Decoded bitmaps go into a byte-bounded
 * LRU map keyed by URL, and each result is posted back through the caller's Handler.
 * ThumbnailCache reuses retrieve with its own map.
 */
package com.belravel.common.android.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.util.LruCache;

import com.belravel.common.android.network.OkConnectionFactory;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Images by URL: fetched in the background, kept in memory (up to 16 MB), handed to the listener
 * on the given handler's thread. A failed fetch hands on null.
 */
public class ImageCache {
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(3);
    private static final LruCache<String, Bitmap> CACHE = new LruCache<String, Bitmap>(16 * 1024 * 1024) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            // Sizes are counted in bytes, so the limit is 16 MiB of pixels; a 500x500 ARGB_8888
            // bitmap counts 1,000,000.
            return value.getByteCount();
        }
    };

    public interface ImageCacheListener {
        void onImageRetreived(String url, Bitmap bitmap, Object object);
    }

    public static boolean containsImageForUrl(String url) {
        return url != null && CACHE.get(url) != null;
    }

    public static Bitmap cachedImageForUrl(String url) {
        return url == null ? null : CACHE.get(url);
    }

    public static void retreiveImage(Handler handler, String url, ImageCacheListener listener, Object object) {
        retrieve(CACHE, handler, url, listener, object);
    }

    static void retrieve(final LruCache<String, Bitmap> cache, final Handler handler, final String url,
                         final ImageCacheListener listener, final Object object) {
        // The cache is not checked here: a caller wanting a hit asks cachedImageForUrl first, or
        // the image is fetched again.
        EXECUTOR.execute(() -> {
            Bitmap bitmap = null;
            try (Response response = OkConnectionFactory.getCachedClient().newCall(new Request.Builder().url(url).build()).execute()) {
                if (response.isSuccessful() && response.body() != null) {
                    byte[] bytes = response.body().bytes();
                    bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                }
            } catch (Exception e) {
                // Any failure, including an invalid or null URL thrown while building the request,
                // leaves bitmap null. A body that will not decode does the same, and the listener
                // still gets a reply.
                DLog.v("ImageCache", "Image not loaded: " + url);
            }
            if (bitmap != null) cache.put(url, bitmap);
            final Bitmap result = bitmap;
            // The listener always runs on the handler's thread, and object is handed back
            // unchanged so the caller can tell replies apart.
            if (listener != null) handler.post(() -> listener.onImageRetreived(url, result, object));
        });
    }
}
