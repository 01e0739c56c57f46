package unnamed;

/** The key of a cached value. */
public interface CacheKey {
}
