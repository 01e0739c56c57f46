/*
 * Creates instances by calling a static reflective method with the target class and a stored
 * constructor id, but only after a check finds the type instantiable.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveAllocator extends InstanceAllocator {
    public final int constructorId;
    public final Method method;

    public ReflectiveAllocator(int i, Method method) {
        this.method = method;
        this.constructorId = i;
    }

    @Override
    public final Object newInstance(Class type) throws IllegalAccessException, InvocationTargetException {
        String instantiationError = TypeChecks.instantiationError(type);
        if (instantiationError == null) {
            // The null receiver means a static method is invoked, with the arguments in the order
            // class then boxed id.
            return this.method.invoke(null, new Object[]{type, Integer.valueOf(this.constructorId)});
        }
        // A non-instantiable type is logged with the checker's reason and yields null instead of
        // an exception.
        Logger3.error("UnsafeAllocator is used for non-instantiable type: ".concat(instantiationError));
        return null;
    }
}
