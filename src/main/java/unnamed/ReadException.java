/*
 * Checked exception, created either without details or wrapping a cause.
 */
package unnamed;

public final class ReadException extends Exception {
    public ReadException() {
    }

    public ReadException(Throwable cause) {
        super(cause);
    }
}
