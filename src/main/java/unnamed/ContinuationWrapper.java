/*
 * Coroutine context element with a shared lookup KEY and a mutable completed flag that callers
 * set.
 */
package unnamed;

public final class ContinuationWrapper extends kotlin.coroutines.a {
    public static final ContextKey KEY = new ContextKey();
    public boolean completed;

    public ContinuationWrapper(kotlin.coroutines.f context) {
        super(context);
    }
}
