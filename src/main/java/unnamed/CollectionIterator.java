/*
 * Read-only iterator over a BackingMap, starting at a given position. It records the owner's
 * version when created; remove always throws UnsupportedOperationException.
 */
package unnamed;

import java.util.Iterator;

public final class CollectionIterator implements Iterator, ReadOnlyMarker {

    public final BackingMap owner;
    public final int start;
    /**
     * A snapshot of owner.version taken in the constructor.
     */
    public final int expectedCount;

    public final AppUtils2 cursor;

    /**
     * Not set by the constructor, so it starts at 0.
     */
    public int index;

    @Override
    public final boolean hasNext() {
        throw null;
    }

    @Override
    public final Object next() {
        throw null;
    }

    public CollectionIterator(BackingMap owner, int start, EntryArray array, AppUtils2 cursor) {
        this.owner = owner;
        this.start = start;
        this.cursor = cursor;
        this.expectedCount = owner.version;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
