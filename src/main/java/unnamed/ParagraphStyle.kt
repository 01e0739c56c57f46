/*
 * Holds paragraph layout values and checks on construction that lineHeight is either hba.c or
 * non-negative. lineHeight is compared through hba.a rather than as a raw Long. merge lets xj7.a
 * combine this style with another, and equals, hashCode and toString cover all nine fields.
 */
package unnamed

class ParagraphStyle(
    val textAlign: Int,
    val textDirection: Int,
    val lineHeight: Long,
    val textIndent: r9a?,
    val platformStyle: cq7?,
    val lineHeightStyle: wu5?,
    val lineBreak: Int,
    val hyphens: Int,
    val textMotion: paa?
) : pp {
    // Bit 1 of the mask selects the default textAlign, bit 8 the default textIndent
    constructor(
        textAlign: Int,
        textIndent: r9a?,
        mask: Int
    ) : this(
        if ((mask and 1) != 0) 0 else textAlign,
        0,
        hba.c,
        if ((mask and 8) != 0) null else textIndent,
        null,
        null,
        0,
        0,
        null
    )

    /**
     * A lineHeight equal to hba.c skips the check; any other value must give hba.c(lineHeight) of
     * at least 0, and a NaN result also fails !(x >= 0f) and reaches zy4.c.
     */
    init {
        if (!hba.a(lineHeight, hba.c) &&
            !(hba.c(lineHeight) >= 0f)
        ) {
            zy4.c(
                "lineHeight can't be negative (" + hba.c(lineHeight) + ")"
            )
        }
    }

    /**
     * A null other returns this unchanged; otherwise this and all nine of other's fields go to
     * xj7.a, which decides how they combine.
     */
    fun merge(other: ParagraphStyle?): ParagraphStyle {
        if (other == null) return this
        return xj7.a(
            this,
            other.textAlign,
            other.textDirection,
            other.lineHeight,
            other.textIndent,
            other.platformStyle,
            other.lineHeightStyle,
            other.lineBreak,
            other.hyphens,
            other.textMotion
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ParagraphStyle) return false

        if (this.textAlign != other.textAlign) return false
        if (textDirection != other.textDirection) return false
        if (!hba.a(lineHeight, other.lineHeight)) return false
        if (textIndent != other.textIndent) return false
        if (platformStyle != other.platformStyle) return false
        if (lineHeightStyle != other.lineHeightStyle) return false
        if (lineBreak != other.lineBreak) return false
        if (hyphens != other.hyphens) return false
        if (textMotion != other.textMotion) return false

        return true
    }

    /**
     * Fields are folded in equals order with factor 31, and null fields count as 0; a textAlign of
     * 2 starts the result at 62.
     */
    override fun hashCode(): Int {
        var result = textAlign.hashCode() * 31
        result = FloatMath.hashCombine(textDirection, result, 31)
        result = NumericStringHelpers.hashCombine(lineHeight, result, 31)
        result = (result + (textIndent?.hashCode() ?: 0)) * 31
        result = (result + (platformStyle?.hashCode() ?: 0)) * 31
        result = (result + (lineHeightStyle?.hashCode() ?: 0)) * 31
        result = FloatMath.hashCombine(lineBreak, result, 31)
        result = FloatMath.hashCombine(hyphens, result, 31)
        return result + (textMotion?.hashCode() ?: 0)
    }

    /**
     * The Int and Long fields print through their helpers rather than as raw numbers.
     */
    override fun toString(): String {
        return "ParagraphStyle(" +
            "textAlign=" + f6a.b(textAlign) + ", " +
            "textDirection=" + p7a.a(textDirection) + ", " +
            "lineHeight=" + hba.e(lineHeight) + ", " +
            "textIndent=" + textIndent + ", " +
            "platformStyle=" + platformStyle + ", " +
            "lineHeightStyle=" + lineHeightStyle + ", " +
            "lineBreak=" + ru5.a(lineBreak) + ", " +
            "hyphens=" + dq4.a(hyphens) + ", " +
            "textMotion=" + textMotion +
            ")"
    }
}
