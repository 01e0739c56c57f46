/*
 * Callback contract for writing content into a ChunkSink under a tag.
 */
package unnamed;

import java.io.IOException;

public interface ChunkWriter {
    void writeTo(ChunkSink sink, int tag) throws IOException;
}
