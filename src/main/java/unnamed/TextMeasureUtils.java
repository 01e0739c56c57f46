/*
 * Measures placeholder text. createParagraph joins the range 0 until maxLines with newlines into a
 * ParagraphInput and wraps it in a TextLayout. measureHeight lays out a single line and packs its
 * rounded height and width into one long.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public abstract class TextMeasureUtils {
    public static final String paragraphSample = kotlin.text.b.m(10, "H");

    // Packs the two measured dimensions into one long, the first in the high 32 bits.
    public static long measureHeight(TextStyle3 textStyle, DensityScope density, FontFamilyResolver fontFamilyResolver) {
        TextLayout createParagraph = createParagraph(textStyle, density, fontFamilyResolver, 1, false);
        // Masking with 0xffffffffL stops a negative width from sign-extending into the height
        // bits. Example: values of 21 and 101 give 21*2^32+101 = 90194313317.
        return (long) CommonUtils.ceilToInt(createParagraph.paragraph.getHeight()) << 32 | CommonUtils.ceilToInt(createParagraph.width) & 0xffffffffL;
    }

    public static final TextLayout createParagraph(TextStyle3 textStyle, DensityScope density, FontFamilyResolver fontFamilyResolver, int maxLines, boolean ellipsis) {
        String text = CollectionsKt.W(CoercionUtils.intRangeUntil(0, maxLines), "\n", null, null, new SeparatorFormatter((byte) 5), 30);
        EmptyArgs emptyList = EmptyArgs.empty;
        return new TextLayout(new ParagraphInput(text, textStyle, emptyList, emptyList, fontFamilyResolver, density, ellipsis), maxLines, 1, ConstraintsFactory.create(0, 0, 0, 0, 15));
    }
}
