/*
 * Keeps the value supplier and a new, empty HashMap; the context argument is not stored.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;

public final class ResourceCache {
    public final ValueSupplier value;
    public final HashMap cache;

    public ResourceCache(Context context, ValueSupplier value) {
        this.cache = new HashMap();
        this.value = value;
    }
}
