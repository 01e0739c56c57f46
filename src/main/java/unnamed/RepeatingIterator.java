/*
 * Iterator that expands counted entries from a source iterator into repeated elements. Each
 * CountedEntry's element is returned getCount() times before the next entry is read, so entries
 * (a, 2) and (b, 1) yield a, a, b.
 */
package unnamed;

import java.util.Iterator;
import java.util.Objects;

public final class RepeatingIterator extends ReadOnlyIterator {
    public int remaining;
    public Object current;
    public final Iterator source;

    public RepeatingIterator(ReadOnlyIterator source) {
        super((byte) 0);
        this.source = source;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        // More items remain while repetitions of the current element are left or while the source
        // still has entries.
        return this.remaining > 0 || this.source.hasNext();
    }

    @Override // java.util.Iterator
    public final Object next() {
        int i = this.remaining;
        if (i <= 0) {
            CountedEntry entry = (CountedEntry) this.source.next();
            this.current = entry.element;
            i = entry.getCount();
            this.remaining = i;
        }
        this.remaining = i - 1;
        Object obj = this.current;
        // A null element throws NullPointerException instead of being returned.
        Objects.requireNonNull(obj);
        return obj;
    }
}
