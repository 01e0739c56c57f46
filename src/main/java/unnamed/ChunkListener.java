package unnamed;

/** Receives the chunks that a ByteChunkConsumer passes on. */
public interface ChunkListener {
}
