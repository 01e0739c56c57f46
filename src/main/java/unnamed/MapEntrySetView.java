/*
 * Set view over a LinkedNodeMap that serves as the map's entry set in mode 0 and as its key set in
 * any other mode. Every operation reads or changes the backing map directly, so changes show
 * through in both directions. Lookups go through the map's find, and removals go through
 * removeNode. clear and size behave the same in both modes.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class MapEntrySetView extends AbstractSet {
    /**
     * 0 selects entry semantics. Any other value selects key semantics.
     */
    public final byte mode;
    public final LinkedNodeMap map;

    public MapEntrySetView(LinkedNodeMap nodeMap, byte b) {
        super();
        this.mode = b;
        this.map = nodeMap;
    }

    @Override // java.util.AbstractCollection
    public final void clear() {
        switch (this.mode) {
            case 0:
                this.map.clear();
                return;
            default:
                this.map.clear();
                return;
        }
    }

    @Override // java.util.AbstractCollection
    public final boolean contains(Object obj) {
        switch (this.mode) {
            case 0:
                // Non-entries, null keys and keys whose type makes find throw ClassCastException
                // all count as absent. A match also needs Objects.equals on the value, so an entry
                // with a null value matches only a mapping to null.
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    Object key = entry.getKey();
                    MapNode node = null;
                    if (key != null) {
                        try {
                            node = this.map.find(key, false);
                        } catch (ClassCastException unused) {
                        }
                    }
                    if ((node != null && Objects.equals(node.value, entry.getValue()) ? node : null) != null) {
                        return true;
                    }
                }
                return false;
            default:
                // In key mode, membership is decided by containsKey on the backing map.
                return this.map.containsKey(obj);
        }
    }

    @Override // java.util.AbstractCollection
    public final Iterator iterator() {
        switch (this.mode) {
            case 0:
                // The mode is passed on to NodeMapIterator as 0 or 1.
                return new NodeMapIterator(this.map, (byte) 0);
            default:
                return new NodeMapIterator(this.map, (byte) 1);
        }
    }

    @Override // java.util.AbstractCollection
    public final boolean remove(Object obj) {
        MapNode node;
        boolean z;
        MapNode node2;
        LinkedNodeMap nodeMap = this.map;
        switch (this.mode) {
            case 0:
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    Object key = entry.getKey();
                    if (key != null) {
                        try {
                            node = nodeMap.find(key, false);
                        } catch (ClassCastException unused) {
                            node = null;
                        }
                    } else {
                        node = null;
                    }
                    // The node is removed only when both the key is found and the value is equal.
                    // For example, with the map {a=1}, removing the entry a=2 returns false and
                    // leaves the map unchanged.
                    MapNode match = (node == null || !Objects.equals(node.value, entry.getValue())) ? null : node;
                    if (match != null) {
                        nodeMap.removeNode(match, true);
                        return true;
                    }
                }
                return false;
            default:
                // A null key, or one that makes find throw ClassCastException, is treated as
                // absent, and remove returns false.
                if (obj != null) {
                    try {
                        node2 = nodeMap.find(obj, false);
                    } catch (ClassCastException unused2) {
                        node2 = null;
                    }
                } else {
                    node2 = null;
                }
                if (node2 != null) {
                    nodeMap.removeNode(node2, true);
                    z = true;
                } else {
                    z = false;
                }
                if (z) {
                    return true;
                }
                return false;
        }
    }

    @Override // java.util.AbstractCollection
    public final int size() {
        switch (this.mode) {
            case 0:
                // Both views report the map's count, because each key has exactly one entry.
                return this.map.count;
            default:
                return this.map.count;
        }
    }
}
