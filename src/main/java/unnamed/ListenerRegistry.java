/*
 * Maps each event class to a concurrent map from handler to the executor that runs it. subscribe
 * registers only under ChangeEvent, creating that map on first use while holding the instance
 * lock. Subscribing the same handler again replaces its executor.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public final class ListenerRegistry implements EventSubscriber, EventPublisher {
    public final HashMap handlerMap;
    public ArrayDeque pendingEvents;

    public ListenerRegistry() {
        InlineExecutor defaultExecutor = InlineExecutor.INSTANCE;
        handlerMap = new HashMap<>();
        pendingEvents = new ArrayDeque<>();
    }

    public final void subscribe(Executor executor, EventHandler handler) {
        synchronized (this) {
            // The check and the insert run under one lock, so two first subscribers end up sharing
            // one map.
            if (!handlerMap.containsKey(ChangeEvent.class)) {
                handlerMap.put(ChangeEvent.class, new ConcurrentHashMap<>());
            }
            ((ConcurrentHashMap) handlerMap.get(ChangeEvent.class)).put(handler, executor);
        }
    }
}
