/*
 * Pairs a CacheKey with a factory. Equality and hash depend only on the key, so two instances with
 * equal keys but different factories count as the same entry in hash-based collections.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class KeyedCache {
    public final CacheKey key;
    public final Function0 factory;

    public KeyedCache(CacheKey key, Function0 factory) {
        this.key = key;
        this.factory = factory;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null) {
                Class<?> cls = obj.getClass();
                // Requires the exact class rather than instanceof. The key must be non-null,
                // because a null key makes equals and hashCode throw.
                if (KeyedCache.class == cls) {
                    KeyedCache other = (KeyedCache) obj;
                    if (this.key.equals(other.key)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.key.hashCode();
    }
}
