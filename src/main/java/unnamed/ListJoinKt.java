package unnamed;

import java.util.List;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function1;

public abstract class ListJoinKt {
    // Each set bit of the mask replaces the matching argument with its default.
    public static String joinToString$default(List list, String str, Function1 function1, int i) {
        if ((i & 1) != 0) {
            str = ", ";
        }
        // The prefix and postfix are added only when bits 2 and 4 are clear. For ["a", "b"], mask
        // 1 gives "[\n\ta, b\n]" and mask 7 gives "a, b".
        String str2 = (i & 2) != 0 ? "" : "[\n\t";
        String str3 = (i & 4) == 0 ? "\n]" : "";
        if ((i & 32) != 0) {
            function1 = null;
        }
        StringBuilder sbA = new StringBuilder();
        sbA.append((CharSequence) str2);
        int size = list.size();
        int count = 0;
        for (int index = 0; index < size; index++) {
            Object objNext = list.get(index);
            boolean isText = true;
            // The separator goes only before the second and later elements, so an empty list
            // yields just the prefix and postfix.
            if (++count > 1) {
                sbA.append((CharSequence) str);
            }
            if (function1 != null) {
                sbA.append((CharSequence) function1.invoke(objNext));
            } else {
                // A null element counts as text and is appended as "null". Characters are appended
                // as a char, and other values through toString.
                if (objNext != null) {
                    isText = objNext instanceof CharSequence;
                }
                if (isText) {
                    sbA.append((CharSequence) objNext);
                } else if (objNext instanceof Character) {
                    sbA.append(((Character) objNext).charValue());
                } else {
                    sbA.append((CharSequence) objNext.toString());
                }
            }
        }
        sbA.append((CharSequence) str3);
        return sbA.toString();
    }

    public static final Void throwNoSuchElement(String str) {
        throw new NoSuchElementException(str);
    }

    public static final void throwUnsupported(String str) {
        throw new UnsupportedOperationException(str);
    }
}
