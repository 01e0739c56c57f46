package unnamed;

/** Marks a value held on behalf of another. */
public interface ValueWrapper {
}
