package unnamed;

/** One entry that a LogBackend publishes. */
public interface LogEntry {
}
