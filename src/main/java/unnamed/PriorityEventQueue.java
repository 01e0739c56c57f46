/*
 * Queue backed by the LinkedList in items; every Queue and Collection operation hands straight to
 * that list except add. add keeps entries of kind 3 ordered among themselves, higher priority
 * first and, at equal priority, lower order() first, while entries of any other kind are simply
 * appended. offer and addAll append directly and skip this ordering.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.ListIterator;
import java.util.Queue;

public final class PriorityEventQueue extends UtilityBase implements Queue, Collection {
    public final LinkedList items = new LinkedList();

    @Override // java.util.Queue, java.util.Collection
    public final boolean add(Object o) {
        RankedEntry ranked = (RankedEntry) o;
        int kind = ranked.kind;
        LinkedList linkedList = this.items;
        if (kind == 3) {
            ListIterator listIterator = linkedList.listIterator();
            while (listIterator.hasNext()) {
                RankedEntry rankedEntry = (RankedEntry) listIterator.next();
                if (rankedEntry.kind == 3 && (rankedEntry.priority < ranked.priority || (rankedEntry.priority == ranked.priority && rankedEntry.order() > ranked.order()))) {
                    listIterator.set(ranked);
                    ranked = rankedEntry;
                }
            }
            linkedList.add(ranked);
            return true;
        }
        linkedList.add(ranked);
        return true;
    }

    @Override // java.util.Queue, java.util.Collection
    public final boolean addAll(Collection collection) {
        return this.items.addAll(collection);
    }

    @Override // java.util.Queue, java.util.Collection
    public final void clear() {
        this.items.clear();
    }

    @Override // java.util.Queue, java.util.Collection
    public final boolean contains(Object obj) {
        return this.items.contains(obj);
    }

    @Override // java.util.Queue, java.util.Collection
    public final boolean containsAll(Collection collection) {
        return this.items.containsAll(collection);
    }

    @Override
    public final Object delegate() {
        return this.items;
    }

    @Override // java.util.Queue
    public final Object element() {
        return this.items.element();
    }

    @Override // java.util.Queue, java.util.Collection
    public final boolean isEmpty() {
        return this.items.isEmpty();
    }

    @Override // java.util.Queue, java.util.Collection
    public final Iterator iterator() {
        return this.items.iterator();
    }

    @Override // java.util.Queue
    public final boolean offer(Object o) {
        return this.items.offer(o);
    }

    @Override // java.util.Queue
    public final Object peek() {
        return this.items.peek();
    }

    @Override // java.util.Queue
    public final Object poll() {
        return this.items.poll();
    }

    @Override // java.util.Queue
    public final Object remove() {
        return this.items.remove();
    }

    @Override // java.util.Queue, java.util.Collection
    public final boolean removeAll(Collection collection) {
        return this.items.removeAll(collection);
    }

    @Override // java.util.Queue, java.util.Collection
    public final boolean retainAll(Collection collection) {
        return this.items.retainAll(collection);
    }

    @Override // java.util.Queue, java.util.Collection
    public final int size() {
        return this.items.size();
    }

    @Override // java.util.Queue, java.util.Collection
    public final Object[] toArray() {
        return this.items.toArray();
    }

    @Override // java.util.Collection
    public final boolean remove(Object obj) {
        return this.items.remove(obj);
    }

    @Override // java.util.Queue, java.util.Collection
    public final Object[] toArray(Object[] objArr) {
        return this.items.toArray(objArr);
    }
}
