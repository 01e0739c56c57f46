/*
 * Sorted map that keeps up to maxSize entries in an ordered array list and spills larger keys into
 * an overflow TreeMap. Lookups binary-search the list first, then fall back to the overflow map.
 * An insert into a full list pushes the list's largest entry into the overflow, and a removal from
 * the list pulls the smallest overflow entry back. Every key in the list is therefore smaller than
 * every key in the overflow. Mutators call checkMutable, which calls
 * MapErrors.unsupportedOperation once the map is flagged immutable.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

public final class SmallSortedMap extends AbstractMap {
    public static final int DEFAULT_CAPACITY = 0;
    public boolean immutable;
    /**
     * Created on the first entrySet call and reused after that; volatile makes the stored view
     * visible across threads.
     */
    public volatile EntrySetView entrySetView;
    public List<SortedEntry> entries;
    public final byte maxSize;
    public Map overflow;

    public SmallSortedMap(int maxSize) {
        this.maxSize = (byte) maxSize;
        // Starts as shared empty collections; putEntry and ensureOverflowMap put an ArrayList and
        // a TreeMap in their place on the first write.
        this.entries = Collections.EMPTY_LIST;
        this.overflow = Collections.EMPTY_MAP;
    }

    // Binary search over the sorted array part; a negative result encodes the insertion point.
    public final int indexOfKey(Comparable comparable) {
        int size = this.entries.size();
        int i = size - 1;
        if (i >= 0) {
            // Checking the last key first makes ascending inserts cost one comparison. Example:
            // with keys [2, 5, 9], looking up 12 gives -(3+1) = -4, and looking up 9 gives 2.
            int compareToLast = comparable.compareTo(this.entries.get(i).key);
            if (compareToLast > 0) {
                return -(size + 1);
            }
            if (compareToLast == 0) {
                return i;
            }
        }
        int low = 0;
        while (low <= i) {
            int mid = (low + i) / 2;
            int compareToMid = comparable.compareTo(this.entries.get(mid).key);
            if (compareToMid < 0) {
                i = mid - 1;
            } else {
                if (compareToMid <= 0) {
                    return mid;
                }
                low = mid + 1;
            }
        }
        // Example: with keys [2, 5, 9], looking up 6 ends with low at 2 and returns -3, which
        // putEntry turns back into insertion index 2.
        return -(low + 1);
    }

    public final Iterable getOverflowEntries() {
        return this.overflow.isEmpty() ? EmptySet.INSTANCE : this.overflow.entrySet();
    }

    @Override
    public final void clear() {
        checkMutable();
        if (!this.entries.isEmpty()) {
            this.entries.clear();
        }
        if (this.overflow.isEmpty()) {
            return;
        }
        this.overflow.clear();
    }

    @Override
    public final boolean containsKey(Object obj) {
        Comparable comparable = (Comparable) obj;
        return indexOfKey(comparable) >= 0 || this.overflow.containsKey(comparable);
    }

    public final SortedMap ensureOverflowMap() {
        checkMutable();
        // The map is replaced only while empty, so a populated overflow is always a TreeMap and
        // the cast below holds.
        if (this.overflow.isEmpty() && !(this.overflow instanceof TreeMap)) {
            this.overflow = new TreeMap();
        }
        return (SortedMap) this.overflow;
    }

    @Override
    public final Set entrySet() {
        if (this.entrySetView == null) {
            this.entrySetView = new EntrySetView(this, (byte) 1);
        }
        return this.entrySetView;
    }

    @Override
    public final Object get(Object obj) {
        Comparable comparable = (Comparable) obj;
        int index = indexOfKey(comparable);
        return index >= 0 ? this.entries.get(index).value : this.overflow.get(comparable);
    }

    @Override
    public final Object put(Object obj, Object obj2) {
        // Keys given to put must be FieldKey instances, while putEntry itself takes any
        // Comparable.
        return putEntry((FieldKey) obj, obj2);
    }

    public final Object putEntry(Comparable comparable, Object obj) {
        checkMutable();
        int index = indexOfKey(comparable);
        if (index >= 0) {
            return this.entries.get(index).setValue(obj);
        }
        checkMutable();
        if (this.entries.isEmpty() && !(this.entries instanceof ArrayList)) {
            this.entries = new ArrayList(this.maxSize);
        }
        int i = -(index + 1);
        byte b = this.maxSize;
        // Example with maxSize 2 and keys [2, 5]: putting 9 gives index 2, which is not below
        // maxSize, so 9 goes straight to the overflow.
        if (i >= b) {
            return ensureOverflowMap().put(comparable, obj);
        }
        // A full list gives its largest entry to the overflow before the insert, so its size stays
        // at maxSize.
        if (this.entries.size() == b) {
            SortedEntry evicted = this.entries.remove(b - 1);
            ensureOverflowMap().put(evicted.key, evicted.value);
        }
        this.entries.add(i, new SortedEntry(this, comparable, obj));
        return null;
    }

    @Override
    public final Object remove(Object obj) {
        checkMutable();
        Comparable comparable = (Comparable) obj;
        int index = indexOfKey(comparable);
        if (index >= 0) {
            return removeArrayEntry(index);
        }
        if (this.overflow.isEmpty()) {
            return null;
        }
        return this.overflow.remove(comparable);
    }

    public final Object removeArrayEntry(int i) {
        checkMutable();
        Object obj = this.entries.remove(i).value;
        if (!this.overflow.isEmpty()) {
            // The first entry of the sorted overflow has its smallest key; appending it to the
            // list keeps the list sorted and fills the freed slot.
            Iterator it = ensureOverflowMap().entrySet().iterator();
            Map.Entry entry = (Map.Entry) it.next();
            this.entries.add(new SortedEntry(this, (Comparable) entry.getKey(), entry.getValue()));
            it.remove();
        }
        return obj;
    }

    @Override
    public final int size() {
        return this.overflow.size() + this.entries.size();
    }

    public final void checkMutable() {
        if (this.immutable) {
            MapErrors.unsupportedOperation();
        }
    }
}
