package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/** The lazily made values that the video SDK's activity tracker reads at each lifecycle event. */
public final class LazyValues {

    /** The tracker's one instance, made on first read. */
    public static final Lazy<ActivityTracker> instance = LazyKt.lazy(() -> ActivityTracker.INSTANCE);

    private LazyValues() {
    }
}
