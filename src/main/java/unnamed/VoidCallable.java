/*
 * Shared declaration of a callable with no parameters, no reflective member and a void return
 * type. It cannot be invoked: call always throws.
 */
package unnamed;

import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.List;

public final class VoidCallable implements CallableDeclaration {
    public static final VoidCallable INSTANCE = new VoidCallable();

    @Override
    public final List getParameters() {
        return EmptyArgs.EMPTY_LIST;
    }

    @Override
    public final Member getMember() {
        return null;
    }

    @Override
    public final Type getReturnType() {
        Class cls = Void.TYPE;
        cls.getClass();
        return cls;
    }

    @Override
    public final Object call(Object[] args) {
        // A null args array throws NullPointerException here, before the
        // UnsupportedOperationException.
        args.getClass();
        throw new UnsupportedOperationException("call/callBy are not supported for this declaration.");
    }
}
