/*
 * A single coroutine context element with a factor of 0.0. fold applies the operation once to the
 * element itself, and get, minusKey and plus hand off to helper functions in kotlin.coroutines.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class NoOpContext implements CoroutineContextElement {
    public static final NoOpContext INSTANCE = new NoOpContext();

    @Override
    public final float getFactor() {
        return 0.0f;
    }

    @Override
    public final <R> R fold(R r, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        // The element folds only itself, so the operation runs exactly once, with the initial
        // value and this.
        return operation.invoke(r, this);
    }

    @Override
    public final CoroutineContext.Element get(kotlin.coroutines.f key) {
        return kotlin.coroutines.e.a(this, key);
    }

    @Override
    public final CoroutineContext minusKey(kotlin.coroutines.f key) {
        return kotlin.coroutines.e.b(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return kotlin.coroutines.e.c(this, context);
    }
}
