/*
 * Read-only ListIterator that forwards navigation to delegate and casts each returned element to
 * String. add, set and remove always throw UnsupportedOperationException. The constructor leaves
 * delegate null, so it must be assigned before any navigation call, or a NullPointerException
 * follows.
 */
package unnamed;

import java.util.ListIterator;

public final class StringListIterator implements ListIterator {
    public ListIterator delegate;
    public final byte variant;

    public StringListIterator(byte variant) {
        this.variant = variant;
    }

    @Override
    public final void add(Object obj) {
        // The cast runs before the throw, so a non-String argument fails with ClassCastException
        // instead.
        String str = (String) obj;
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final boolean hasPrevious() {
        return this.delegate.hasPrevious();
    }

    @Override
    public final Object next() {
        // A non-String element in the delegate surfaces here as ClassCastException.
        return (String) this.delegate.next();
    }

    @Override
    public final int nextIndex() {
        return this.delegate.nextIndex();
    }

    @Override
    public final Object previous() {
        return (String) this.delegate.previous();
    }

    @Override
    public final int previousIndex() {
        return this.delegate.previousIndex();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(Object obj) {
        String str = (String) obj;
        throw new UnsupportedOperationException();
    }
}
