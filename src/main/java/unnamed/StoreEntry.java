/*
 * Pairs a key with an EntryStore created by its own constructor and a mutable disposable flag.
 * equals needs equal keys, the very same store object and matching flags; since every entry makes
 * a new store, two separate entries are never equal. disposable feeds hashCode, so flipping it
 * while an entry is in a hash set or used as a map key breaks lookup.
 */
package unnamed;

public final class StoreEntry {
    public boolean disposable;
    public final Object key;
    public final EntryStore store;

    public StoreEntry(Object key) {
        EntryStore entryStore = new EntryStore();
        this.key = key;
        this.store = entryStore;
        this.disposable = false;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StoreEntry)) {
            return false;
        }
        StoreEntry storeEntry = (StoreEntry) obj;
        if (!this.key.equals(storeEntry.key) || this.store != storeEntry.store || this.disposable != storeEntry.disposable) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.disposable) + (((this.store.hashCode() + (this.key.hashCode() * 31)) * 31) + 0) * 31;
    }

    public final String toString() {
        return "Entry(key=" + this.key + ", store=" + this.store + ", refCount=0, isDisposable=" + this.disposable + ")";
    }
}
