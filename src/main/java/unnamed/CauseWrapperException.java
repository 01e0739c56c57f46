package unnamed;

// Checked exception that may carry a cause.
public final class CauseWrapperException extends Exception {
    public CauseWrapperException() {
    }

    /**
     * The message becomes cause.toString(), or stays null when cause is null.
     */
    public CauseWrapperException(Throwable cause) {
        super(cause);
    }
}
