/*
 * Declares byte input that tracks a read position and a separate peek position (getPosition,
 * getPeekPosition, resetPeekPosition). It offers full, optional and partial variants of read, peek
 * and skip.
 */
package unnamed;

import java.io.IOException;

public interface ByteStreamReader extends ByteInput {

  /**
   * The Optional variants take an allowEndOfInput switch and report success as a boolean instead
   * of returning nothing.
   */
  boolean peekOptional(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException;

  void skipFully(int length) throws IOException;

  void resetPeekPosition();

  boolean skipOptional(int length, boolean allowEndOfInput) throws IOException;

  void skip(int length) throws IOException;

  long getLength();

  long getPeekPosition();

  int readUnsignedByte() throws IOException;

  boolean readFullyOptional(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException;

  long getPosition();

  int read(byte[] target, int offset, int length) throws IOException;

  void readFully(byte[] target, int offset, int length) throws IOException;

  void peekFully(byte[] target, int offset, int length) throws IOException;
}
