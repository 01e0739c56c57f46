/*
 * An ordering that reverses a wrapped ordering by swapping the arguments it passes on. Its
 * equality, hash and text all come from the wrapped ordering.
 */
package unnamed;

import java.io.Serializable;

public final class ReverseComparator
extends BaseOrdering
implements Serializable {
    public final BaseOrdering forward;

    public ReverseComparator(BaseOrdering ordering) {
        this.forward = ordering;
    }

    @Override
    public final BaseOrdering getForwardOrdering() {
        return forward;
    }

    @Override
    public final int compare(Object object, Object object2) {
        // Swapping the arguments reverses the order without negating the result, and negating
        // would leave Integer.MIN_VALUE negative.
        return forward.compare(object2, object);
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof ReverseComparator) {
            ReverseComparator other = (ReverseComparator) object;
            return forward.equals(other.forward);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Equal forward orderings give equal hashes, as equals requires.
        return -forward.hashCode();
    }

    @Override
    public final String toString() {
        return forward.toString().concat(".reverse()");
    }
}
