package unnamed

/**
 * Iterates over a laid-out text line by line, using the line boundaries of [layoutResult].
 */
class TextLayoutWordIterator(flag: Byte) : SegmentIteratorBase(flag) {

    /**
     * Must be assigned before any boundary call; otherwise access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var layoutResult: LayoutResult

    /**
     * Returns the range of the first line that starts at or after [offset], or null if there is none.
     */
    override fun precedingBoundary(offset: Int): IntArray? {
        // Empty text, or an offset at or past the end, has no following line to return.
        if (text().isEmpty() || offset >= text().length) return null
        val startOffset: Int
        val endOffset: Int
        if (offset < 0) {
            // If offset is out of range, start the search from the line of offset 0.
            startOffset = this.layoutResult.layout.lineOffset(0)
        } else {
            val lineNum = this.layoutResult.layout.lineOffset(offset)
            // Stay on the current line only when the offset is exactly at its start edge.
            startOffset = if (findWordBoundary(lineNum, rtlDirection) == offset) {
                lineNum
            } else {
                lineNum + 1
            }
        }
        // The offset was on the last line and past its start, so there is no next line.
        if (startOffset >= this.layoutResult.layout.lineCount) return null
        endOffset = findWordBoundary(startOffset, rtlDirection)
        // The end is exclusive. For a left-to-right line covering offsets 10 to 19 (lineEnd 20),
        // the result is 10 and 20.
        return wordRange(
            endOffset,
            findWordBoundary(startOffset, ltrDirection) + 1
        )
    }

    /**
     * Returns the range of the last line that ends at or before [offset], or null if there is none.
     */
    override fun followingBoundary(offset: Int): IntArray? {
        // An offset of 0 or less has no line ending before it.
        if (text().isEmpty() || offset <= 0) return null
        val startOffset: Int
        val endOffset: Int

        // An offset equal to the length counts as in range and is looked up directly.
        if (offset > text().length) {
            // If offset is out of range, start the search with the last text cursor index.
            startOffset = this.layoutResult.layout.lineOffset(text().length)
        } else {
            val lineNum = this.layoutResult.layout.lineOffset(offset)
            // Stay on the current line only when the offset is right after its end edge.
            startOffset = if (findWordBoundary(lineNum, ltrDirection) + 1 == offset) {
                lineNum
            } else {
                lineNum - 1
            }
        }
        // The offset was on the first line, before its end, so there is no earlier line.
        if (startOffset < 0) return null
        endOffset = findWordBoundary(startOffset, rtlDirection)
        return wordRange(
            endOffset,
            findWordBoundary(startOffset, ltrDirection) + 1
        )
    }

    /**
     * Returns the line's start when [direction] differs from the paragraph direction of the line,
     * otherwise the last offset of the line.
     */
    fun findWordBoundary(line: Int, direction: TextDirection): Int {
        // lineEnd is called with false as its second argument and then 1 is subtracted, giving the
        // last offset of the line.
        val lineStart = this.layoutResult.lineStart(line)
        val paragraphDirection = this.layoutResult.paragraphDirection(lineStart)
        if (direction != paragraphDirection) {
            return this.layoutResult.lineStart(line)
        }
        return this.layoutResult.layout.lineEnd(line, false) - 1
    }

    companion object {
        var instance: TextLayoutWordIterator? = null

        val rtlDirection = TextDirection.Rtl
        val ltrDirection = TextDirection.Ltr
    }

}
