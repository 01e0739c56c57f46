package unnamed;

/** Base of the screen entries. */
public interface BaseEntry {
}
