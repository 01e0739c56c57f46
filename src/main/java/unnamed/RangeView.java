/*
 * Set view over one group of a SortedTable's values, bounded by its offsets array. Group i spans
 * offsets[i] up to offsets[i+1]. Group -1 spans 0 up to offsets[0]. contains binary-searches only
 * that span, using SortedTable.NULL_FILTER for group -1 and Threshold.FILTER otherwise, so the
 * span must be sorted for that comparator.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Iterator;

public final class RangeView extends AbstractSet {

    public final SortedTable backing;
    public final int groupIndex;

    public RangeView(SortedTable sortedTable, int i) {
        super();
        this.backing = sortedTable;
        this.groupIndex = i;
    }

    public final int getStart() {
        int i = this.groupIndex;
        if (i == -1) {
            return 0;
        }
        return this.backing.offsets[i];
    }

    public final int getEnd() {
        return this.backing.offsets[this.groupIndex + 1];
    }

    @Override
    public final boolean contains(Object o) {
        int start = getStart();
        int end = getEnd();
        return Arrays.binarySearch(this.backing.values, start, end, o, this.groupIndex == -1 ? SortedTable.NULL_FILTER : Threshold.FILTER) >= 0;
    }

    @Override
    public final Iterator iterator() {
        return new RangeIterator(this, (byte) 0);
    }

    @Override
    public final int size() {
        return getEnd() - getStart();
    }

}
