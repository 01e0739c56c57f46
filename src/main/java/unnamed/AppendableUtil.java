/*
 * Writes one value to an Appendable: a non-null transform's result is appended as a CharSequence;
 * otherwise null or CharSequence values go in directly, a Character as one char, and anything else
 * through toString.
 */
package unnamed;

import java.io.IOException;

import kotlin.jvm.functions.Function1;

public class AppendableUtil {
    public AppendableUtil() {
    }

    public static void appendValue(Appendable appendable, Object obj, Function1 transform) throws IOException {
        if (transform != null) {
            appendable.append((CharSequence) transform.invoke(obj));
            return;
        }
        if (obj == null ? true : obj instanceof CharSequence) {
            appendable.append((CharSequence) obj);
        } else if (obj instanceof Character) {
            appendable.append(((Character) obj).charValue());
        } else {
            appendable.append(obj.toString());
        }
    }

    public AppendableUtil(int i) {
    }
}
