package unnamed;

/** What a Holder4 holds. */
public interface SourceRef {
}
