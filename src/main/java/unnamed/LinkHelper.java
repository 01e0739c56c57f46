/*
 * Helpers that append text to an AnnotatedStringBuilder, optionally under a pushed style, and mark
 * an appended range as an underlined link carrying a URL annotation.
 */
package unnamed;

import java.util.regex.Pattern;

public abstract class LinkHelper {
    public static final Pattern CASE_INSENSITIVE_PATTERN;

    static {
        Pattern compile = Pattern.compile("", 2);
        CASE_INSENSITIVE_PATTERN = compile;
    }

    public static void addLink(AnnotatedStringBuilder annotatedStringBuilder, String str, String str2, long j, boolean z) {
        // Text length is read before and after appending, so the style and the URL annotation
        // cover exactly the appended text.
        int length = annotatedStringBuilder.text.length();
        addSpan(annotatedStringBuilder, str, z);
        int length2 = annotatedStringBuilder.text.length();
        annotatedStringBuilder.addStyle(new jl9(j, 0L, dn3.O, null, null, null, null, 0L, null, null, null, 0L, LinkDecoration.UNDERLINE, null, 61434), length, length2);
        if (kotlin.text.b.q(str2, "", true)) {
            str2 = "https://".concat(str2);
        }
        annotatedStringBuilder.annotations.add(new AnnotationRange(length, length2, new LinkTarget(str2), "URL"));
    }

    public static void addSpan(AnnotatedStringBuilder annotatedStringBuilder, String str, boolean z) {
        if (z) {
            // The style is pushed only when z is true and popped in finally, keeping the style
            // stack balanced even if append throws.
            int g = annotatedStringBuilder.pushStyle(new jl9(0L, 0L, dn3.O, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531));
            try {
                annotatedStringBuilder.append(str);
                return;
            } finally {
                annotatedStringBuilder.pop(g);
            }
        }
        annotatedStringBuilder.append(str);
    }
}
