package unnamed;

/**
 * Makes one prepare-then-dispatch call on the owner with the stored target, time and smooth flag.
 */
public final class DispatchTask2 implements Runnable {
    public final byte kind;
    public final DispatchTarget target;
    public final long timestamp;
    public final boolean smooth;
    public final AnalyticsBridge owner;

    public DispatchTask2(AnalyticsBridge owner, DispatchTarget t, long timestamp, boolean smooth, byte kind) {
        super();
        this.kind = kind;
        this.target = t;
        this.timestamp = timestamp;
        this.smooth = smooth;
        this.owner = owner;
    }

    @Override
    public final void run() {
        byte k = this.kind;
        long ts = this.timestamp;
        boolean smooth = this.smooth;
        DispatchTarget target = this.target;
        AnalyticsBridge owner = this.owner;
        // Both kinds run the same steps, so kind does not change behavior. prepare always comes
        // before dispatch.
        if (k == 0) {
            owner.prepare(target);
            owner.dispatch(target, ts, smooth);
        } else {
            owner.prepare(target);
            owner.dispatch(target, ts, smooth);
        }
    }
}
