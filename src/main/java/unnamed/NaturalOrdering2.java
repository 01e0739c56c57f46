/*
 * Compares SortableEntry objects by their sortKey, using the key's own compareTo. All instances
 * behave the same: they are equal to one another, share one hash, and print the same description.
 */
package unnamed;

import java.io.Serializable;
import java.util.Objects;

public final class NaturalOrdering2 extends BaseOrdering implements Serializable
{
    public NaturalOrdering2() {
        super(0);
    }
    
    @Override
    public final int compare(final Object o, final Object o2) {
        final SortableEntry first = (SortableEntry)o;
        final NaturalOrdering2 ordering = OrderingHolder.INSTANCE;
        final Comparable key = first.sortKey;
        final SortableEntry second = (SortableEntry)o2;
        final NaturalOrdering2 ordering2 = OrderingHolder.INSTANCE;
        return key.compareTo(second.sortKey);
    }
    
    @Override
    public final boolean equals(final Object o) {
        // Any other NaturalOrdering2 counts as equal, because the class has no per-instance state.
        return o == this || o instanceof NaturalOrdering2;
    }
    
    @Override
    public final int hashCode() {
        // Hashes two shared constants, so every instance returns the same value, which keeps it
        // consistent with equals.
        return Objects.hash(KeyFunctions.sortKey, NaturalOrder.INSTANCE);
    }
    
    @Override
    public final String toString() {
        final String string = KeyFunctions.sortKey.toString();
        // The capacity of 31 is the prefix "Ordering.natural().onResultOf(" (30 chars) plus the
        // closing ")". The builder therefore fits the whole result without growing.
        return MethodKind.buildString(new StringBuilder(string.length() + 31), "Ordering.natural().onResultOf(", string, ")");
    }
}
