/*
 * Value holder for one frame, identified by group key and optional offset; equality, hashing and
 * text ignore the source information because it is never stored.
 */
package unnamed

class ComposeStackTraceFrame(
    val groupKey: Int,
    // The source information is accepted but not retained.
    sourceInfo: FrameSourceInfo?,
    val groupOffset: Int?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ComposeStackTraceFrame) return false

        if (groupKey != other.groupKey) return false
        if (groupOffset != other.groupOffset) return false

        return true
    }

    override fun hashCode(): Int {
        var result = groupKey.hashCode()
        // The missing source information contributes 0.
        result = 31 * result
        // A null offset contributes 0, so frames that differ only in a null offset versus an
        // offset whose hash is 0 hash alike.
        result = 31 * result + (groupOffset?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // The source information always prints as null here, whatever was passed in.
        return "ComposeStackTraceFrame(groupKey=$groupKey, sourceInfo=null, groupOffset=$groupOffset)"
    }
}
