package unnamed;

/** Base of the timed sources. */
public interface SourceBase {
}
