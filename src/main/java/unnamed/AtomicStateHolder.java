/*
 * Exposes one static, public AtomicReference, starting at zb8.s0, that any code in the program can
 * read or replace.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class AtomicStateHolder {
    public static final AtomicReference state = new AtomicReference(zb8.s0);
}
