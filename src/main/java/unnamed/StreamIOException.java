package unnamed;

import java.io.IOException;

/** An I/O failure while reading a stream, with the two positions it happened at. */
public class StreamIOException extends IOException {
    public final int first;
    public final int second;

    public StreamIOException(String message, IOException cause, int first, int second) {
        super(message, cause);
        this.first = first;
        this.second = second;
    }
}
