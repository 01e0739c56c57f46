/*
 * Metadata entry that holds an ordered list of slow-motion segments. Construction is rejected when
 * any segment starts before the previous one ends. Equality and hash depend only on the list.
 */
package unnamed;

import java.util.ArrayList;

public final class SlowMotionData implements MetadataEntry {
    public final ArrayList segments;

    public SlowMotionData(ArrayList arrayList) {
        // The list is stored as given, so later changes by the caller are not checked again.
        this.segments = arrayList;
        // Segments must not overlap: each one starts at or after the previous end
        boolean overlapping = false;
        if (!arrayList.isEmpty()) {
            // Example: [0,100] then [100,200] passes, because a start equal to the previous end is
            // allowed. [0,100] then [50,150] fails. An empty list passes.
            long j = ((Segment) arrayList.get(0)).endTime;
            int i = 1;
            while (true) {
                if (i >= arrayList.size()) {
                    break;
                } else if (((Segment) arrayList.get(i)).startTime < j) {
                    overlapping = true;
                    break;
                } else {
                    j = ((Segment) arrayList.get(i)).endTime;
                    i++;
                }
            }
        }
        Preconditions.checkArgument(!overlapping);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact same class, then compares the lists element by element.
        return obj != null && SlowMotionData.class == obj.getClass() && this.segments.equals(((SlowMotionData) obj).segments);
    }

    @Override
    public final int hashCode() {
        return this.segments.hashCode();
    }

    @Override
    public final String toString() {
        return "SlowMotion: segments=" + this.segments;
    }
}
