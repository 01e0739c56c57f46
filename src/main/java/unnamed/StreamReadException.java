/*
 * Read-specific StreamIOException that passes its message, cause and two ints unchanged to the
 * parent.
 */
package unnamed;

import java.io.IOException;

public final class StreamReadException extends StreamIOException {
    public StreamReadException(String message, IOException ioException, int first, int second) {
        super(message, ioException, first, second);
    }
}
