/*
 * n71 subclass with static helpers for reversed views. reversed wraps a list in an ma6. The two
 * index helpers map an index in the reversed view to one in the original list, and throw
 * IndexOutOfBoundsException naming the allowed range for any value outside it.
 */
package unnamed;

import java.util.List;

import kotlin.ranges.IntRange;

public class ReversedLists extends n71 {
    public ReversedLists() {
        super(0);
    }

    public static ma6 reversed(final List list) {
        list.getClass();
        return new ma6(list);
    }
    
    /**
     * Valid element indexes run from 0 to size - 1: with size 5, n = 1 maps to 3. On an empty list
     * every n throws.
     */
    public static final int reversedElementIndex(final int n, final List list) {
        if (n < 0 || n > list.size() - 1) {
            final StringBuilder r = HashCombiner.newBuilder(n, "Element index ", " must be in range [");
            r.append(new IntRange(0, list.size() - 1, 1));
            r.append("].");
            throw new IndexOutOfBoundsException(r.toString());
        }
        return list.size() - 1 - n;
    }

    /**
     * Position indexes may also equal size: with size 5, n = 0 maps to 5 and n = 5 maps to 0.
     */
    public static final int reversedPositionIndex(final int n, final List list) {
        if (n < 0 || n > list.size()) {
            final StringBuilder r = HashCombiner.newBuilder(n, "Position index ", " must be in range [");
            r.append(new IntRange(0, list.size(), 1));
            r.append("].");
            throw new IndexOutOfBoundsException(r.toString());
        }
        return list.size() - n;
    }

    /**
     * The int argument is ignored; both constructors pass 0 to super.
     */
    public ReversedLists(int i) {
        super(0);
    }
}
