/*
 * Wraps a Function0 so that runOnce invokes it at most once per instance. done is set before the
 * action runs, so an action that throws or calls runOnce again is not run a second time.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OnceRunnable implements bwb {
    public final Function0 action;
    public boolean done;

    public OnceRunnable(final Function0<Unit> action) {
        // getClass rejects a null action at construction with a NullPointerException.
        action.getClass();
        this.action = action;
    }

    public final void runOnce() {
        if (this.done) {
            return;
        }
        this.done = true;
        this.action.invoke();
    }
}
