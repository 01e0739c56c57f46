/*
 * Listener told of state changes as int codes and of dismissal.
 */
package unnamed;

public interface StateListener {
    void onStateChanged(int state);

    void onDismissed();
}
