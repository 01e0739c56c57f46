/*
 * A collection of elements with repeat counts, viewed as a set of counted entries that is built
 * lazily and cached. Iteration, array copying, hashing and printing all go through getEntries(),
 * and iteration expands each entry into as many copies of its element as its count. equals
 * compares total size and distinct-entry count first, then checks each entry of the other
 * collection against this one's counts, reading them through a RegularEntryCollection view of this
 * object.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public abstract class EntryCollection extends qv4 implements Collection {
    public static final int HASH_SEED = 0;

    public transient ElementSet entries;

    public transient PathwayList keySet;

    public abstract ElementSet createEntries();

    @Override
    public final yv4 asImmutableList() {
        // Caches the parent's list view in keySet on the first call, so later calls return the
        // same object.
        yv4 immutableList = this.keySet;
        if (immutableList == null) {
            immutableList = super.asImmutableList();
            this.keySet = (PathwayList) immutableList;
        }
        return immutableList;
    }

    @Override
    public final int copyIntoArray(Object[] objArr, int i) {
        Iterator iterator = getEntries().elementIterator();
        while (iterator.hasNext()) {
            CountedEntry entry = (CountedEntry) iterator.next();
            Arrays.fill(objArr, i, entry.getCount() + i, entry.element);
            i += entry.getCount();
        }
        return i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof EntryCollection) {
            EntryCollection entryCollection = (EntryCollection) obj;
            RegularEntryCollection regular = (RegularEntryCollection) this;
            // Equal totals and equal distinct counts let the loop check one direction only: every
            // entry of the other must have the same count here.
            if (regular.size() != entryCollection.size() || getEntries().size() != entryCollection.getEntries().size()) {
                return false;
            }
            Iterator iterator = entryCollection.getEntries().iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    return true;
                }
                CountedEntry entry = (CountedEntry) iterator.next();
                Object obj2 = entry.element;
                if (regular.counts.countOf(obj2) != entry.getCount()) {
                    return false;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return SetHashing.hashOf(getEntries());
    }

    @Override
    public final Iterator iterator() {
        return elementIterator();
    }

    @Override
    public final ReadOnlyIterator elementIterator() {
        ReadOnlyIterator elementIterator = getEntries().elementIterator();
        return new RepeatingIterator(elementIterator);
    }

    public final ElementSet getEntries() {
        // Picks the shared empty set if the collection is empty on the first call, otherwise a
        // view backed by this collection; either choice is cached in entries.
        ElementSet elementSet = this.entries;
        if (elementSet == null) {
            if (isEmpty()) {
                elementSet = EmptyElementSet.INSTANCE;
            } else {
                BackedElementSet backedElementSet = new BackedElementSet(this, (byte) 0);
                elementSet = backedElementSet;
            }
            this.entries = elementSet;
        }
        return elementSet;
    }

    @Override
    public final String toString() {
        return getEntries().toString();
    }
}
