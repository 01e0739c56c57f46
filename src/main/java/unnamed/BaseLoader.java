package unnamed;

/** Base of the loaders. */
public interface BaseLoader {
}
