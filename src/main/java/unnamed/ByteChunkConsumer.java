/*
 * Callback that receives a slice of a byte array, given by offset and length, together with a
 * listener to pass along.
 */
package unnamed;

public interface ByteChunkConsumer {
    void consume(byte[] data, int offset, int length, ChunkListener delegate);
}
