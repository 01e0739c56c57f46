package unnamed;

/** The value that a task hands to its ResultListener. */
public interface ResultValue {
}
