/*
 * Holds a WorkManager log tag made by prefixing StorageNotLowTracker.
 */
package unnamed;

import androidx.work.Logger;

public abstract class StorageNotLowTrackerConstants {
    public static final String TAG;

    static {
        TAG = Logger.tagWithPrefix("StorageNotLowTracker");
    }
}
