/*
 * Checked exception that only passes its message to Exception.
 */
package unnamed;

public final class FailureException extends Exception {
    public FailureException(String message) {
        super(message);
    }
}
