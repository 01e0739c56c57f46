/*
 * Resolves resource ids by name and type through getIdentifier. Found ids are kept in one map
 * keyed like "drawable/logo", which all three lookups share under the class lock.
 */
package com.belravel.common.android.util;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/** Resource ids looked up by name, remembered once found. 0 when there is none. */
public class ResourceCache {
    private static final Map<String, Integer> CACHE = new HashMap<>();

    public static int retrieveStringResourceId(Context context, String name) {
        return retrieve(context, name, "string");
    }

    public static int retrieveDrawableResourceId(Context context, String name) {
        return retrieve(context, name, "drawable");
    }

    public static int retrieveRawResourceId(Context context, String name) {
        return retrieve(context, name, "raw");
    }

    private static synchronized int retrieve(Context context, String name, String type) {
        if (name == null || context == null) return 0;
        String key = type + "/" + name;
        Integer id = CACHE.get(key);
        if (id == null) {
            id = context.getResources().getIdentifier(name, type, context.getPackageName());
            // Misses are not stored, so an unknown name is looked up again on each call and
            // returns 0 each time.
            if (id != 0) CACHE.put(key, id);
        }
        return id;
    }
}
