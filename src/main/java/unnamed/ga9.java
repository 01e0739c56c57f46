/*
 * Implements a mutable Set whose membership, size and iteration all come from one c66 map, with
 * the map's keys standing for the elements. Single-element changes call the map directly. Bulk
 * operations first call the map's c method and then reuse the inherited per-element loops.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class ga9 extends AbstractPersistentSet implements Set, Serializable {
    /**
     * Every set operation reads or changes this map, so sets built on the same map instance share
     * their contents.
     */
    public final c66 map;
    private static final companion Companion = new companion(null);
    /**
     * Wraps the shared c66.U instance, so EMPTY sees whatever that map holds.
     */
    public static final ga9 EMPTY = new ga9(c66.U);

    public ga9() {
        this(new c66());
    }

    public ga9(c66 backingMap) {
        super(0);
        this.map = backingMap;
    }

    @Override
    public final boolean add(Object obj) {
        // Reports a change when the map's a call returns a non-negative value, and no change when
        // it returns a negative one.
        return this.map.a(obj) >= 0;
    }

    @Override
    public final boolean addAll(Collection collection) {
        this.map.c();
        return super.addAll(collection);
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        c66 backingMap = this.map;
        backingMap.getClass();
        return new HashSetIterator(backingMap, (byte) 1);
    }

    @Override
    public final boolean remove(Object obj) {
        c66 backingMap = this.map;
        backingMap.c();
        // g gives a position for the key, or a negative value when the key is absent. Only a found
        // position is passed on to m.
        int g = backingMap.g(obj);
        if (g < 0) {
            return false;
        }
        backingMap.m(g);
        return true;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        this.map.c();
        return super.removeAll(collection);
    }

    @Override
    public final boolean retainAll(Collection collection) {
        this.map.c();
        return super.retainAll(collection);
    }

    @Override
    public final int getSize() {
        // The size is read straight from the map's O field.
        return this.map.O;
    }
}
