/*
 * Wraps a DispatchTarget as a Runnable so it can be posted or scheduled; running it calls the
 * target's dispatch().
 */
package unnamed;

public final class DispatchRunnable implements Runnable {
    public final DispatchTarget target;
    /**
     * This is the type code given at construction, but run() calls dispatch() for every value, so
     * the choice changes nothing.
     */
    public final byte type;

    public DispatchRunnable(DispatchTarget target, byte type) {
        this.type = type;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                this.target.dispatch();
                return;
            default:
                this.target.dispatch();
                return;
        }
    }
}
