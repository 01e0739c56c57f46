package unnamed

import android.app.Activity
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import kotlinx.coroutines.flow.filter

/**
 * Runs Play's in-app review when ReviewRequestGate has a request pending and clears the gate once
 * the flow completes: the launch time is stored, the trigger counters and the pending flag are
 * reset. A flow that Play refuses leaves the request pending.
 */
class InAppReviewManager(
    val appActivity: Activity,
    val gate: ReviewRequestGate,
    private val reviewManager: ReviewManager = ReviewManagerFactory.create(appActivity),
) {
    /** Suspends for as long as the caller's scope lives, answering each pending request. */
    suspend fun launch() {
        gate.stateFlow.filter { it.pending }.collect {
            reviewManager.requestReviewFlow().addOnSuccessListener { info ->
                reviewManager.launchReviewFlow(appActivity, info).addOnSuccessListener { clear() }
            }
        }
    }

    private fun clear() {
        synchronized(gate) {
            gate.preferences.prefs.edit()
                .putLong("review_last_launch_timestamp", (gate.clock.invoke() as Number).toLong())
                .apply {
                    for (trigger in ReviewTrigger.entries) remove("review_trigger_counter_" + trigger.key)
                }
                .putBoolean("review_pending", false)
                .apply()
            gate.state.value = ReviewTriggerState(false)
        }
    }
}
