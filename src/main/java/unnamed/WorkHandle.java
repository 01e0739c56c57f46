package unnamed;

/** A handle on queued work, as a SinkHolder keeps it. */
public interface WorkHandle {
}
