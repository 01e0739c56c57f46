/*
 * Reads a reflected field from a receiver fixed at construction, as a callable whose arguments are
 * only checked, never used for the read.
 */
package unnamed;

import java.lang.reflect.Field;

public final class BoundFieldCallable extends FieldAccessor implements CallableInvoker {
    public final Object receiver;

    public BoundFieldCallable(Field field, Object obj) {
        super(field, false);
        this.receiver = obj;
    }

    @Override
    public final Object call(Object[] objArr) throws IllegalAccessException {
        // A null argument array throws before the field is read.
        objArr.getClass();
        CoroutineHelpers.checkArguments(this, objArr);
        return ((Field) this.field).get(this.receiver);
    }
}
