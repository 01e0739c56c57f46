/*
 * Checked exception carrying a message and, through the second constructor, a cause.
 */
package unnamed;

public final class ConsentException extends Exception {
    public ConsentException(String message) {
        super(message);
    }

    public ConsentException(String message, Throwable cause) {
        super(message, cause);
    }
}
