package unnamed;

/** One item that a BufferListener is handed. */
public final class BufferItem {
}
