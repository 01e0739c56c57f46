package unnamed;

/** A source of timestamps. */
public interface TimestampSource {
}
