/*
 * Keeps a shared empty float array and, at class load, builds a one-byte-per-slot metadata table
 * sized from HashTableUtils.initialCapacity(0).
 */
package unnamed;

import java.util.Arrays;

public abstract class PackedFloats {

    public static final float[] EMPTY_FLOATS = new float[0];

    static {
        long[] metadata = HashTableUtils.EMPTY_GROUP;
        int initialCapacity = HashTableUtils.initialCapacity(0);
        int max = initialCapacity > 0 ? Math.max(7, HashTableUtils.normalizeCapacity(initialCapacity)) : 0;
        if (max != 0) {
            // Reserves at least max + 1 bytes, rounded to whole longs. For max 7 this gives 16
            // bytes, so size is 2, and the later write lands in word 0 with shift 56.
            int paddedCapacity = (max + 15) & (-8);
            int size = paddedCapacity >> 3;
            long[] newMetadata = new long[size];
            // every byte starts as 0x80
            Arrays.fill(newMetadata, 0, size, -9187201950435737472L);
            metadata = newMetadata;
        }
        int index = max >> 3;
        int shift = (max & 7) << 3;
        // sets the byte at position max to 0xFF
        metadata[index] = (metadata[index] & (~(255L << shift))) | (255L << shift);
        float[] values = new float[max];
    }
}
