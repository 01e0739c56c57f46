/*
 * Describes a media track group with per-track sizes and flags. The constructor checks that both
 * arrays match the group length and clones them, so later changes to the caller's arrays do not
 * reach this object. Equality and hash cover the layout, the interleaved flag and the array
 * contents.
 */
package unnamed;

import java.util.Arrays;

public final class TrackGroupInfo {
    public final int length;
    public final MediaTrackGroup layout;
    public final boolean interleaved;
    public final int[] sizes;
    public final boolean[] flags;

    static {
        DeviceMatcher.keyOf(0);
        DeviceMatcher.keyOf(1);
        DeviceMatcher.keyOf(3);
        DeviceMatcher.keyOf(4);
    }

    public TrackGroupInfo(MediaTrackGroup layout, boolean interleavedArg, int[] sizesArg, boolean[] flagsArg) {
        // The length comes from the layout and is used to validate the arrays. For a layout of
        // length 3, both arrays must have exactly 3 entries or checkArgument rejects the call.
        length = layout.length;
        ArgumentChecks.checkArgument(length == sizesArg.length && length == flagsArg.length);
        this.layout = layout;
        // Interleaving is recorded only for groups with more than one track; a single-track group
        // always stores false.
        interleaved = interleavedArg && length > 1;
        sizes = (int[]) sizesArg.clone();
        flags = (boolean[]) flagsArg.clone();
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o != null) {
                Class cls = o.getClass();
                // Exact class comparison means only another TrackGroupInfo can ever be equal.
                if (TrackGroupInfo.class == cls) {
                    TrackGroupInfo other = (TrackGroupInfo) o;
                    if (this.interleaved == other.interleaved && layout.equals(other.layout) && Arrays.equals(sizes, other.sizes) && Arrays.equals(flags, other.flags)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is ((layout * 31 + interleaved) * 31 + sizes) * 31 + flags, where interleaved
        // counts as 1 or 0 and the arrays are hashed by content.
        int hash = (layout.hashCode() * 31 + (interleaved ? 1 : 0)) * 31;
        int hash2 = (Arrays.hashCode(sizes) + hash) * 31;
        return Arrays.hashCode(flags) + hash2;
    }
}
