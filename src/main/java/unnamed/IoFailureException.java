/*
 * IOException subclass with a mutable retryable flag that stays false unless a caller sets it.
 */
package unnamed;

import java.io.IOException;

public class IoFailureException extends IOException {
    public boolean retryable;

    public IoFailureException(String message) {
        super(message);
    }

    public IoFailureException(String message, Throwable cause) {
        super(message, cause);
    }
}
