/*
 * Holds an array of Entry2 values and derives new collections from it. filterEntries returns the
 * entries of a given class that pass a predicate, while concatenate and append build a fresh
 * collection instead of changing this one. Equality and hashing compare the arrays element by
 * element.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

/** An immutable array of entries that can be filtered by type and concatenated. */
public final class EntryCollection2 {
  public final Entry2[] entries;

  public EntryCollection2(List<Entry2> entries) {
    // Copies the list into a new array, so later changes to the list do not reach this collection.
    this.entries = entries.toArray(new Entry2[0]);
  }

  public EntryCollection2(Entry2... entries) {
    this.entries = entries;
  }

  /**
   * Example: with entries [A1, B1, A2] and cls A, the result holds A1 and A2 if both pass the
   * predicate; entries of other classes never reach the predicate.
   */
  public final ReadOnlyList filterEntries(Class cls, EntryPredicate predicate) {
      ImmutableListIterator empty = ImmutableList.emptyIterator;
      ComposerSetter.checkNonNegative(4, "initialCapacity");
      Object[] objArr = new Object[4];
      int i = 0;
      for (Entry2 entry : entries) {
          Entry2 match;
          if (cls.isAssignableFrom(entry.getClass())) {
              match = (Entry2) cls.cast(entry);
              if (!predicate.test(match)) {
                  match = null;
              }
          } else {
              match = null;
          }
          if (match != null) {
              int length = objArr.length;
              int next = i + 1;
              // The buffer starts at 4 slots and is copied only when expandedCapacity returns more
              // than its current length, so the fifth match is the first one that can cause a
              // copy.
              int capacity = CapacityUtils.expandedCapacity(length, next);
              if (capacity > length) {
                  objArr = Arrays.copyOf(objArr, capacity);
              }
              objArr[i] = match;
              i = next;
          }
      }
      // Only the first i slots count, so a scan with no matches yields an empty list backed by the
      // unused buffer.
      return ImmutableList.asImmutableList(objArr, i);
  }

  public final EntryCollection2 concatenate(EntryCollection2 collection) {
    if (collection == null) {
      return this;
    }
    return append(collection.entries);
  }

  public final EntryCollection2 append(Entry2... entries2) {
      int length = entries2.length;
      if (length == 0) {
          return this;
      }
      final String from_ = SharedStrings.value;
      Entry2[] current = this.entries;
      int currentLength = current.length;
      // copyOf keeps the Entry2[] runtime type, which makes the later cast valid; with 3 existing
      // and 2 new entries it creates 5 slots, and arraycopy fills indexes 3 and 4.
      Object[] os = Arrays.copyOf(current, currentLength + length);
      System.arraycopy(entries2, 0, os, currentLength, length);
      return new EntryCollection2((Entry2[]) os);
  }

  @Override
  public final String toString() {
    String s = Arrays.toString(entries);
    int length = String.valueOf(s).length();
    return StringConcat.concat(new StringBuilder(length + 8), "entries=", s, "");
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    if (getClass() != obj.getClass()) {
      return false;
    }
    EntryCollection2 other = (EntryCollection2) obj;
    return Arrays.equals(entries, other.entries);
  }

  @Override
  public final int hashCode() {
    // The hash is built only from the array contents and a fixed term, so equal collections hash
    // equally.
    int hash = Arrays.hashCode(entries) * 31;
    hash = hash + Long.hashCode(-9223372036854775807L);

    return hash;
  }
}
