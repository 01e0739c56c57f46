/*
 * Read-only list over the first count slots of an array. size, get, copyIntoArray and the internal
 * array accessors all read the same two fields, and EMPTY is a shared zero-length instance. The
 * constructor stores the array as given, so later writes to it show through the list.
 */
package unnamed;

import java.util.Objects;

public final class ImmutableObjectList extends ImmutableCollectionBase {
    public final transient Object[] elements;
    public final transient int count;
    public static final ImmutableObjectList EMPTY = new ImmutableObjectList(new Object[0], 0);

    public ImmutableObjectList(Object[] elements, int count) {
        this.elements = elements;
        this.count = count;
    }

    @Override
    public final boolean isPartialView() {
        return false;
    }

    @Override
    public final int copyIntoArray(Object[] target) {
        Object[] source = this.elements;
        int count = this.count;
        // Copies the count live slots to the start of target and returns how many were written;
        // target must hold at least count slots.
        System.arraycopy(source, 0, target, 0, count);
        return count;
    }

    @Override
    public final Object get(int i) {
        // Bounds are checked against count, not the array length, and a null slot throws
        // NullPointerException.
        CodecUtils.checkElementIndex(i, this.count);
        Object element = this.elements[i];
        Objects.requireNonNull(element);
        return element;
    }

    @Override
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override
    public final int internalArrayEnd() {
        return this.count;
    }

    @Override
    public final int size() {
        return this.count;
    }
}
