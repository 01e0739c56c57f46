/*
 * Runnable that hands two m1h values, a delay and a force flag to owner.H3 when run, with a null
 * last argument. This lets the call be posted to any executor after the values have been fixed at
 * construction.
 */
package unnamed;

public final class DeferredSyncRunnable implements Runnable {
    public final m1h first;
    public final m1h second;
    public final long delay;
    public final boolean force;
    public final k2h owner;

    public DeferredSyncRunnable(k2h owner, m1h first, m1h second, long delay,
                                boolean force) {
        this.first = first;
        this.second = second;
        this.delay = delay;
        this.force = force;
        this.owner = owner;
    }

    @Override
    public final void run() {
        boolean force = this.force;
        this.owner.H3(this.first, this.second, this.delay,
                force, null);
    }
}
