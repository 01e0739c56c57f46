/*
 * Supplies two factories for ExtensionBinding, plus a no-argument constructor that passes 0 to
 * MessageBase. newSimple uses the shared empty list as the value and true as the third
 * ExtensionInfo argument. newWithValue takes the caller's value and passes false.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collections;

public abstract class SimpleBindingBase extends MessageBase implements Serializable {
    public static ExtensionBinding newSimple(final MessageBase containing, final MessageBase defaultInstance, final int n, final FieldKind fieldKind, final Class clazz) {
        return new ExtensionBinding(containing, Collections.EMPTY_LIST, defaultInstance, new ExtensionInfo(n, fieldKind, true), clazz);
    }

    public static ExtensionBinding newWithValue(final MessageBase containing, final Object o, final MessageBase defaultInstance, final int n, final FieldKind fieldKind, final Class clazz) {
        return new ExtensionBinding(containing, o, defaultInstance, new ExtensionInfo(n, fieldKind, false), clazz);
    }

    public SimpleBindingBase() {
        super(0);
    }
}
