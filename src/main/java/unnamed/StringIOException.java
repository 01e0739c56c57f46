/*
 * IOException subclass that carries only a message, with no cause.
 */
package unnamed;

import java.io.IOException;

public final class StringIOException extends IOException {
    public StringIOException(String message) {
        super(message);
    }
}
