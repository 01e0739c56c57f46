/*
 * Joins list elements into one string, with separator, prefix, postfix and transform each switched
 * to a fixed default by a bit mask. Also holds two helpers that throw NoSuchElementException or
 * UnsupportedOperationException with the given message.
 */
package unnamed;

import java.util.List;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function1;

public abstract class ListJoinKt {
    // Each set bit of the mask replaces the matching argument with its default.
    public static String joinToString$default(List list, String separator, Function1 transform, int mask) {
        if ((mask & 1) != 0) {
            separator = ", ";
        }
        // Bit 2 gives an empty prefix, otherwise the prefix is a bracket, line break and tab; bit
        // 4 likewise picks an empty postfix over a line break and bracket. For example, mask 1 on
        // a, b wraps a, b in those brackets, while mask 7 gives just a, b.
        String prefix = (mask & 2) != 0 ? "" : "[\n\t";
        String postfix = (mask & 4) == 0 ? "\n]" : "";
        if ((mask & 32) != 0) {
            transform = null;
        }
        StringBuilder builder = new StringBuilder();
        builder.append((CharSequence) prefix);
        int size = list.size();
        int count = 0;
        for (int index = 0; index < size; index++) {
            Object element = list.get(index);
            boolean isText = true;
            // The separator goes before every element except the first.
            if (++count > 1) {
                builder.append((CharSequence) separator);
            }
            if (transform != null) {
                builder.append((CharSequence) transform.invoke(element));
            } else {
                // Without a transform, null and CharSequence elements are appended directly (null
                // appends the text null), a Character is appended as a char, and anything else is
                // appended through toString.
                if (element != null) {
                    isText = element instanceof CharSequence;
                }
                if (isText) {
                    builder.append((CharSequence) element);
                } else if (element instanceof Character) {
                    builder.append(((Character) element).charValue());
                } else {
                    builder.append((CharSequence) element.toString());
                }
            }
        }
        builder.append((CharSequence) postfix);
        return builder.toString();
    }

    /**
     * Always throws, so the Void return type never yields a value.
     */
    public static final Void throwNoSuchElement(String message) {
        throw new NoSuchElementException(message);
    }

    public static final void throwUnsupported(String message) {
        throw new UnsupportedOperationException(message);
    }
}
