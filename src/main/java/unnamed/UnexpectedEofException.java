/*
 * IOException with a fixed message for reaching the end of a file too early.
 */
package unnamed;

import java.io.IOException;

public final class UnexpectedEofException extends IOException {
    public UnexpectedEofException() {
        super("Unexpectedly reached end of a file");
    }
}
