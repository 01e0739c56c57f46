/*
 * Callbacks for a session's lifecycle and messages. Only onStart and onStop have empty defaults,
 * so implementers must supply all the others.
 */
package unnamed;

import java.util.Map;

public interface ListenerCallbacks {
    default void onStart() {}

    default void onStop() {}

    void onCancel();

    void onMessage(String message);

    void onComplete();

    void onParameters(Map parameters);

    void onPause();

    void onResume();

    void onError();
}
