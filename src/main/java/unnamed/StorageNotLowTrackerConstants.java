package unnamed;

public abstract class StorageNotLowTrackerConstants {
    public static final String TAG;

    static {
        TAG = Logger2.tagWithPrefix("StorageNotLowTracker");
    }
}
