/*
 * Keeps one process-wide PersistedIdLifecycle stored under fixed preference names, created lazily
 * on the first request.
 */
package unnamed;

import android.content.Context;

public final class PaidV1Lifecycle extends PersistedIdLifecycle {
    public static PaidV1Lifecycle instance;

    public PaidV1Lifecycle(Context context, String idInPreferences, String creationTimeInPreferences, String sharedPreferencesName) {
        super(context, idInPreferences, creationTimeInPreferences, sharedPreferencesName);
    }

    public static final PaidV1Lifecycle getInstance(Context context) {
        PaidV1Lifecycle current;
        // Creation happens under the class lock, so concurrent first calls share one instance;
        // only the first caller's context is used.
        synchronized (PaidV1Lifecycle.class) {
            current = instance;
            if (current == null) {
                current = new PaidV1Lifecycle(context, "paidv1_id", "paidv1_creation_time", "PaidV1LifecycleImpl");
                instance = current;
            }
        }
        return current;
    }
}
