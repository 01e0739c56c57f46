/*
 * Walks the entries of one of three sorted-map layouts, chosen by kind: first the entries stored
 * in its indexed part, then those in its overflow. The position field tracks the indexed part and
 * starts at -1. Once position passes the end, a lazily created overflow iterator, kept in
 * currentIterator, takes over. remove drops the entry last returned by next, either by index
 * through the map or through the overflow iterator, and steps position back after an indexed
 * removal.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Iterates over the entries of an array-backed sorted map: first the entries held in its array or
 * list, then those of its overflow map. {@code kind} selects which map implementation is wrapped.
 */
public final class ArrayMapIterator implements Iterator {
  public final byte kind;
  public final AbstractMap map;
  /**
   * Index of the entry last returned from the indexed part; it is -1 before the first next, so
   * next can pre-increment to 0.
   */
  public int position;
  /**
   * Set by next and cleared by remove, so each returned entry can be removed at most once.
   */
  public boolean canRemove;
  /**
   * Created on first use and then reused, so overflow iteration resumes where it stopped instead
   * of restarting.
   */
  public Iterator currentIterator;

  public ArrayMapIterator(AbstractMap map, byte kind) {
    this.kind = kind;
    this.map = map;
    this.position = -1;
  }

  /**
   * Kinds 0 and 1 share this lazily created iterator: kind 0 iterates the entry set of field i,
   * and kind 1 iterates the overflow map.
   */
  public Iterator entryIterator() {
    switch (this.kind) {
      case 0:
        Iterator entryArrayIterator =
            currentIterator == null ? ((nh9) this.map).i.entrySet().iterator() : this.currentIterator;
        this.currentIterator = entryArrayIterator;
        return entryArrayIterator;
      default:
        Iterator entrySetIterator =
            currentIterator == null ? ((SmallSortedMap2) this.map).overflow.entrySet().iterator() : this.currentIterator;
        this.currentIterator = entrySetIterator;
        return entrySetIterator;
    }
  }

  /**
   * Same lazy creation, used by the third layout.
   */
  public Iterator overflowIterator() {
    final Iterator iterator =
        currentIterator == null ? ((SortedFieldMap) this.map).overflow.entrySet().iterator() : this.currentIterator;
    this.currentIterator = iterator;
    return iterator;
  }

  @Override
  public final boolean hasNext() {
    boolean hasMore;
    switch (this.kind) {
      case 0:
        // More entries remain when the next index is still inside the indexed part, and otherwise
        // only if the overflow iterator has one; with 3 indexed entries and position 2, the answer
        // comes from the overflow.
        if (position + 1 >= ((nh9) this.map).e.size()) {
          if (!entryIterator().hasNext()) {
            hasMore = false;
            break;
          }
        }
        hasMore = true;
        break;
      case 1:
        if (position + 1 >= ((SmallSortedMap2) map).entries.size()) {
          // Checking isEmpty first avoids creating an overflow iterator when there is nothing in
          // it.
          if (((SmallSortedMap2) this.map).overflow.isEmpty() || !entryIterator().hasNext()) {
            hasMore = false;
            break;
          }
        }
        hasMore = true;
        break;
      default:
        if (position + 1 >= ((SortedFieldMap) map).entryCount) {
          if (((SortedFieldMap) this.map).overflow.isEmpty() || !overflowIterator().hasNext()) {
            hasMore = false;
            break;
          }
        }
        hasMore = true;
        break;
    }
    return hasMore;
  }

  @Override
  public final Object next() {
    final Object returnValue;
    switch (this.kind) {
      case 0:
        this.canRemove = true;
        // Position advances before the bounds check, so past the indexed part it keeps growing
        // while entries come from the overflow.
        returnValue =
            ++position < ((nh9) this.map).e.size()
                ? (Map.Entry) ((nh9) this.map).e.get(position)
                : (Map.Entry) entryIterator().next();
        break;
      case 1:
        this.canRemove = true;
        returnValue =
            ++position < ((SmallSortedMap2) this.map).entries.size()
                ? (Map.Entry) ((SmallSortedMap2) this.map).entries.get(position)
                : (Map.Entry) entryIterator().next();
        break;
      default:
        this.canRemove = true;
        position++;
        returnValue =
            position < ((SortedFieldMap) this.map).entryCount
                ? (SortedMapEntryView) ((SortedFieldMap) this.map).entries[position]
                : (Map.Entry) overflowIterator().next();
        break;
    }
    return returnValue;
  }

  @Override
  public final void remove() {
    Object obj;

    switch (this.kind) {
      case 0: {
        obj = this.map;
        // Without a preceding next, remove only logs a warning and changes nothing, instead of
        // throwing.
        if (this.canRemove) {
          this.canRemove = false;
          int i = nh9.w;
          ((nh9) obj).b();
          if (this.position < ((nh9) obj).e.size()) {
            int i2 = this.position;
            // Stepping position back one means the next call reads the same index again: removing
            // at position 2 leaves position 1, and next then reads index 2.
            this.position = i2 - 1;
            ((nh9) obj).f(i2);
          } else {
            // Entries served by the overflow are removed through the same iterator that returned
            // them.
            entryIterator().remove();
          }
        } else {
          Logger3.logWarning("remove() was called before next()");
        }
        break;
      }
      case 1: {
        obj = this.map;
        if (this.canRemove) {
          this.canRemove = false;
          int i = SmallSortedMap2.DEFAULT_CAPACITY;
          ((SmallSortedMap2) obj).checkMutable();
          if (this.position < ((SmallSortedMap2) obj).entries.size()) {
            int i2 = this.position;
            this.position = i2 - 1;
            ((SmallSortedMap2) obj).removeArrayEntry(i2);
          } else {
            entryIterator().remove();
          }
        } else {
          Logger3.logWarning("remove() was called before next()");
        }
        break;
      }
      default: {
        if (this.canRemove) {
          this.canRemove = false;
          ((SortedFieldMap) this.map).checkMutable();
          if (this.position < ((SortedFieldMap) this.map).entryCount) {
            SortedFieldMap sortedFieldMap = (SortedFieldMap) this.map;
            int i = this.position;
            this.position = i - 1;
            sortedFieldMap.removeArrayEntry(i);
          } else {
            overflowIterator().remove();
          }
        } else {
          Logger3.logWarning("remove() was called before next()");
        }
        break;
      }
    }
  }
}
