/*
 * Combines several child loaders, each paired with a list of track types, into one loader.
 * Position queries take the minimum over the children that report one, with Long.MIN_VALUE meaning
 * no position. continueLoading keeps advancing the children that are furthest behind until none
 * makes progress. The buffered position prefers children with certain track types and remembers
 * their last value.
 */
package unnamed;

import java.util.List;

public final class CompositeSequenceableLoader implements SequenceableLoader {
    public final PathwayList loaders;
    public long lastBufferedPosition;

    /**
     * The two lists are paired by index, and checkArgument rejects lists of different sizes.
     */
    public CompositeSequenceableLoader(List list, List list2) {
        ByteArrayWriter builder = ImmutableList.builder();
        int size = list.size();
        int size2 = list2.size();
        int i = 0;
        Preconditions.checkArgument(size == size2);
        while (i < list.size()) {
            builder.add(new TrackedLoader((SequenceableLoader) list.get(i), (List) list2.get(i)));
            i++;
        }
        this.loaders = builder.build();
        // Long.MIN_VALUE + 1 marks that no buffered position has been remembered yet.
        this.lastBufferedPosition = -9223372036854775807L;
    }

    @Override // unnamed.SequenceableLoader
    public final long getNextLoadPosition() {
        int i = 0;
        long j = Long.MAX_VALUE;
        while (true) {
            PathwayList pathwayList = this.loaders;
            if (i < pathwayList.size) {
                long e = ((TrackedLoader) pathwayList.get(i)).loader.getNextLoadPosition();
                if (e != Long.MIN_VALUE) {
                    j = Math.min(j, e);
                }
                i++;
            } else {
                // Example: children at 500 and MIN_VALUE give 500. If every child reports
                // MIN_VALUE, the min stays at MAX_VALUE and MIN_VALUE is returned.
                return j == Long.MAX_VALUE ? Long.MIN_VALUE : j;
            }
        }
    }

    @Override // unnamed.SequenceableLoader
    public final boolean isLoading() {
        int i = 0;
        while (true) {
            PathwayList pathwayList = this.loaders;
            if (i >= pathwayList.size) {
                return false;
            }
            // Returns true as soon as any child is loading. An empty loader list gives false.
            if (((TrackedLoader) pathwayList.get(i)).loader.isLoading()) {
                return true;
            }
            i++;
        }
    }

    @Override // unnamed.SequenceableLoader
    public final boolean continueLoading(LoadingInfo loadingInfo) {
        boolean z = false;
        while (true) {
            long e = getNextLoadPosition();
            // Stops once no child has a next load position.
            if (e == Long.MIN_VALUE) {
                return z;
            }
            boolean z2 = false;
            for (int i = 0; i < this.loaders.size; i++) {
                TrackedLoader entry = (TrackedLoader) this.loaders.get(i);
                long e2 = entry.loader.getNextLoadPosition();
                // A child also loads if its next position is at or before the playback position,
                // even when it is not the minimum.
                boolean z3 = e2 != Long.MIN_VALUE && e2 <= loadingInfo.playbackPosition;
                // Example: children at 100 and 300 with playback at 250 advance only the first
                // child. With playback at 400, both advance.
                if (e2 == e || z3) {
                    z2 |= entry.loader.continueLoading(loadingInfo);
                }
            }
            z |= z2;
            // Loops again after any progress, because the minimum position may have moved.
            if (!z2) {
                return z;
            }
        }
    }

    @Override // unnamed.SequenceableLoader
    public final long getBufferedPosition() {
        int i = 0;
        long j = Long.MAX_VALUE;
        long j2 = Long.MAX_VALUE;
        while (true) {
            PathwayList pathwayList = this.loaders;
            if (i >= pathwayList.size) {
                break;
            }
            TrackedLoader entry = (TrackedLoader) pathwayList.get(i);
            long t = entry.loader.getBufferedPosition();
            ImmutableList immutableList = entry.trackTypes;
            // Only children whose track types include 1, 2 or 4 feed j. Every child that reports a
            // position feeds j2.
            if ((immutableList.contains(1) || immutableList.contains(2) || immutableList.contains(4)) && t != Long.MIN_VALUE) {
                j = Math.min(j, t);
            }
            if (t != Long.MIN_VALUE) {
                j2 = Math.min(j2, t);
            }
            i++;
        }
        if (j != Long.MAX_VALUE) {
            this.lastBufferedPosition = j;
            return j;
        }
        // Example: no typed child reports a position, but another child reports 800. The
        // remembered value is returned if set, otherwise 800.
        if (j2 != Long.MAX_VALUE) {
            long j3 = this.lastBufferedPosition;
            return j3 != -9223372036854775807L ? j3 : j2;
        }
        // Reached when every child reports MIN_VALUE.
        return Long.MIN_VALUE;
    }

    @Override // unnamed.SequenceableLoader
    public final void reevaluateBuffer(long j) {
        int i = 0;
        while (true) {
            PathwayList pathwayList = this.loaders;
            if (i >= pathwayList.size) {
                return;
            }
            ((TrackedLoader) pathwayList.get(i)).reevaluateBuffer(j);
            i++;
        }
    }
}
