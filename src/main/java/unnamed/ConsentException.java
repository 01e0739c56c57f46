package unnamed;

public final class ConsentException extends Exception {
    public ConsentException(String str) {
        super(str);
    }

    /**
     * Keeps the underlying cause, so its stack trace stays attached.
     */
    public ConsentException(String str, Throwable th) {
        super(str, th);
    }
}
