package unnamed

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ReviewRequestGateTest {
    private val prefs = ApplicationProvider.getApplicationContext<Context>()
        .getSharedPreferences("in_app_review", Context.MODE_PRIVATE)
    private val gate = ReviewRequestGate(InAppReviewStorageDataStore(ReviewPreferences(prefs)))

    @Test
    fun aTriggerAsksForAReviewOnceItsCounterReachesTheThreshold() {
        repeat(ReviewTrigger.RAFFLES.threshold - 1) { gate.recordTrigger(ReviewTrigger.RAFFLES, "DRAWS") }
        assertFalse(gate.stateFlow.value.pending)

        gate.recordTrigger(ReviewTrigger.RAFFLES, "DRAWS")
        assertEquals(ReviewTriggerState(true, "DRAWS"), gate.stateFlow.value)
        assertTrue(prefs.getBoolean("review_pending", false))
    }

    @Test
    fun triggersWithinAWeekOfTheLastReviewAreDropped() {
        prefs.edit().putLong("review_last_launch_timestamp", System.currentTimeMillis() - 86_400_000L).commit()
        repeat(ReviewTrigger.RAFFLES.threshold) { gate.recordTrigger(ReviewTrigger.RAFFLES, "DRAWS") }
        assertEquals(0, prefs.getInt("review_trigger_counter_raffles", 0))
        assertFalse(gate.stateFlow.value.pending)
    }
}
