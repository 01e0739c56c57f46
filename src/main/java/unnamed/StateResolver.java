/*
 * Interface for obtaining a ClockSyncable, either resolved from a track set and options or the
 * current one.
 */
package unnamed;

public interface StateResolver {
    public ClockSyncable resolveState(MediaTrackSet trackSet, TrackOptions options);

    public ClockSyncable getCurrentState();
}
