/*
 * Iterates a StateMap's entries one step ahead, returning entry views, keys or values depending on
 * mode. nextEntry is prefetched, so hasNext only checks it; current is the last returned entry and
 * is what remove deletes. remove refuses to act when the map's modCount no longer matches the
 * count taken at construction or after the iterator's own last removal.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapEntryIterator implements Iterator, MutableIteratorMarker {
    public Map.Entry current;
    public Map.Entry nextEntry;
    public final byte mode;
    public final StateMap map;
    public final Iterator iterator;
    public int expectedModCount;

    public MapEntryIterator(StateMap map, Iterator iterator, byte mode) {
        this.mode = mode;
        this.map = map;
        this.iterator = iterator;
        this.expectedModCount = map.currentRecord().modCount;
        // Prefetches the first entry; current is still null, so calling remove before next fails.
        advance();
    }

    public final void advance() {
        this.current = this.nextEntry;
        Iterator it = this.iterator;
        this.nextEntry = it.hasNext() ? (Map.Entry) it.next() : null;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.nextEntry != null;
    }

    @Override // java.util.Iterator
    public final Object next() {
        Object result = null;
        switch (this.mode) {
            case 0:
                // Mode 0 advances first and wraps the new current entry; the other modes read
                // nextEntry before advancing.
                advance();
                if (this.current != null) {
                    result = new MapIteratorEntry(this);
                } else {
                    ErrorLog.fail();
                }
                return result;
            case 1: {
                Map.Entry entry = this.nextEntry;
                if (entry != null) {
                    advance();
                    result = entry.getKey();
                } else {
                    ErrorLog.fail();
                }
                return result;
            }
            default: {
                Map.Entry entry = this.nextEntry;
                if (entry != null) {
                    advance();
                    result = entry.getValue();
                } else {
                    ErrorLog.fail();
                }
                return result;
            }
        }
    }

    @Override // java.util.Iterator
    public final void remove() {
        StateMap map = this.map;
        if (map.currentRecord().modCount == this.expectedModCount) {
            Map.Entry entry = this.current;
            if (entry != null) {
                map.remove(entry.getKey());
                // Clearing current makes a second remove without an intervening next fail.
                this.current = null;
                // Re-reads modCount after removing, so any change the removal made to it is
                // accepted rather than seen as concurrent.
                this.expectedModCount = map.currentRecord().modCount;
                return;
            }
            ErrorLog.fail();
            return;
        }
        Logger3.concurrentModification();
    }
}
