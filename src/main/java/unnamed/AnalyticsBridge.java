package unnamed;

/** Prepares a target and dispatches to it at a time, smoothly or not. */
public interface AnalyticsBridge {
    void prepare(DispatchTarget target);

    void dispatch(DispatchTarget target, long timestamp, boolean smooth);
}
