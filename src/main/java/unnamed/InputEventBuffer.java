/*
 * Holds an event queue, the current input and motion events, and a tracker. The queue and tracker
 * are created up front, and both events start null.
 */
package unnamed;

import android.view.InputEvent;
import android.view.MotionEvent;

import java.util.ArrayDeque;

public final class InputEventBuffer {
    public final ArrayDeque queue;
    public InputEvent inputEvent;
    public MotionEvent motionEvent;
    public InputTracker tracker;

    public InputEventBuffer() {
        this.queue = new ArrayDeque();
        this.tracker = new InputTracker();
    }
}
