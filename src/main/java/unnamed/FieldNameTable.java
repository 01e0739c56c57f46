/*
 * Pairs a Descriptor with parallel arrays of field numbers and strings. getClass rejects null
 * arguments, and unequal array lengths throw IllegalStateException. nameSet comes from the first
 * string alone, or is empty when there are no strings.
 */
package unnamed;

import java.util.Set;

public final class FieldNameTable {
    public final Descriptor descriptor;
    public final int[] fieldNumbers;
    public final String[] strings;
    public final Set nameSet;

    public FieldNameTable(Descriptor descriptor, int[] iArr, String[] strArr) {
        descriptor.getClass();
        iArr.getClass();
        strArr.getClass();
        this.descriptor = descriptor;
        this.fieldNumbers = iArr;
        this.strings = strArr;
        if (iArr.length != strArr.length) {
            ErrorHelpers.throwIllegalState("Check failed.");
            throw null;
        }
        this.nameSet = strArr.length == 0 ? EmptySetHolder.INSTANCE : StringUtil.toSet(strArr[0]);
    }
}
