/*
 * Two singleton orderings chosen by the kind byte: 0 compares by natural Comparable order, and any
 * other value by reversed natural order. reverse swaps between the two shared instances, and
 * toString names each.
 */
package unnamed;

import java.io.Serializable;

public final class NaturalOrdering extends Ordering implements Serializable {
    public static final NaturalOrdering natural = new NaturalOrdering((byte) 0);
    public static final NaturalOrdering reverseNatural = new NaturalOrdering((byte) 1);
    public final byte kind;

    public NaturalOrdering(byte kind) {
        super(0);
        this.kind = kind;
    }

    @Override // unnamed.Ordering
    public final int compare(Object left, Object right) {
        switch (this.kind) {
            case 0:
                Comparable comparable = (Comparable) left;
                Comparable other = (Comparable) right;
                comparable.getClass();
                other.getClass();
                // Both arguments are null-checked through getClass, so a null throws
                // NullPointerException instead of being ordered.
                return comparable.compareTo(other);
            default:
                Comparable reversed = (Comparable) left;
                Comparable reversedOther = (Comparable) right;
                reversed.getClass();
                // Only the left argument is null-checked. Identical references return 0 at once;
                // otherwise right is compared against left, so compare(1, 2) returns
                // 2.compareTo(1), a positive value.
                return reversed == reversedOther ? 0 : reversedOther.compareTo(reversed);
        }
    }

    @Override // unnamed.Ordering
    public final Ordering reverse() {
        switch (this.kind) {
            case 0:
                return reverseNatural;
            default:
                return natural;
        }
    }

    public final String toString() {
        switch (this.kind) {
            case 0:
                return "Ordering.natural()";
            default:
                return "Ordering.natural().reverse()";
        }
    }
}
