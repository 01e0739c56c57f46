/*
 * Increments the per-name count in a shared store and inserts 1 for a name that is not yet
 * present.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class CounterTask implements DeferredTask {
    public final CountStore store;
    public final CountKey key;

    public CounterTask(CountStore store, CountKey key) {
        this.store = store;
        this.key = key;
    }

    @Override
    public final void run() {
        CountKey key = this.key;
        CountStore store = this.store;
        String keyName = key.name;
        // Holding store.lock makes the read and the write one step against other holders of the
        // lock. Without it, two tasks could read the same value and one increment would be lost.
        synchronized (store.lock) {
            ConcurrentHashMap counts = store.counts;
            Integer integer = (Integer) counts.get(keyName);
            counts.put(keyName, integer == null ? Integer.valueOf(1) : Integer.valueOf(integer.intValue() + 1));
        }
    }
}
