/*
 * Holds a set of text styling attributes and compares, hashes and prints them as one value. Color
 * and size fields are Long values whose default is Color.Unspecified or TextUnit.Unspecified, and
 * every nullable attribute uses null for unset. The two secondary constructors chain down to the
 * primary one and turn a plain color into colorStyle on the way. merge hands the other style's
 * attributes to fastMerge, and equals is split into equalsStyle and equalsDecorations, which
 * together cover every field.
 */
package unnamed

/**
 * The primary constructor takes the color already wrapped as colorStyle and is the only path that
 * sets drawStyle, since both secondary constructors end up passing null for it.
 */
class SpanStyle(
    val colorStyle: TextForegroundStyle,
    val fontSize: Long,
    val fontWeight: FontWeight?,
    val fontStyle: FontStyle?,
    val fontSynthesis: FontSynthesis?,
    val fontFamily: FontFamily?,
    val fontFeatureSettings: String?,
    val letterSpacing: Long,
    val baselineShift: BaselineShift?,
    val textGeometricTransform: TextGeometricTransform?,
    val localeList: LocaleList?,
    val background: Long,
    val textDecoration: TextDecoration?,
    val shadow: Shadow?,
    val platformStyle: PlatformSpanStyle?,
    val drawStyle: DrawStyle?
) : pp {

    /**
     * Every parameter has a default, so callers name only what they set. platformStyle is fixed to
     * null, and the call continues to the 15-parameter constructor below.
     */
    constructor(
        color: Long = Color.Unspecified,
        fontSize: Long = TextUnit.Unspecified,
        fontWeight: FontWeight? = null,
        fontStyle: FontStyle? = null,
        fontSynthesis: FontSynthesis? = null,
        fontFamily: FontFamily? = null,
        fontFeatureSettings: String? = null,
        letterSpacing: Long = TextUnit.Unspecified,
        baselineShift: BaselineShift? = null,
        textGeometricTransform: TextGeometricTransform? = null,
        localeList: LocaleList? = null,
        background: Long = Color.Unspecified,
        textDecoration: TextDecoration? = null,
        shadow: Shadow? = null
    ) : this(
        color = color,
        fontSize = fontSize,
        fontWeight = fontWeight,
        fontStyle = fontStyle,
        fontSynthesis = fontSynthesis,
        fontFamily = fontFamily,
        fontFeatureSettings = fontFeatureSettings,
        letterSpacing = letterSpacing,
        baselineShift = baselineShift,
        textGeometricTransform = textGeometricTransform,
        localeList = localeList,
        background = background,
        textDecoration = textDecoration,
        shadow = shadow,
        platformStyle = null
    )

    /**
     * Chooses colorStyle from color and fixes drawStyle to null before calling the primary
     * constructor.
     */
    constructor(
        color: Long,
        fontSize: Long,
        fontWeight: FontWeight?,
        fontStyle: FontStyle?,
        fontSynthesis: FontSynthesis?,
        fontFamily: FontFamily?,
        fontFeatureSettings: String?,
        letterSpacing: Long,
        baselineShift: BaselineShift?,
        textGeometricTransform: TextGeometricTransform?,
        localeList: LocaleList?,
        background: Long,
        textDecoration: TextDecoration?,
        shadow: Shadow?,
        platformStyle: PlatformSpanStyle?
    ) : this(
        colorStyle = if (color != Color.Unspecified) {
            // Example: any color other than Color.Unspecified is wrapped in a new ColorStyle.
            ColorStyle(color)
        } else {
            // Color.Unspecified, the default of the constructor above, maps to the shared
            // TextForegroundStyle.Unspecified instead of a ColorStyle.
            TextForegroundStyle.Unspecified
        },
        fontSize = fontSize,
        fontWeight = fontWeight,
        fontStyle = fontStyle,
        fontSynthesis = fontSynthesis,
        fontFamily = fontFamily,
        fontFeatureSettings = fontFeatureSettings,
        letterSpacing = letterSpacing,
        baselineShift = baselineShift,
        textGeometricTransform = textGeometricTransform,
        localeList = localeList,
        background = background,
        textDecoration = textDecoration,
        shadow = shadow,
        platformStyle = platformStyle,
        drawStyle = null
    )

    /**
     * Compares every attribute except colorStyle, textDecoration, shadow and drawStyle, which
     * equalsDecorations checks. && binds tighter than ||, so identity alone returns true, and
     * otherwise all twelve comparisons must hold.
     */
    fun equalsStyle(other: SpanStyle): Boolean {
        return this === other ||
            (fontSize == other.fontSize) &&
            (fontWeight == other.fontWeight) &&
            (fontStyle == other.fontStyle) &&
            (fontSynthesis == other.fontSynthesis) &&
            (fontFamily == other.fontFamily) &&
            (fontFeatureSettings == other.fontFeatureSettings) &&
            (letterSpacing == other.letterSpacing) &&
            (baselineShift == other.baselineShift) &&
            (textGeometricTransform == other.textGeometricTransform) &&
            (localeList == other.localeList) &&
            (background == other.background) &&
            (platformStyle == other.platformStyle)
    }

    /**
     * Covers the four fields equalsStyle skips. It has no identity shortcut of its own, so it
     * always compares all four.
     */
    fun equalsDecorations(other: SpanStyle): Boolean {
        return (colorStyle == other.colorStyle) &&
            (textDecoration == other.textDecoration) &&
            (shadow == other.shadow) &&
            (drawStyle == other.drawStyle)
    }

    /**
     * A null other returns this unchanged, with no new object.
     */
    fun merge(other: SpanStyle?): SpanStyle {
        if (other == null) {
            return this
        }

        // Only other's colorStyle is read here. fastMerge is called on this, so this style reaches
        // it as the receiver while every argument comes from other.
        val color = other.colorStyle.b()
        val brush = other.colorStyle.c()
        val alpha = other.colorStyle.a()
        return fastMerge(
            color,
            brush,
            alpha,
            other.fontSize,
            other.fontWeight,
            other.fontStyle,
            other.fontSynthesis,
            other.fontFamily,
            other.fontFeatureSettings,
            other.letterSpacing,
            other.baselineShift,
            other.textGeometricTransform,
            other.localeList,
            other.background,
            other.textDecoration,
            other.shadow,
            other.platformStyle,
            other.drawStyle
        )
    }

    /**
     * Checks identity, then type, then both halves. equalsStyle runs first, so the four decoration
     * fields are compared only once the other twelve match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SpanStyle) {
            return false
        }

        return equalsStyle(other) && equalsDecorations(other)
    }

    /**
     * Folds in each field with a multiply-by-31 step. colorStyle contributes three values, in the
     * same b, c, a order that merge reads them in, and each null attribute contributes 0. Example:
     * with every nullable attribute null, only those three values and the four Long fields change
     * the result.
     */
    override fun hashCode(): Int {
        var result = colorStyle.b().hashCode()
        result = 31 * result + colorStyle.c().hashCode()
        result = 31 * result + colorStyle.a().hashCode()

        result = 31 * result + fontSize.hashCode()
        // fontWeight?.d is added directly, without hashCode, so d is used here as an Int.
        result = 31 * result + (fontWeight?.d ?: 0)
        result = 31 * result + (fontStyle?.a?.hashCode() ?: 0)
        result = 31 * result + (fontSynthesis?.a?.hashCode() ?: 0)
        result = 31 * result + (fontFamily?.hashCode() ?: 0)
        result = 31 * result + (fontFeatureSettings?.hashCode() ?: 0)
        result = 31 * result + letterSpacing.hashCode()
        result = 31 * result + (baselineShift?.a?.hashCode() ?: 0)
        result = 31 * result + (textGeometricTransform?.hashCode() ?: 0)
        result = 31 * result + (localeList?.d?.hashCode() ?: 0)
        result = 31 * result + background.hashCode()
        result = 31 * result + (textDecoration?.a?.hashCode() ?: 0)
        result = 31 * result + (shadow?.hashCode() ?: 0)
        result = 31 * result + (platformStyle?.hashCode() ?: 0)
        result = 31 * result + (drawStyle?.hashCode() ?: 0)
        return result
    }

    /**
     * The Long color and size fields go through Color.i and TextUnit.e instead of being printed as
     * raw numbers. The three colorStyle values are labelled color, brush and alpha.
     */
    override fun toString(): String {
        return "SpanStyle(" +
            "color=${Color.i(colorStyle.b())}, " +
            "brush=${colorStyle.c()}, " +
            "alpha=${colorStyle.a()}, " +
            "fontSize=${TextUnit.e(fontSize)}, " +
            "fontWeight=$fontWeight, " +
            "fontStyle=$fontStyle, " +
            "fontSynthesis=$fontSynthesis, " +
            "fontFamily=$fontFamily, " +
            "fontFeatureSettings=$fontFeatureSettings, " +
            "letterSpacing=${TextUnit.e(letterSpacing)}, " +
            "baselineShift=$baselineShift, " +
            "textGeometricTransform=$textGeometricTransform, " +
            "localeList=$localeList, " +
            "background=${Color.i(background)}, " +
            "textDecoration=$textDecoration, " +
            "shadow=$shadow, " +
            "platformStyle=$platformStyle, " +
            "drawStyle=$drawStyle" +
            ")"
    }
}
