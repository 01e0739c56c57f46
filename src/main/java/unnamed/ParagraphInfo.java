/*
 * Records where one TextParagraph sits within a larger range: its character span, its line span
 * and its top and bottom. shiftOffset and clampOffsetToParagraph move offsets by startIndex in
 * opposite directions, and the two translate methods move a Rect2 vertically by top or -top.
 * equals covers all seven fields, comparing the paragraph by reference.
 */
package unnamed;

public final class ParagraphInfo {
    public final TextParagraph paragraph;
    public final int startIndex;
    public final int endIndex;
    public final int startLineIndex;
    public final int endLineIndex;
    public final float top;
    public final float bottom;

    public ParagraphInfo(TextParagraph paragraph, int startIndex, int endIndex, int startLineIndex, int endLineIndex, float top, float bottom) {
        this.paragraph = paragraph;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.startLineIndex = startLineIndex;
        this.endLineIndex = endLineIndex;
        this.top = top;
        this.bottom = bottom;
    }

    /**
     * The range packs one end in the high 32 bits and the other in the low 32, and startIndex is
     * added to each half; with startIndex 10, halves 2 and 5 become 12 and 15. With keepEmpty
     * true, TextRanges.EMPTY is returned as is instead of shifted.
     */
    public final long shiftOffset(long range, boolean keepEmpty) {
        if (keepEmpty) {
            long empty = TextRanges.EMPTY;
            if (TextRanges.isEqual(range, empty)) {
                return empty;
            }
        }
        int flags = TextRanges.FLAGS;
        int start = this.startIndex;
        return TextRangeFactory.create((((int) (range >> 32)) + start), (((int) (range & 4294967295L)) + start));
    }

    // The offset packs x into the high 32 bits and y into the low 32 bits.
    public final Rect2 translateByTop(Rect2 rect) {
        return rect.translate((long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(this.top) & 0xffffffffL);
    }

    /**
     * Same packing as translateByTop, but with -top as y and x kept at 0; top 40 gives an offset
     * of 0, -40.
     */
    public final Rect2 translateByNegTop(Rect2 rect) {
        float top = -this.top;
        return rect.translate((long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL);
    }

    /**
     * The offset passes through CoercionUtils.coerceIn with startIndex and endIndex as bounds, and
     * startIndex is then subtracted; with startIndex 10, an in-bounds offset of 15 gives 5.
     */
    public final int clampOffsetToParagraph(int offset) {
        int start = this.startIndex;
        return CoercionUtils.coerceIn(offset, start, this.endIndex) - start;
    }

    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ParagraphInfo) {
                ParagraphInfo that = (ParagraphInfo) o;
                // Paragraphs match only when they are the same instance.
                if (this.paragraph != that.paragraph) {
                    return false;
                }
                // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f,
                // unlike ==.
                if (this.startIndex == that.startIndex && this.endIndex == that.endIndex
                        && this.startLineIndex == that.startLineIndex && this.endLineIndex == that.endLineIndex
                        && Float.compare(this.top, that.top) == 0 && Float.compare(this.bottom, that.bottom) == 0) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the fields in declaration order through mixInt and mixFloat with 31, then adds
        // bottom's hash; equal objects share the same paragraph instance, so paragraph.hashCode()
        // agrees with equals.
        return Float.hashCode(this.bottom) + HashUtils.mixFloat(HashUtils.mixInt(this.endLineIndex, HashUtils.mixInt(this.startLineIndex, HashUtils.mixInt(this.endIndex, HashUtils.mixInt(this.startIndex, this.paragraph.hashCode() * 31, 31), 31), 31), 31), this.top, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ParagraphInfo(paragraph=");
        sb.append(this.paragraph);
        sb.append(", startIndex=");
        sb.append(this.startIndex);
        sb.append(", endIndex=");
        NumericStringHelpers.appendIntsAndStrings(this.endIndex, this.startLineIndex, ", startLineIndex=", ", endLineIndex=", sb);
        sb.append(this.endLineIndex);
        sb.append(", top=");
        sb.append(this.top);
        sb.append(", bottom=");
        sb.append(this.bottom);
        sb.append(')');
        return sb.toString();
    }
}
