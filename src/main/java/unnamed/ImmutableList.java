/*
 * Base class for read-only random-access lists. The static of and copyOf factories gather elements
 * into an array, run de8.J over it, and hand it to construct. construct returns the shared r7g.v
 * for length zero and wraps the array in an r7g otherwise. Lookups, equality and hashing go
 * through size() and get(i), which subclasses provide. The index-based add, addAll, remove and set
 * throw UnsupportedOperationException. Iteration uses j6g, with one shared iterator for empty
 * lists.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.RandomAccess;

public abstract class ImmutableList extends h6g implements List, RandomAccess {
    public static final j6g emptyIterator;

    static {
        // One iterator over the empty r7g.v is shared by every empty list, since an iterator over
        // no elements has no position to move.
        emptyIterator = new j6g(r7g.v, 0);
    }

    public static r7g of(final Long n, final Long n2, final Long n3, final Long n4, final Long n5) {
        final Object[] array = { n, n2, n3, n4, n5 };
        // de8.J is run over the array and its count before the array is wrapped.
        de8.J(array, 5);
        return construct(array, 5);
    }

    public static r7g of(final Object o) {
        final Object[] array = { o };
        de8.J(array, 1);
        return construct(array, 1);
    }

    public static r7g of(final Object o, final Object o2) {
        final Object[] array = { o, o2 };
        de8.J(array, 2);
        return construct(array, 2);
    }

    public static r7g of(final Object o, final Object o2, final Object o3, final Object o4, final Object o5, final Object o6, final Object o7, final Object o8, final Object o9, final Object o10, final Object o11, final Object o12, final Object... array) {
        // Twelve fixed arguments plus the varargs: three extra values give an array of 15, with
        // the extras at indexes 12 to 14.
        final Object[] a = new Object[array.length + 12];
        a[0] = o;
        a[1] = o2;
        a[2] = o3;
        a[3] = o4;
        a[4] = o5;
        a[5] = o6;
        a[6] = o7;
        a[7] = o8;
        a[8] = o9;
        a[9] = o10;
        a[10] = o11;
        a[11] = o12;
        System.arraycopy(array, 0, a, 12, array.length);
        de8.J(a, a.length);
        return construct(a, a.length);
    }

    public static ImmutableList copyOf(final Collection collection) {
        if (collection instanceof h6g) {
            // A collection already of the h6g kind yields its ImmutableList through f(). When g()
            // is true, that list is copied into a fresh array via toArray(h6g.d) and rewrapped, so
            // a list with g() set is never handed back as is.
            ImmutableList immutableList = ((h6g)collection).f();
            if (immutableList.g()) {
                final Object[] array = immutableList.toArray(h6g.d);
                immutableList = construct(array, array.length);
            }
            return immutableList;
        }
        // Any other collection is turned into an array by toArray, checked by de8.J, and wrapped.
        final Object[] array2 = collection.toArray();
        final int length = array2.length;
        de8.J(array2, length);
        return construct(array2, length);
    }

    public static r7g copyOf(final Object[] array) {
        if (array.length == 0) {
            // An empty array returns the shared empty list without cloning.
            return r7g.v;
        }
        // Cloned so later writes to the caller's array do not reach the list.
        final Object[] a = array.clone();
        de8.J(a, a.length);
        return construct(a, a.length);
    }

    public static r7g construct(final Object[] array, final int length) {
        if (length == 0) {
            // Every empty result from these factories is the same r7g.v object.
            return r7g.v;
        }
        return new r7g(array, length);
    }

    @Override
    public final hva a() {
        // a() yields the same iterator as listIterator(0).
        return this.listIterator(0);
    }

    @Override
    public final void add(final int n, final Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(final int n, final Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean contains(final Object o) {
        return this.indexOf(o) >= 0;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        // Equal to any List with the same elements in the same order. RandomAccess lists are
        // compared by index; other lists by walking both iterators.
        if (o instanceof List) {
            final List list = (List)o;
            final int size = this.size();
            if (size == list.size()) {
                if (list instanceof RandomAccess) {
                    for (int i = 0; i < size; ++i) {
                        if (!Objects.equals(this.get(i), list.get(i))) {
                            return false;
                        }
                    }
                    return true;
                }
                final h5g listIterator = this.listIterator(0);
                final Iterator iterator = list.iterator();
                while (listIterator.hasNext()) {
                    if (!iterator.hasNext() || !Objects.equals(listIterator.next(), iterator.next())) {
                        return false;
                    }
                }
                // Returns false if the other list still has elements after this one ends.
                return !iterator.hasNext();
            }
        }
        return false;
    }

    @Override
    public final ImmutableList f() {
        return this;
    }

    @Override
    public final int hashCode() {
        // Same formula as List.hashCode, starting at 1 and computing 31 * h + element hash. For
        // Integers [2, 3] this gives (1 * 31 + 2) * 31 + 3 = 1026. Each element's hashCode is
        // called directly, so a null element would throw NullPointerException.
        final int size = this.size();
        int n = 1;
        for (int i = 0; i < size; ++i) {
            n = n * 31 + this.get(i).hashCode();
        }
        return n;
    }

    @Override
    public final int indexOf(final Object o) {
        // null is never found, so -1 is returned without scanning.
        if (o == null) {
            return -1;
        }
        for (int size = this.size(), i = 0; i < size; ++i) {
            if (o.equals(this.get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final Iterator iterator() {
        return this.listIterator(0);
    }

    @Override
    public int j(final Object[] array, final int offset) {
        // Copies the elements into array from offset and returns the index after the last one
        // written: offset 4 with size 3 fills 4 to 6 and returns 7.
        for (int size = this.size(), i = 0; i < size; ++i) {
            array[offset + i] = this.get(i);
        }
        return offset + size;
    }

    @Override
    public ImmutableList subList(final int fromIndex, final int toIndex) {
        // tt8.J checks the range against size() before any view is made.
        tt8.J(fromIndex, toIndex, this.size());
        final int length = toIndex - fromIndex;
        // A range covering the whole list returns this, an empty range the shared empty list, and
        // anything else an n6g view. For example, subList(2, 5) on a list of size 10 gives
        // n6g(this, 2, 3).
        if (length == this.size()) {
            return this;
        }
        if (length == 0) {
            return r7g.v;
        }
        return new n6g(this, fromIndex, length);
    }

    @Override
    public final int lastIndexOf(final Object o) {
        if (o == null) {
            return -1;
        }
        for (int i = this.size() - 1; i >= 0; --i) {
            if (o.equals(this.get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final ListIterator listIterator() {
        return this.listIterator(0);
    }

    @Override
    public final j6g listIterator(final int index) {
        // tt8.I checks index against size() before an iterator is made.
        tt8.I(index, this.size());
        if (this.isEmpty()) {
            return ImmutableList.emptyIterator;
        }
        return new j6g(this, index);
    }

    @Override
    public final Object remove(final int n) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object set(final int n, final Object o) {
        throw new UnsupportedOperationException();
    }
}
