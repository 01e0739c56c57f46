/*
 * List iterator that wraps another list iterator and maps each element read by next or previous
 * from a CuePointData into a new CuePointItem. Index queries and remove pass through to the
 * wrapped iterator. add and set throw UnsupportedOperationException.
 */
package unnamed;

import com.google.ads.interactivemedia.v3.impl.data.CuePointData;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.ListIterator;

public final class MappingListIterator implements ListIterator, Iterator {
    public final byte variant;
    public final Iterator delegate;

    public MappingListIterator(AbstractList abstractList, ListIterator listIterator, byte variant) {
        this.variant = variant;
        // A null list iterator fails here with NullPointerException.
        listIterator.getClass();
        this.delegate = listIterator;
    }

    /**
     * Each call builds a fresh item, so walking the same position twice gives distinct objects. A
     * non-CuePointData element throws ClassCastException.
     */
    public final Object transform(Object obj) {
        CuePointData data;
        switch (this.variant) {
            case 0:
                data = (CuePointData) obj;
                data.start();
                data.end();
                data.played();
                return new CuePointItem((byte) 1);
            default:
                data = (CuePointData) obj;
                data.start();
                data.end();
                data.played();
                return new CuePointItem((byte) 1);
        }
    }

    @Override // java.util.ListIterator
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        // The cast holds because the constructor only accepts a ListIterator.
        return ((ListIterator) this.delegate).hasPrevious();
    }

    @Override // java.util.Iterator
    public final Object next() {
        return transform(this.delegate.next());
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        return ((ListIterator) this.delegate).nextIndex();
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        return transform(((ListIterator) this.delegate).previous());
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        return ((ListIterator) this.delegate).previousIndex();
    }

    @Override // java.util.Iterator
    public final void remove() {
        // Removes from the wrapped iterator's backing list.
        this.delegate.remove();
    }

    @Override // java.util.ListIterator
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
