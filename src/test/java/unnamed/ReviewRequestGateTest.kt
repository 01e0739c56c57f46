/*
 * Checks ReviewRequestGate over the real SharedPreferences file "in_app_review". Each trigger's
 * counter counts up to the trigger's threshold and then marks a review as pending along with its
 * source. A completed review flow clears the pending flag and the counter and records the launch
 * time. Triggers within a week of the last review are not counted. The tests read the preference
 * keys directly to see what the gate stored.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.android.play.core.review.testing.FakeReviewManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ReviewRequestGateTest {
    private val prefs = ApplicationProvider.getApplicationContext<Context>()
        .getSharedPreferences("in_app_review", Context.MODE_PRIVATE)
    /**
     * The gate writes through the data store into these prefs, so the test can read its keys
     * directly.
     */
    private val gate = ReviewRequestGate(InAppReviewStorageDataStore(ReviewPreferences(prefs)))

    @Test
    fun aTriggerAsksForAReviewOnceItsCounterReachesTheThreshold() {
        // One call short of the threshold leaves the gate not pending.
        repeat(ReviewTrigger.RAFFLES.threshold - 1) { gate.recordTrigger(ReviewTrigger.RAFFLES, "DRAWS") }
        assertFalse(gate.stateFlow.value.pending)

        gate.recordTrigger(ReviewTrigger.RAFFLES, "DRAWS")
        assertEquals(ReviewTriggerState(true, "DRAWS"), gate.stateFlow.value)
        assertTrue(prefs.getBoolean("review_pending", false))
    }

    /** Play's review flow completes (Play's own test double of the review manager): the gate is cleared. */
    @Test
    fun aCompletedReviewFlowClearsTheGate() {
        repeat(ReviewTrigger.RAFFLES.threshold) { gate.recordTrigger(ReviewTrigger.RAFFLES, "DRAWS") }
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Unconfined runs launch on this thread up to its first suspension; the fake review
        // manager's tasks finish when the main looper is idled, and cancel ends anything still
        // waiting.
        val job = CoroutineScope(Dispatchers.Unconfined).launch { InAppReviewManager(activity, gate, FakeReviewManager(activity)).launch() }
        shadowOf(Looper.getMainLooper()).idle()
        job.cancel()

        assertFalse(gate.stateFlow.value.pending)
        assertFalse(prefs.getBoolean("review_pending", true))
        // A launch time above 0 shows the completed flow stored when it ran.
        assertTrue(prefs.getLong("review_last_launch_timestamp", 0L) > 0L)
        // The trigger's counter key is removed, not just set to 0.
        assertFalse(prefs.contains("review_trigger_counter_raffles"))
    }

    @Test
    fun triggersWithinAWeekOfTheLastReviewAreDropped() {
        // The last review is set 86,400,000 ms (one day) ago, inside the week.
        prefs.edit().putLong("review_last_launch_timestamp", System.currentTimeMillis() - 86_400_000L).commit()
        repeat(ReviewTrigger.RAFFLES.threshold) { gate.recordTrigger(ReviewTrigger.RAFFLES, "DRAWS") }
        // Even a full threshold's worth of triggers leaves the counter at 0, so they were dropped
        // rather than counted.
        assertEquals(0, prefs.getInt("review_trigger_counter_raffles", 0))
        assertFalse(gate.stateFlow.value.pending)
    }
}
