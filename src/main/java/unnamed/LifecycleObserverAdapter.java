/*
 * Ties a RequestFlow to an ObservedLifecycle. start registers this adapter, detach unregisters it,
 * and the owner's destroy event cancels the callback, passing null.
 */
package unnamed;

public final class LifecycleObserverAdapter implements LifecycleObserver2 {
    public final ObservedLifecycle manager;
    public final RequestFlow callback;

    public LifecycleObserverAdapter(ObservedLifecycle manager, RequestFlow callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public final void detach() {
        this.manager.unregister(this);
    }

    @Override
    public final void onDestroy(LifecycleHolder owner) {
        this.callback.cancel(null);
    }

    @Override
    public final void start() {
        this.manager.register(this);
    }
}
