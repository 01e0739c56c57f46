/*
 * Tracks one cached key: its id, its metadata, a sorted set of CacheSpan entries and a list of
 * locked byte ranges. findSpan returns either the stored span covering a position or a synthetic
 * uncached span that reaches up to the next stored span. getCachedBytes builds on findSpan to
 * measure how far cached data runs from a position. hasLockedRange checks the locks list. Equality
 * and hashing ignore the locks.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.TreeSet;

public final class CachedContent {

    public final int contentId;
    public final String key;
    public EntryMetadata metadata;
    public final TreeSet spans;
    public final ArrayList locks;

    public CachedContent(int contentId, String key, EntryMetadata metadata) {
        this.contentId = contentId;
        this.key = key;
        this.metadata = metadata;
        this.spans = new TreeSet();
        this.locks = new ArrayList();
    }

    // A negative result is the length of the uncached gap starting at position.
    public final long getCachedBytes(long position, long length) {
        Preconditions.checkArgument(position >= 0);
        Preconditions.checkArgument(length >= 0);
        // findSpan never returns null, so span.length and span.isCached can be read directly.
        CacheSpan span = findSpan(position, length);
        long spanLength = span.length;
        if (!span.isCached) {
            // A length of -1 marks a gap with no stored span after it. It is treated as unbounded,
            // so the result is simply -length.
            if (spanLength == -1) {
                spanLength = Long.MAX_VALUE;
            }
            return -Math.min(spanLength, length);
        }
        long queryEnd = position + length;
        // Treats position + length overflowing past Long.MAX_VALUE as an open end.
        if (queryEnd < 0) {
            queryEnd = Long.MAX_VALUE;
        }
        long currentEnd = span.position + spanLength;
        if (currentEnd < queryEnd) {
            // Chains spans that start at or before the current end. For example, spans [0,10) and
            // [10,25) queried at position 5 with length 30 extend the end to 25 and return min(20,
            // 30) = 20.
            Iterator it = this.spans.tailSet(span, false).iterator();
            while (it.hasNext()) {
                CacheSpan nextSpan = (CacheSpan) it.next();
                long nextPosition = nextSpan.position;
                if (nextPosition > currentEnd) {
                    break;
                }
                currentEnd = Math.max(currentEnd, nextPosition + nextSpan.length);
                if (currentEnd >= queryEnd) {
                    break;
                }
            }
        }
        return Math.min(currentEnd - position, length);
    }

    public final CacheSpan findSpan(long position, long length) {
        // The probe has length -1, so floor and ceiling use it only to locate neighbours at this
        // position in the set's ordering.
        CacheSpan lookupSpan = new CacheSpan(this.key, position, -1L, -9223372036854775807L, null);
        CacheSpan floorSpan = (CacheSpan) this.spans.floor(lookupSpan);
        if (floorSpan != null) {
            // The floor span is returned only if its end lies beyond the position, meaning it
            // actually covers the position.
            if (floorSpan.position + floorSpan.length > position) {
                return floorSpan;
            }
        }
        CacheSpan ceilingSpan = (CacheSpan) this.spans.ceiling(lookupSpan);
        long spanLength = length;
        if (ceilingSpan != null) {
            long gap = ceilingSpan.position - position;
            // With no following span, the gap keeps the requested length, which may be -1 for
            // open-ended.
            spanLength = length == -1 ? gap : Math.min(gap, length);
        }
        return new CacheSpan(this.key, position, spanLength, -9223372036854775807L, null);
    }

    /**
     * Returns true if any single lock contains the whole range. An open-ended lock (length -1)
     * contains every range starting at or after its position. A query of length -1 is only
     * contained by an open-ended lock. For example, lock (10, 20) contains query (12, 5), since 17
     * <= 30.
     */
    public final boolean hasLockedRange(long position, long length) {
        for (int i = 0; i < this.locks.size(); i++) {
            LockRange lockRange = (LockRange) this.locks.get(i);
            long lockPosition = lockRange.position;
            long lockLength = lockRange.length;
            if (lockLength == -1) {
                if (position >= lockPosition) {
                    return true;
                }
            } else if (length != -1 && lockPosition <= position) {
                if (position + length <= lockPosition + lockLength) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && CachedContent.class == obj.getClass()) {
            CachedContent cachedContent = (CachedContent) obj;
            return this.contentId == cachedContent.contentId && this.key.equals(cachedContent.key) && this.spans.equals(cachedContent.spans) && this.metadata.equals(cachedContent.metadata);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses only fields that equals also compares, so equal instances hash alike.
        return this.metadata.hashCode() + HashCombiner.combine(this.contentId * 31, 31, this.key);
    }
}
