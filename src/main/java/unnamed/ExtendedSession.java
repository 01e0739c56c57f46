/*
 * Subclass of SessionBase that adds no fields or behavior; its constructor forwards all eleven
 * arguments to the superclass unchanged and in the same order.
 */
package unnamed;

import kotlin.Pair;

public final class ExtendedSession extends SessionBase {
    public ExtendedSession(SessionConfig sessionConfig, SessionKey sessionKey, SessionSource sessionSource, SessionFactory sessionFactory, boolean flag, Name name, OrderConstants orderConstants, SessionOptions sessionOptions, int value, boolean secondFlag, Pair pair) {
        super(sessionConfig, sessionKey, sessionSource, sessionFactory, flag, name, orderConstants, sessionOptions, value, secondFlag, pair);
    }
}
