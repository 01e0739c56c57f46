/*
 * Listener for start, stop, request, progress, event and error callbacks; only onStart and onStop
 * have empty defaults.
 */
package unnamed;

public interface EventListener4 {
    default void onStart() {
    }

    default void onStop() {
    }

    void onRequest(PacketReader reader) throws StreamFormatException;

    void onProgress(int index, long timestamp);

    void onEvent(MediaInput input, TrackIdGenerator generator);

    void onError();
}
