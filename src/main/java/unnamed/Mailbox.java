/*
 * Declares await taking a Continuation, an accepts test and consume.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface Mailbox {
    Object await(Continuation continuation);

    boolean accepts(Object obj);

    void consume(Object obj);
}
