package unnamed;

/** Holds the argument checks; exceptions they raise leave its frames out of their stack traces. */
public final class ArgumentChecks {
    private ArgumentChecks() {
    }
}
