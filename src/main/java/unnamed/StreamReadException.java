package unnamed;

import java.io.IOException;

public final class StreamReadException extends StreamIOException {
    /**
     * Passes the message, the cause and both ints straight to StreamIOException.
     */
    public StreamReadException(String message, IOException ioException, int i, int i2) {
        super(message, ioException, i, i2);
    }
}
