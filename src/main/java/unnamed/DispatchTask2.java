/*
 * Runnable that carries a target, timestamp and smooth flag to an owner. When run, it calls the
 * owner's prepare with the target and then dispatch with all three values, and both kind values
 * take these same steps.
 */
package unnamed;

public final class DispatchTask2 implements Runnable {
    public final byte kind;
    public final DispatchTarget target;
    public final long timestamp;
    public final boolean smooth;
    public final AnalyticsBridge owner;

    public DispatchTask2(AnalyticsBridge owner, DispatchTarget target, long timestamp, boolean smooth, byte kind) {
        super();
        this.kind = kind;
        this.target = target;
        this.timestamp = timestamp;
        this.smooth = smooth;
        this.owner = owner;
    }

    @Override
    public final void run() {
        if (this.kind == 0) {
            this.owner.prepare(this.target);
            this.owner.dispatch(this.target, this.timestamp, this.smooth);
        } else {
            this.owner.prepare(this.target);
            this.owner.dispatch(this.target, this.timestamp, this.smooth);
        }
    }
}
