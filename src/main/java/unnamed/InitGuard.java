/*
 * Holds one shared AtomicBoolean, initially false, that callers can flip atomically.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class InitGuard {
    public final static AtomicBoolean sInitialized;

    static {
        sInitialized = new AtomicBoolean(false);
    }
}
