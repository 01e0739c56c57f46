/*
 * Table of media samples stored in parallel offset, size, timestamp and flag arrays, which must
 * share one length. indexOfCeiling and indexOfFloor map a time to a sample index, returning -1
 * when the table is empty or no sample fits. When timestampsSorted is false, both search through
 * sortedIndices, which must list sample indices in ascending timestamp order.
 */
package unnamed;

import java.util.Arrays;

public final class SampleIndex {
    public final grd track;
    public final long[] offsets;
    public final int[] sizes;
    public final int sampleCount;
    public final long[] timestampsUs;
    public final int[] flags;
    public final int[] sortedIndices;
    public final boolean timestampsSorted;
    public final long durationUs;
    public final int count;

    public SampleIndex(grd track, long[] offsets, int[] sizes, int sampleCount, long[] timestampsUs, int[] flags, int[] sortedIndices, boolean timestampsSorted, long durationUs, int count) {
        int sizesLength = sizes.length;
        int timestampsUsLength = timestampsUs.length;
        // tt8.w receives each length check against timestampsUs. The length of sortedIndices is
        // not checked.
        tt8.w(sizesLength == timestampsUsLength);
        tt8.w(offsets.length == timestampsUsLength);
        int flagsLength = flags.length;
        tt8.w(flagsLength == timestampsUsLength);
        this.track = track;
        this.offsets = offsets;
        this.sizes = sizes;
        this.sampleCount = sampleCount;
        this.timestampsUs = timestampsUs;
        this.flags = flags;
        this.sortedIndices = sortedIndices;
        this.timestampsSorted = timestampsSorted;
        this.durationUs = durationUs;
        this.count = count;
        if (flagsLength > 0) {
            // The stored array is the caller's own, so setting bit 0x20000000 on the last sample
            // changes it for the caller too. Empty tables get no mark.
            flags[flagsLength - 1] |= 0x20000000;
        }
    }

    public final int indexOfCeiling(long ceilingValue) {
        long[] timestampsArray = this.timestampsUs;
        if (timestampsArray.length > 0) {
            int i;
            if (this.timestampsSorted) {
                String unusedValue = xpf.a;
                int index = Arrays.binarySearch(timestampsArray, ceilingValue);
                if (index < 0) {
                    // ~index is the insertion point, meaning the first larger timestamp. It
                    // becomes -1 when it equals the length.
                    return ~index < timestampsArray.length ? ~index : -1;
                }
                i = index + 1;
                // binarySearch may land on any equal element, so this scans to the last one. For
                // [0,10,10,20], target 10 gives 2, 15 gives 3, and 25 gives -1.
                while (i < timestampsArray.length && timestampsArray[i] == ceilingValue) {
                    i++;
                }
                return i - 1;
            }
            int[] sortedIndices = this.sortedIndices;
            int left = 0;
            int right = sortedIndices.length - 1;
            int result = -1;
            // Lower-bound search: result ends at the leftmost position in sortedIndices whose
            // timestamp is at least the target.
            while (left <= right) {
                int middle = left + (right - left) / 2;
                if (timestampsArray[sortedIndices[middle]] >= ceilingValue) {
                    result = middle;
                    right = middle - 1;
                } else {
                    left = middle + 1;
                }
            }
            if (result != -1) {
                long currentValue = timestampsArray[sortedIndices[result]];
                // An exact match moves to the last position with that timestamp. For timestamps
                // [30,10,10] with sortedIndices [1,2,0], target 10 returns sample 2, 20 returns
                // sample 0, and 40 returns -1.
                if (currentValue == ceilingValue) {
                    i = result;
                    while (i < sortedIndices.length - 1) {
                        int i4 = i + 1;
                        if (timestampsArray[sortedIndices[i4]] != currentValue) {
                            break;
                        }
                        i = i4;
                    }
                    result = i;
                }
                return sortedIndices[result];
            }
        }
        return -1;
    }

    public final int indexOfFloor(long floorValue) {
        long[] timestampsArray = this.timestampsUs;
        if (timestampsArray.length > 0) {
            if (this.timestampsSorted) {
                // The sorted case is handed to xpf.s with false.
                return xpf.s(timestampsArray, floorValue, false);
            }
            int[] sortedIndices = this.sortedIndices;
            int left = 0;
            int right = sortedIndices.length - 1;
            int result = -1;
            // Upper-bound search: result ends at the rightmost position whose timestamp is at most
            // the target.
            while (left <= right) {
                int middle = left + (right - left) / 2;
                if (timestampsArray[sortedIndices[middle]] <= floorValue) {
                    result = middle;
                    left = middle + 1;
                } else {
                    right = middle - 1;
                }
            }
            if (result != -1) {
                long currentValue = timestampsArray[sortedIndices[result]];
                // Only an exact match walks back to the first equal position. For [30,10,10] with
                // [1,2,0], target 10 returns sample 1, 20 returns sample 2, and 5 returns -1.
                if (currentValue == floorValue) {
                    while (result > 0) {
                        int i5 = result - 1;
                        if (timestampsArray[sortedIndices[i5]] != currentValue) {
                            break;
                        }
                        result = i5;
                    }
                }
                return sortedIndices[result];
            }
        }
        return -1;
    }
}
