/*
 * Calls c() on a SwitchCompat from both onStart and onStop, reaching it through a weak reference.
 */
package unnamed;

import androidx.appcompat.widget.SwitchCompat;

import java.lang.ref.WeakReference;

// Holds the switch weakly so this listener does not keep it alive.
public final class WeakSwitchListener extends SwitchListener {

    public final WeakReference<SwitchCompat> compatRef;

    public WeakSwitchListener(SwitchCompat switchCompat) {
        compatRef = new WeakReference<>(switchCompat);
    }

    @Override
    public final void onStop() {
        // Once the switch has been collected, get() returns null and the callback does nothing.
        SwitchCompat switchCompat = compatRef.get();
        if (switchCompat != null) {
            switchCompat.c();
        }
    }

    @Override
    public final void onStart() {
        SwitchCompat switchCompat = compatRef.get();
        if (switchCompat != null) {
            switchCompat.c();
        }
    }
}
