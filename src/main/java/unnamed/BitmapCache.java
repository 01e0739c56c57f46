/*
 * Declares a bitmap cache that can be trimmed by level, cleared, read by key and filled with a
 * bitmap plus extras.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.Map;

public interface BitmapCache {
    void trim(int level);

    void clear();

    CacheEntry get(CacheKey key);

    void put(CacheKey key, Bitmap bitmap, Map extras);
}
