package unnamed;

/** Tracks the input events that an InputEventBuffer holds. */
public final class InputTracker {
}
