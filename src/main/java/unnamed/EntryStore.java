package unnamed;

/** The store that a StoreEntry belongs to. */
public final class EntryStore {
}
