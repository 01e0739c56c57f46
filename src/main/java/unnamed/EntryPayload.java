package unnamed;

/** What a TimedEntry carries. */
public interface EntryPayload {
}
