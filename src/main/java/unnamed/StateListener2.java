/*
 * Listener for playback lifecycle changes, plus a named event with a value and an EventTime.
 */
package unnamed;

public interface StateListener2 {
    void onPrepared();

    void onCompleted();

    void onPause();

    void onResume();

    void onStop();

    void onEvent(EventTime dateTime, String name, String value);
}
