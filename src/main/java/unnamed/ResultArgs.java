package unnamed;

/** The arguments that a result is built from. */
public interface ResultArgs {
}
