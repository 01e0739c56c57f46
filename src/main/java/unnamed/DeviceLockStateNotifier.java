/*
 * Singleton that sends a device lock state to each tracked session whose web view is still
 * reachable, but only when the combined state of its two flags changes.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Iterator;

public final class DeviceLockStateNotifier {
    public static final DeviceLockStateNotifier INSTANCE;
    public WeakReference contextRef;
    public boolean isDeviceLocked;
    public boolean isSecured;

    static {
        DeviceLockStateNotifier notifier = new DeviceLockStateNotifier();
        notifier.isDeviceLocked = false;
        notifier.isSecured = false;
        INSTANCE = notifier;
    }

    public final void updateLockState(boolean z, boolean z1) {
        // Compares the OR of the two new flags with the OR of the stored flags, so changing just
        // one flag while the other stays true sends nothing.
        if((z1 || z ? 1 : 0) != (this.isSecured || this.isDeviceLocked ? 1 : 0)) {
            // Walks an unmodifiable view of the registry's sessions.
            Iterator iterator = Collections.unmodifiableCollection(SessionRegistry.INSTANCE.sessions).iterator();
            while(iterator.hasNext()) {
                TrackedSession session = (TrackedSession)iterator.next();
                SessionStatePublisher publisher = session.publisher;
                int locked = (z1 || z ? 1 : 0);
                // Sessions whose web view reference has been cleared are skipped.
                if(((WebViewReference)publisher.webViewRef).get() != null) {
                    // Sends "locked" when either new flag is true and "unlocked" when both are
                    // false.
                    String s = 1 == locked ? "locked" : "unlocked";
                    ScriptInvoker.INSTANCE.publish(publisher.getWebView(), "setDeviceLockState", s);
                }
            }
        }
    }
}
