/*
 * Handles each collected flow value by caseId, which decides what owner is cast to and what is
 * done: host accessibility setup, storing ints, flagging updates, profile identification, slider
 * progress, an index callback, session loading, or the review prompt. Case 3 logs the rating
 * modal, launches the in-app review and then resets review storage under the manager's lock.
 */
package unnamed

import android.os.Build
import android.view.View

import es.zenvivex.ui.view.main.MainActivity

import kotlinx.coroutines.flow.FlowCollector

class ReviewPromptCollector(
    val owner: Any,
    val caseId: Byte
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        // A mismatched owner or value type throws ClassCastException; any caseId outside 0 to 6,
        // such as 7, takes the session branch.
        when (caseId.toInt()) {
            0 -> {
                val pz = owner as ComposeHost
                // Below API 34 this case does nothing.
                if (Build.VERSION.SDK_INT >= 34) {
                    AccessibilityHelper.configure(pz.requireHost(), pz.rootView as View)
                }
            }
            1 -> {
                (owner as IntHolder).value = value as Int
            }
            2 -> {
                (owner as HomeViewModel).setUpdated(true)
            }
            3 -> {
                showReviewPrompt(value as ReviewTriggerState)
            }
            4 -> {
                val xp = owner as xp9
                // Other update results are ignored; identification needs the current form state to
                // carry a non-empty id.
                if (value is UpdateSuccess) {
                    val a = (xp.value as ProfileFormState).id
                    if (a != null && a.isNotEmpty() == true) {
                        val v = xp.value as ProfileFormState
                        val map = mutableMapOf<String, String?>()
                        map["Name"] = v.name
                        map["Surname"] = v.surname
                        map["Email"] = v.email
                        map["PhoneNumber"] = v.phoneNumber
                        UserIdentityHelper.identify(v.id!!)
                        UserIdentityHelper.setAttributes(
                            map
                        )
                    }
                }
            }
            5 -> {
                (owner as SliderHolder).progress.update(
                    value as Float
                )
            }
            6 -> {
                (owner as (Int, Boolean) -> Unit).invoke(value as Int, false)
            }
            else -> {
                val t = value as SessionData
                (owner as CollectingSlot).session = t
                // The pending flag is cleared before refresh so one request triggers one refresh.
                if ((owner as CollectingSlot).pendingRefresh) {
                    (owner as CollectingSlot).pendingRefresh = false
                    (owner as CollectingSlot).refresh()
                }
                (owner as CollectingSlot).loadContent(
                    t.details.id,
                    ContentKind.GENERAL
                )
            }
        }
    }

    suspend fun showReviewPrompt(dq: ReviewTriggerState) {
        // Without shouldPrompt nothing is logged, launched or reset.
        if (!dq.shouldPrompt) return
        AnalyticsHelper.trackEvent(
            (owner as MainActivity).telemetry,
            ContentNode(
                ScreenName.MODAL.toString(),
                ScreenName.RATING.toString(),
                dq.source
            ),
            null,
            14
        )
        val activity = owner as MainActivity
        activity.inAppReviewLauncher.launch(activity)
        val manager = (owner as MainActivity).reviewTriggerManager
        // Store the launch time, clear all trigger counters and the pending flag
        synchronized(manager) {
            val storage = manager.storage
            // The clock result may be any Number; it is read as a long.
            val timestamp = (manager.clock.invoke() as Number).toLong()
            val editor = storage.preferences.edit()
            editor.putLong("review_last_launch_timestamp", timestamp)
            editor.apply()
            val counterEditor = manager.storage.preferences.edit()
            // One counter key is removed per ReviewTrigger entry, each named by the prefix plus
            // the trigger key.
            for (trigger in ReviewTrigger.entries) {
                counterEditor.remove("review_trigger_counter_" + trigger.key)
            }
            counterEditor.apply()
            val pendingEditor = manager.storage.preferences.edit()
            pendingEditor.putBoolean("review_pending", false)
            pendingEditor.apply()
            // The new state is set inside the lock, after the preference edits are applied.
            manager.state.value = ReviewTriggerState(false)
        }
    }
}
