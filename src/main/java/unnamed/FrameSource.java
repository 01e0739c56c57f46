/*
 * Contract for looking up an f49 by a seek position in microseconds and reporting completion and a
 * timestamp. isLoading defaults to false.
 */
package unnamed;

public interface FrameSource {
    f49 lookup(long seekPositionUs);

    default boolean isLoading() {
        return false;
    }

    boolean isDone();

    long getTimestamp();
}
