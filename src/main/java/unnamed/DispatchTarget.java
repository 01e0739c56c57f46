package unnamed;

/** What an AnalyticsBridge dispatches to. */
public interface DispatchTarget {
}
