package unnamed;

/** The status of a load, such as the RetrySignal. */
public abstract class LoadStatus {
}
