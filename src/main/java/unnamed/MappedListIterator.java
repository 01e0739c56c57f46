/*
 * Read-only list iterator over a mapped list: values from the backing iterator pass through map in
 * both directions, while index queries go straight through unmapped.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ListIterator;

public final class MappedListIterator extends MappingIterator implements ListIterator {
    public final byte kind;
    public final AbstractList source;

    public MappedListIterator(AbstractList source, ListIterator iterator, byte kind) {
        super(iterator, (byte) 0);
        this.kind = kind;
        this.source = source;
    }

    // kind selects which list type supplies the mapping function
    @Override
    public final Object map(Object raw) {
        byte kind = this.kind;
        AbstractList source = this.source;
        switch (kind) {
            // kind 0 expects a SequentialMappedList and every other value a
            // RandomAccessMappedList; a source of the other type throws ClassCastException.
            case 0:  return ((MapFunction) ((SequentialMappedList) source).function).apply(raw);
            default: return ((MapFunction) ((RandomAccessMappedList) source).function).apply(raw);
        }
    }

    /**
     * add and set always throw, so the mapped view cannot be changed through this iterator.
     */
    @Override
    public final void add(Object e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasPrevious() {
        return ((ListIterator) backingIterator).hasPrevious();
    }

    @Override
    public final int nextIndex() {
        return ((ListIterator) backingIterator).nextIndex();
    }

    @Override
    public final Object previous() {
        return map(((ListIterator) backingIterator).previous());
    }

    @Override
    public final int previousIndex() {
        return ((ListIterator) backingIterator).previousIndex();
    }

    @Override
    public final void set(Object e) {
        throw new UnsupportedOperationException();
    }
}
