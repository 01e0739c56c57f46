/*
 * Shows a BackingMap as a set of entries when kind is 0, or as a set of its keys for any other
 * kind. The size is read straight from the map's size field, and membership goes through the map's
 * get and containsKey. Iteration walks the map's NodeTable with a BackingMapIterator fed eight
 * node factories that all carry the same kind: 0 for entries, 1 for keys.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

/**
 * Entry set (kind 0) or key set (other kinds) view of a {@link BackingMap}.
 */
public final class MapEntryView extends AbstractEntrySet implements EntryCollection {
  public final byte kind;
  public final BackingMap map;

  public MapEntryView(BackingMap map, byte kind) {
    super(0);
    this.kind = kind;
    this.map = map;
  }

  @Override
  public final int size() {
    return map.size;
  }

  @Override
  public final boolean contains(Object o) {
    switch (kind) {
      case 0:
        if (o instanceof Map.Entry) {
          Map.Entry entry = (Map.Entry) o;
          Object myValue = map.get(entry.getKey());
          // A non-null stored value must equal the entry's value. A null stored value matches only
          // when the entry's value is null and the key is present, so an absent key never matches
          // an entry whose value is null.
          return (myValue != null ?
              myValue.equals(entry.getValue())
              : (entry.getValue() == null)
              && map.containsKey(entry.getKey()));
        }
        return false;
      default:
        return map.containsKey(o);
    }
  }

  @Override
  public final Iterator iterator() {
    NodeTable table = map.table;
    // Each of the eight slots gets its own KindNodeFactory instance, and all of them share one
    // kind.
    NodeFactory[] factories = new NodeFactory[8];
    switch (kind) {
      case 0:
        for (int i = 0; i < 8; i++) {
          factories[i] = new KindNodeFactory((byte) 0);
        }
        break;
      default:
        for (int i = 0; i < 8; i++) {
          factories[i] = new KindNodeFactory((byte) 1);
        }
        break;
    }
    return new BackingMapIterator(table, factories);
  }
}
