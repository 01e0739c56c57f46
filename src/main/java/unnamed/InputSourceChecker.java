/*
 * Decides whether a multi-pointer input event comes from a mouse or touchpad source. The check
 * uses the first pointer whose type is not 2, together with the event returned by nextEvent.
 */
package unnamed;

import android.view.InputEvent;

import java.util.List;

public abstract class InputSourceChecker {
    public static final PointerSpec defaultSpec = PointerSpecs.DEFAULT;

    /**
     * Returns true if the pointer list is empty or every pointer has type 2. At the first pointer
     * of another type, it returns true only if the next event reports one of the two sources.
     */
    public static final boolean isFromInputSource(final InputEvent2 inputEvent2) {
        final List pointers = inputEvent2.pointers;
        final int size = pointers.size();
        int n = 0;
        while (n < size) {
            if (((PointerEvent)pointers.get(n)).type == 2) {
                ++n;
                continue;
            }
            // 8194 is the mouse source, 1048584 the touchpad source
            final InputEvent nextEvent = inputEvent2.nextEvent();
            if (nextEvent == null || !nextEvent.isFromSource(8194)) {
                final InputEvent nextEvent2 = inputEvent2.nextEvent();
                if (nextEvent2 == null || !nextEvent2.isFromSource(1048584)) {
                    return false;
                }
            }
            // Only the first non-type-2 pointer is examined; once it passes, the loop stops.
            break;
        }
        return true;
    }
}
