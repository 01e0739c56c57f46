/*
 * A live reversed view over a delegate list. Every read and write is translated to the mirrored
 * delegate index, so a change made through either list shows in the other. Element indexes map to
 * size - 1 - index, and insertion positions map to size - index.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public class ReversedList extends AbstractList {
    public final List delegate;

    public ReversedList(List delegate) {
        delegate.getClass();
        this.delegate = delegate;
    }

    /**
     * Position indexes may equal size. With size 5, index 0 maps to 5 and index 5 maps to 0.
     */
    public final int reverseIndex(int index) {
        int size = this.delegate.size();
        Preconditions.checkPositionIndex(index, size);
        return size - index;
    }

    @Override
    public final void add(int index, Object element) {
        // add(0, x) inserts at the end of the delegate, so x becomes the first element of the
        // view.
        this.delegate.add(this.reverseIndex(index), element);
    }

    @Override
    public final void clear() {
        this.delegate.clear();
    }

    @Override
    public final Object get(int index) {
        List list = this.delegate;
        int size = list.size();
        Preconditions.checkElementIndex(index, size);
        // With size 5, view index 0 reads delegate index 4.
        return list.get(size - 1 - index);
    }

    @Override
    public final Iterator iterator() {
        return this.listIterator();
    }

    @Override
    public final ListIterator listIterator(int index) {
        ReversedList outer = this;
        int position = this.reverseIndex(index);
        // Starting at view position i means starting the delegate iterator at size - i, wrapped in
        // a ReversedListIterator. iterator() goes through listIterator(), so it starts at the end
        // of the delegate.
        return new ReversedListIterator(outer, this.delegate.listIterator(position));
    }

    @Override
    public final Object remove(int index) {
        List list = this.delegate;
        int size = list.size();
        Preconditions.checkElementIndex(index, size);
        return list.remove(size - 1 - index);
    }

    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        this.subList(fromIndex, toIndex).clear();
    }

    @Override
    public final Object set(int index, Object element) {
        List list = this.delegate;
        int size = list.size();
        Preconditions.checkElementIndex(index, size);
        return list.set(size - 1 - index, element);
    }

    @Override
    public final int size() {
        return this.delegate.size();
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        List list = this.delegate;
        Preconditions.checkPositionIndexes(fromIndex, toIndex, list.size());
        // The view range [from, to) is the delegate range [size - to, size - from), reversed
        // again. With size 5, subList(1, 3) covers delegate indexes 2 and 3, in the order 3, 2.
        return CompetitionBlock.reverse(list.subList(this.reverseIndex(toIndex), this.reverseIndex(fromIndex)));
    }
}
