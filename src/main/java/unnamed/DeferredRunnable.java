/*
 * Adapts a DeferredTask to Runnable. The stored type byte picks the action: type 0 calls the
 * static runDeferred with the target, and any other value calls the target's execute().
 */
package unnamed;

public final class DeferredRunnable implements Runnable {
    public final DeferredTask target;
    public final byte type;

    public DeferredRunnable(DeferredTask target, byte type) {
        this.type = type;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                DeferredTask.runDeferred(this.target);
                return;
            default:
                this.target.execute();
                return;
        }
    }
}
