/*
 * Decides when to ask the user for an app review. It keeps per-trigger counters and a pending flag
 * in shared preferences and exposes the pending state as a read-only StateFlow. recordTrigger is
 * synchronized, so the read-increment-write steps on a counter from different threads don't
 * interleave.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ReviewRequestGate {
    public final ReviewPreferences preferences;
    public final Function0 clock;
    public final long intervalMillis;
    public final MutableStateFlow<ReviewTriggerState> state;
    public final StateFlow<ReviewTriggerState> stateFlow;

    /** The gate of the main screen: a review may be asked for once a week. */
    public ReviewRequestGate(InAppReviewStorageDataStore storage) {
        this(storage.reviewPreferences, 7L);
    }

    public ReviewRequestGate(ReviewPreferences reviewPreferences, long days) {
        SystemClockProvider clockProvider = SystemClockProvider.INSTANCE;
        this.preferences = reviewPreferences;
        this.clock = clockProvider;
        // For the one-argument constructor, 7 days gives 604,800,000 ms.
        this.intervalMillis = TimeUnit.DAYS.toMillis(days);
        // The initial state reloads the persisted pending flag, so a review already due survives a
        // restart.
        this.state = StateFlowKt.MutableStateFlow(new ReviewTriggerState(reviewPreferences.prefs.getBoolean("review_pending", false)));
        this.stateFlow = FlowKt.asStateFlow(this.state);
    }

    public final synchronized void recordTrigger(ReviewTrigger reviewTrigger, String str) {
        long lastLaunch = this.preferences.prefs.getLong("review_last_launch_timestamp", 0L);
        // A stored launch time of 0 means none was recorded, so the interval check is skipped.
        if (lastLaunch > 0L) {
            long elapsed = ((Number) this.clock.invoke()).longValue() - lastLaunch;
            // A negative elapsed time, from a clock reading earlier than the stored time, also
            // blocks counting.
            if (elapsed < 0L || elapsed < this.intervalMillis) {
                return;
            }
        }
        String counterKey = "review_trigger_counter_".concat(reviewTrigger.key);
        int count = this.preferences.prefs.getInt(counterKey, 0) + 1;
        SharedPreferences.Editor edit = this.preferences.prefs.edit();
        edit.getClass();
        edit.putInt(counterKey, count);
        edit.apply();
        // Only the first trigger to reach its threshold raises the flag; with a threshold of 3 the
        // third counted call does it, and later calls just keep counting.
        if (!((ReviewTriggerState) this.state.getValue()).pending && count >= reviewTrigger.threshold) {
            SharedPreferences.Editor pendingEdit = this.preferences.prefs.edit();
            pendingEdit.getClass();
            pendingEdit.putBoolean("review_pending", true);
            pendingEdit.apply();
            this.state.setValue(new ReviewTriggerState(true, str));
        }
    }
}
