/*
 * Compares a new pair of lock flags against the stored keyguardLocked and deviceLocked pair. Only
 * when the OR of the pairs differs does it tell each registered listener whose target is still
 * reachable, calling setDeviceLockState through DeviceCallBridge with "locked" or "unlocked".
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Iterator;

public final class DeviceLockState {
    public static final DeviceLockState INSTANCE = new DeviceLockState();
    public WeakReference listenerRef;
    public boolean keyguardLocked = false;
    public boolean deviceLocked = false;

    public final void updateLockState(boolean firstLocked, boolean secondLocked) {
        // Only the OR of each pair matters: a new (true, false) against a stored (false, true)
        // counts as no change, so no listener is told.
        if ((firstLocked || secondLocked) != (this.keyguardLocked || this.deviceLocked)) {
            // Iterates a read-only view of the shared registry's entries.
            Iterator it = Collections.unmodifiableCollection(ListenerRegistry.registry.entries).iterator();
            while (it.hasNext()) {
                ListenerEntry listenerEntry = (ListenerEntry) it.next();
                ListenerHolder listenerHolder = listenerEntry.holder;
                boolean locked = firstLocked || secondLocked;
                // Entries whose target reference has been cleared are passed over without a call.
                if (((TargetReference) listenerHolder.ref).get() != null) {
                    String state = true == locked ? "locked" : "unlocked";
                    DeviceCallBridge.INSTANCE.callMethod(listenerHolder.target(), "setDeviceLockState", state);
                }
            }
        }
    }
}
