/*
 * Presents either the groups of an na6 match (kind 0) or another list (kind 1) as a List through
 * v2. Size and element access come from a() and get(). The other overrides only narrow lookups or
 * swap in xp8 iterators, depending on kind.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class WrappedList extends v2 {
    public final byte kind;
    public final Object source;

    public WrappedList(na6 match) {
        super(0);
        this.kind = 0;
        this.source = match;
    }

    @Override // java.util.Collection, java.util.List
    public boolean contains(Object obj) {
        switch (this.kind) {
            case 0:
                // Kind 0 holds only strings, so a non-String is reported absent without a search;
                // indexOf and lastIndexOf return -1 the same way.
                return (obj instanceof String) && super.contains((String) obj);
            default:
                return super.contains(obj);
        }
    }

    @Override // unnamed.v2
    public final Object get(int i) {
        byte b = this.kind;
        Object obj = this.source;
        switch (b) {
            case 0:
                String group = ((na6) obj).a.group(i);
                // A null group is shown as the empty string, so get never returns null for kind 0.
                return group == null ? "" : group;
            default:
                List list = (List) obj;
                // Kind 1 maps the index through o71.B before reading the wrapped list.
                return list.get(o71.B(i, this));
        }
    }

    @Override // unnamed.v2
    public final int a() {
        byte b = this.kind;
        Object obj = this.source;
        switch (b) {
            case 0:
                // Group 0 counts too, so a match with 2 groups has size 3 and indices 0 to 2.
                return ((na6) obj).a.groupCount() + 1;
            default:
                return ((List) obj).size();
        }
    }

    @Override // java.util.List
    public int indexOf(Object obj) {
        switch (this.kind) {
            case 0:
                return (obj instanceof String) ? super.indexOf((String) obj) : -1;
            default:
                return super.indexOf(obj);
        }
    }

    @Override // unnamed.v2, java.util.Collection, java.lang.Iterable, java.util.List
    public Iterator iterator() {
        switch (this.kind) {
            // Kind 1 iterates with xp8 from index 0; listIterator(int) starts it at the given
            // index.
            case 1:
                return new xp8(this, 0);
            default:
                return super.iterator();
        }
    }

    @Override // unnamed.v2, java.util.List
    public int lastIndexOf(Object obj) {
        switch (this.kind) {
            case 0:
                return (obj instanceof String) ? super.lastIndexOf((String) obj) : -1;
            default:
                return super.lastIndexOf(obj);
        }
    }

    @Override // unnamed.v2, java.util.List
    public ListIterator listIterator() {
        switch (this.kind) {
            case 1:
                return new xp8(this, 0);
            default:
                return super.listIterator();
        }
    }

    @Override // unnamed.v2, java.util.List
    public ListIterator listIterator(int i) {
        switch (this.kind) {
            case 1:
                return new xp8(this, i);
            default:
                return super.listIterator(i);
        }
    }

    public WrappedList(List list) {
        super(0);
        this.kind = 1;
        // A null list fails here rather than on first use.
        list.getClass();
        this.source = list;
    }
}
