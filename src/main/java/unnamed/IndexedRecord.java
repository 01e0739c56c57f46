package unnamed;

/**
 * Base for records placed at an index inside a RecordTable. The constructor reads the table's
 * entry at the slot once, so subclasses use entry without indexing the table again.
 */
public abstract class IndexedRecord {
    public final int index;
    public final RecordTable owner;
    public final int slot;
    public final yo3 entry;

    public IndexedRecord(int index, RecordTable owner, int slot) {
        this.index = index;
        this.owner = owner;
        this.slot = slot;
        // owner must be non-null and slot must lie within owner.entries, otherwise construction
        // throws.
        entry = owner.entries[slot];
    }

    /**
     * Returns false for every argument. The cast still runs first, so a non-null argument that is
     * not a TypedRecord throws ClassCastException.
     */
    public boolean matches(IndexedRecord other) {
        TypedRecord candidate = (TypedRecord) other;
        return false;
    }

    public abstract int size();
}
