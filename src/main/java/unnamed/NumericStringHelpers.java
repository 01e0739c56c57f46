/*
 * Holds unrelated static helpers. Small string builders join ints, longs, booleans and strings in
 * a fixed order, and mappers turn small ints or unit names into labels and codes. Thin wrappers
 * add elements to modifiers or invoke composable lambdas. The methods keep no state and do not
 * call one another.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import org.xml.sax.Attributes;

public abstract class NumericStringHelpers {

    public static void appendStrLongStr(StringBuilder sb, String prefix, long value, String suffix) {
        sb.append(prefix);
        sb.append(value);
        sb.append(suffix);
    }


    /**
     * 1 gives "FILL" and 2 gives "FIT"; every other value gives the four-letter string "null", not
     * a null reference.
     */
    public static String fitModeToString(int i) {
        String name;
        if (i == 1) {
            name = "FILL";
        } else if (i != 2) {
            name = "null";
        } else {
            name = "FIT";
        }
        return name;
    }

    /**
     * Returns false for 1 to 3 and true for 4 and 5; any other value reaches throw null, which
     * throws NullPointerException.
     */
    public static boolean isFlag(int i) {
        switch (i) {
            case 1:
            case 2:
            case 3:
                return false;

            case 4:
                return true;

            case 5:
                return true;

            default:
              throw null;
        }
    }




    /**
     * Integer division truncates toward zero before scaling: x 7, count 2, scale 10, offset 3
     * gives 3 * 10 + 3 = 33. A count of 0 throws ArithmeticException.
     */
    public static int scaleOffset(int x, int count, int scale, int offset) {
        return (x / count) * scale + offset;
    }

    /**
     * Long.hashCode folds the two 32-bit halves with XOR; adding the seed and multiplying wrap
     * silently on int overflow.
     */
    public static int hashCombine(long value, int seed, int multiplier) {
        return (Long.hashCode(value) + seed) * multiplier;
    }

    /**
     * Returns the ordinal of the XmlAttributeKind named by the attribute's local name, so
     * reordering that enum's constants changes the results.
     */
    public static int getAttributeType(Attributes att, int index) {
        String localName = att.getLocalName(index);

        return XmlAttributeKind.fromName(localName).ordinal();
    }

    public static Modifier2 chainWith(AlignmentSpec af, Modifier2 modifier) {
        return modifier.combine(new AlignmentModifier(af));
    }

    public static ClassCastException castNextFailure(final Iterator<?> iterator) {

        final Object o = iterator.next();
        o.getClass();
        return new ClassCastException();
    }

    /**
     * The char goes after both strings, not between them: ('/', "a", "b") gives "ab/".
     */
    public static String concatWithChar(char sepChar, String prefix, String suffix) {
        return new StringBuilder(prefix).append(suffix).append(sepChar).toString();
    }

    public static String joinInts(int a, int b, String prefix, String separator, String suffix) {
        return new StringBuilder(prefix).append(a).append(separator).append(b).append(suffix).toString();
    }

    public static int sumSizes(int lineCount, int startIndex, int endIndex, int padding) {
        return SizeUtils.sizeOf(lineCount) + startIndex + endIndex + padding;
    }

    public static int parseUnit(String name) {
        // Matching is exact and case-sensitive: "px" through "percent" map to 1 through 9, while
        // "PX" counts as unknown.
        if (name != null) if (name.equals("px")) {
            return 1;
        } else if (name.equals("em")) {
            return 2;
        } else if (name.equals("ex")) {
            return 3;
        } else if (name.equals("in")) {
            return 4;
        } else if (name.equals("cm")) {
            return 5;
        } else if (name.equals("mm")) {
            return 6;
        } else if (name.equals("pt")) {
            return 7;
        } else if (name.equals("pc")) {
            return 8;
        } else if (name.equals("percent")) {
            return 9;
        } else {
            // Unknown names are logged and return 0, the same value a null name returns after
            // Checks.reportNull.
            String invoke = "No enum constant com.caverock.androidsvg.SVG.Unit.".concat(name);
            Logger3.error(invoke);
            return 0;
        }
        String p = "Name is null";
        Checks.reportNull(p);
        return 0;
    }

    /**
     * Appends in the order outputSize, finished, outputOffset, shouldFlush, which differs from the
     * parameter order.
     */
    public static void appendIntsAndStrings(int outputSize, int outputOffset, String finished, String shouldFlush, StringBuilder toAppend) {
        toAppend.append(outputSize);
        toAppend.append(finished);
        toAppend.append(outputOffset);
        toAppend.append(shouldFlush);
    }

    public static String concatFourStrings(String layoutDirection, String layoutRTL, String before, String layoutLTR) {
        return (new StringBuilder(layoutDirection)).append(layoutRTL).append(before).append(layoutLTR).toString();
    }

    /**
     * The string x comes first: (5, "n=", ";") gives "n=5;".
     */
    public static String concatIntAndStrings(int v, String x, String a) {
        StringBuilder sb = new StringBuilder(x);
        String result = sb.append(v).append(a).toString();
        return result;
    }

    public static String formatFivePartString(String asString1, String asString2, String asString3, String asString4, String asString5) {
        return (new StringBuilder(asString1)).append(asString2).append(asString3).append(asString4).append(asString5).toString();
    }

    /**
     * Like appendBooleanAndChar and appendListAndChar, this changes the caller's builder and
     * returns its whole contents, not just the appended part.
     */
    public static String appendLongAndString(long address, String suffix, StringBuilder start) {
        start.append(address);
        String result = start.append(suffix).toString();
        return result;
    }

    public static String appendBooleanAndChar(StringBuilder builder, boolean value, char suffix) {
        builder.append(value);
        String result = builder.append(suffix).toString();
        return result;
    }

    /**
     * b0 is called on composer with the index before the lambda runs on target with value; target
     * need not be the same composer.
     */
    public static void invokeWithIndex(fx3 composer, int modifierIndex, int value, ComposableLambda2 modifier, fx3 target) {
        composer.b0(modifierIndex);
        modifier.invoke(target, value);
    }

    public static void attachWrapper(LayoutSpec spec, ModifierBuilder builder) {
        builder.add(new LayoutSpecElement(spec));
    }

    /**
     * Returns the builder itself, not a String, so callers can keep appending.
     */
    public static StringBuilder buildStringBuilder(int first, int second, String prefix, String separator, String ptr) {
        return (new StringBuilder(prefix)).append(first).append(separator).append(second).append(ptr);
    }

    /**
     * The list goes through StringBuilder.append(Object), so a null list adds the text "null".
     */
    public static String appendListAndChar(StringBuilder sb, List list, char value) {
        sb.append(list);
        sb.append(value);
        return sb.toString();
    }


}
