/*
 * Unchecked exception carrying a message and, optionally, a cause, so callers need not declare it.
 */
package unnamed;

public final class ValidationException extends RuntimeException {
    public ValidationException(String message) {
        super(message);
    }

    public ValidationException(String message, Throwable cause) {
        super(message, cause);
    }
}
