/*
 * Comparator that orders values by their own compareTo, shared as the NATURAL singleton.
 */
package unnamed;

import java.util.Comparator;

public final class NaturalOrderComparator implements Comparator {
   public static final NaturalOrderComparator NATURAL = new NaturalOrderComparator();

   @Override
   public final int compare(Object a, Object b) {
      Comparable first = (Comparable) a;
      Comparable second = (Comparable) b;
      // Both arguments must be Comparable, otherwise the cast throws ClassCastException.
      return first.compareTo(second);
   }

   @Override
   public final Comparator reversed() {
      // Returns a shared reverse-order singleton instead of wrapping this comparator.
      return ReverseOrderComparator.NATURAL;
   }
}
