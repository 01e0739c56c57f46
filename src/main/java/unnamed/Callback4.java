/*
 * Callback that receives a TrackSink to act on.
 */
package unnamed;

public interface Callback4 {
    void accept2(TrackSink sink);
}
