/*
 * Read-only list view over every other element of a backing array. It starts at index 0, or at
 * index 1 when the offset is non-zero.
 */
package unnamed;

import java.util.Objects;

public final class InterleavedList extends ReadOnlyList {
    public final transient Object[] elements;
    public final transient boolean startsAtOdd;
    public final transient int count;

    public InterleavedList(Object[] elements, int offset, int length) {
        this.elements = elements;
        // Any non-zero offset, not only 1, selects the odd positions.
        this.startsAtOdd = offset != 0;
        this.count = length;
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    public final Object get(int i) {
        DividerComposables.checkElementIndex(i, count);
        // For example, with startsAtOdd true, i = 2 reads elements[5]; a null element there throws
        // NullPointerException.
        int elementIndex = (2 * i) + (startsAtOdd ? 1 : 0);
        Object object = this.elements[elementIndex];
        Objects.requireNonNull(object);
        return object;
    }

    @Override
    public final int size() {
        return count;
    }
}
