package unnamed;

/**
 * Pairs the given store with a CacheMap created for each instance with a zero byte argument.
 */
public final class ScopedStore {
    public final Provider4 store;
    public final CacheMap cache;

    public ScopedStore(Provider4 store) {
        this.store = store;
        cache = new CacheMap((byte) 0);
    }
}
