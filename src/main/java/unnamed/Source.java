package unnamed;

/** A source that a Holder holds and a MediaSourceProvider gives. */
public interface Source {
}
