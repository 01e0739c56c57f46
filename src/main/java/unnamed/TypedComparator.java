/*
 * A single Comparator whose kind byte selects the rule compare applies, and each rule casts both
 * arguments to one element type. The rules cover grid cells by weight or row count, items by
 * index, timestamp or score, strings by rank in a shared list, integers by bit count, byte data,
 * rectangles and prioritized entries. Any kind without a case falls to the bit-count rule, and a
 * mismatched element type throws ClassCastException.
 */
package unnamed;

import java.util.Comparator;
import java.util.List;

public final class TypedComparator implements Comparator {
    /**
     * Shared instances cover kinds 0-3 and 8-11. Kinds 4 to 7 need an instance from the public
     * constructor.
     */
    public static final TypedComparator BY_FLOAT = new TypedComparator((byte) 0);
    public static final TypedComparator BY_INT = new TypedComparator((byte) 1);
    public static final TypedComparator BY_INDEX = new TypedComparator((byte)2);
    public static final TypedComparator BY_LONG = new TypedComparator((byte)3);
    public static final TypedComparator BY_DOUBLE_THEN_LONG = new TypedComparator((byte)8);
    public static final TypedComparator BY_BOXED_LONG = new TypedComparator((byte)9);
    public static final TypedComparator BY_STRING_ORDER = new TypedComparator((byte)10);
    public static final TypedComparator BY_BIT_COUNT = new TypedComparator((byte)11);
    // Selects which comparison compare() applies
    public final byte kind;

    @Override
    public final int compare(Object a, Object b) {
        switch (kind) {
            case 0: {
                float leftVal = ((GridCell) a).weight;
                float rightVal = ((GridCell) b).weight;
                return Float.compare(leftVal, rightVal);
            }
            case 1: {
                int leftVal = ((GridCell) a).rowCount;
                int rightVal = ((GridCell) b).rowCount;
                return leftVal - rightVal;
            }
            case (byte)2: {
                IndexedItem one = (IndexedItem) a;
                IndexedItem two = (IndexedItem) b;
                return Integer.compare(one.entry.index, two.entry.index);
            }
            case (byte)3: {
                TimestampedItem first = (TimestampedItem) a;
                TimestampedItem second = (TimestampedItem) b;
                return Long.compare(first.timestamp, second.timestamp);
            }
            case (byte)8: {
                RankedEntry second = (RankedEntry) b;
                RankedEntry first = (RankedEntry) a;
                double secondVal = second.score;
                double firstVal = first.score;
                // The arguments are swapped, so higher scores sort first, and equal scores put the
                // earlier timestamp first. For scores 2.0 and 1.5, Double.compare(1.5, 2.0) is -1,
                // so the 2.0 entry comes first.
                int cmp = Double.compare(secondVal, firstVal);

                if (cmp != 0) {
                    return cmp;
                } else {
                    long firstStamp = first.timestamp;
                    long secondStamp = second.timestamp;
                    return Long.compare(firstStamp, secondStamp);
                }
            }
            case (byte) 9: {
                Long firstVal = (Long) a;
                Long secondVal = (Long) b;
                return firstVal.compareTo(secondVal);
            }
            case 10: {
                String first = (String) a;
                String second = (String) b;
                List strings = OrderedValues.order;
                // Order follows each string's position in OrderedValues.order. A string missing
                // from it gets -1 and sorts ahead of every listed one, and two missing strings
                // compare equal.
                return strings.indexOf(first) - strings.indexOf(second);
            }
            // This branch handles kind 11 and any kind without a case, and more set bits sort
            // first. For 7 (three bits) against 8 (one bit), 1 - 3 = -2, so 7 comes first.
            default: {
                Integer secondBits = (Integer)b;
                Integer firstBits = (Integer)a;

                int secondCount = Integer.bitCount(secondBits.intValue());
                int firstCount = Integer.bitCount(firstBits.intValue());

                return secondCount - firstCount;
            }
            case 5: {
                ByteSequence one = (ByteSequence) a;
                ByteSequence two = (ByteSequence) b;

                int result = 0;

                for (int index = 0; index < one.bytes.length && index < two.bytes.length; index++) {
                    // Bytes are read unsigned, so -1 counts as 255 and sorts after 1.
                    int leftVal = ByteSequence.toUnsigned(one.byteAt(index));
                    int rightVal = ByteSequence.toUnsigned(two.byteAt(index));

                    int cmp = Integer.compare(leftVal, rightVal);

                    if (cmp != 0) {
                        result = cmp;
                        break;
                    }
                }

                // Equal common prefix: the shorter sequence sorts first
                return result != 0 ? result : Integer.compare(one.bytes.length, two.bytes.length);
            }
            case 4: {
                byte[] firstArr = (byte[]) a;
                byte[] secondArr = (byte[]) b;
                int firstLength = firstArr.length;
                int secondLength = secondArr.length;
                // Only lengths are compared, so equal-length arrays compare equal whatever their
                // contents.
                return firstLength - secondLength;
            }
            case 7: {
                RectBounds first = (RectBounds) a;
                RectBounds second = (RectBounds) b;

                // Rectangles order by top and then by left, both ascending, before the area rule
                // applies.
                if (first.top < second.top) {
                    return -1;
                } else if (first.top > second.top) {
                    return 1;
                }

                if (first.left < second.left) {
                    return -1;
                } else if (first.left > second.left) {
                    return 1;
                }

                float h1 = first.bottom - first.top;
                float w1 = first.right - first.left;
                float h2 = second.bottom - second.top;
                float w2 = second.right - second.left;

                float area1 = h1 * w1;
                float area2 = h2 * w2;

                // Larger area sorts first
                if (area1 < area2) {
                    return 1;
                }
                return area1 > area2 ? -1 : 0;
            }
            case (byte)6: {
                SortableEntry first = (SortableEntry) a;
                SortableEntry second = (SortableEntry) b;
                // Lower priority sorts first, and equal priorities fall back to ascending
                // sequence.
                int cmp = first.priority - second.priority;
                return cmp != 0 ? cmp : Long.compare(first.sequence, second.sequence);
            }
        }
    }

    public TypedComparator(byte kind) {
        this.kind = kind;
    }
}
