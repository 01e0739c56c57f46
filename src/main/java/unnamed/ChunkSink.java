package unnamed;

/** Where a ChunkWriter writes its tagged chunks. */
public interface ChunkSink {
}
