package unnamed;

/** Base of the listeners told of timestamped changes. */
public interface TimestampedListener {
}
