/*
 * Base for read-only collections. Every mutator is final and throws UnsupportedOperationException,
 * and reads go through elementIterator and copyIntoArray. toArray fills the caller's array, or,
 * when a subclass exposes a backing array through internalArray, copies the range from
 * internalArrayStart to internalArrayEnd directly. asImmutableList builds its list from such an
 * array copy.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Spliterator;
import java.util.Spliterators;

public abstract class ImmutableCollection extends AbstractCollection implements Serializable {

    public static final Object[] EMPTY_ARRAY = new Object[0];

    @Override
    public final Object[] toArray() {
        return toArray(EMPTY_ARRAY);
    }

    @Override
    public final Object[] toArray(Object[] other) {
        // getClass works as a null check here: a null array fails with NullPointerException before
        // any copying starts.
        other.getClass();
        int size = size();
        if (other.length < size) {
            Object[] internal = internalArray();
            if (internal != null) {
                return Arrays.copyOfRange(internal,
                        internalArrayStart(), internalArrayEnd(), other.getClass());
            }
            // new array with the same runtime component type
            if (other.length != 0) {
                other = Arrays.copyOf(other, 0);
            }
            other = Arrays.copyOf(other, size);
        } else if (other.length > size) {

            // A larger array gets a null right after the last element so callers can find the end,
            // and later slots keep their old values. With size 3 and length 5, slots 0 to 2 are
            // filled and slot 3 is set to null.
            other[size] = null;
        }
        copyIntoArray(other, 0);
        return other;
    }

    /**
     * The default of null makes toArray fall back to iterating. A subclass that returns an array
     * must also override internalArrayStart and internalArrayEnd, which otherwise throw.
     */
    public Object[] internalArray() {
        return null;
    }

    public int internalArrayStart() {
        throw new UnsupportedOperationException();
    }

    public int internalArrayEnd() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean contains(Object object) {
        // Membership comes from the element counts of the ElementCountSet this is cast to: an
        // element is present when its count is above zero.
        return ((ElementCountSet) this).counts.count(object) > 0;
    }

    @Override
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean remove(Object object) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection newElements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean removeAll(Collection oldElements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean retainAll(Collection elementsToKeep) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    public abstract UnmodifiableIterator elementIterator();

    @Override
    public final Spliterator spliterator() {
        return Spliterators.spliterator(this, 1296);
    }

    /**
     * Writes elements in iteration order starting at offset and returns the next free index. For
     * example, three elements at offset 2 fill slots 2 to 4 and return 5.
     */
    public int copyIntoArray(Object[] dst, int offset) {
        Iterator iterator = elementIterator();
        while (iterator.hasNext()) {
            dst[offset++] = iterator.next();
        }
        return offset;
    }

    public ImmutableList asImmutableList() {
        // Every empty collection maps to the one shared PathwayList.EMPTY instead of a new list.
        if (isEmpty()) {
            return PathwayList.EMPTY;
        }
        Object[] elements = toArray(EMPTY_ARRAY);
        return ImmutableList.fromArray(elements, elements.length);
    }

    public abstract boolean isPartialView();
}
