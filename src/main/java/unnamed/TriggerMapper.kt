/*
 * Translates the player's exit reasons and start triggers into the analytics SDK's
 * EventExitTrigger and EventStartTrigger values. Both functions are pure one-to-one lookups
 * between same-named cases. Any input without a listed case calls Unreachable.fail() and, if that
 * returns, yields null, so callers must handle a null result.
 */
package unnamed

import com.ixsafen.blazesdk.analytics.enums.EventExitTrigger
import com.ixsafen.blazesdk.analytics.enums.EventStartTrigger

object TriggerMapper {

    /**
     * Converts an [ErrorReason] into a [EventExitTrigger].
     *
     * ⚠️ Ensure all [ErrorReason] cases are handled.
     *
     * @param reason The [ErrorReason] to convert.
     * @return The corresponding [EventExitTrigger] or `null` if unmapped.
     */
    fun toExitTrigger(reason: ErrorReason): EventExitTrigger? {
        // Each listed ErrorReason maps to the EventExitTrigger of the same name, for example
        // BACK_BUTTON to EventExitTrigger.BACK_BUTTON.
        return when (reason) {
            ErrorReason.SWIPE -> EventExitTrigger.SWIPE
            ErrorReason.SWIPE_DOWN -> EventExitTrigger.SWIPE_DOWN
            ErrorReason.USER_SWIPE_TO_DISMISS -> EventExitTrigger.USER_SWIPE_TO_DISMISS
            ErrorReason.SKIP -> EventExitTrigger.SKIP
            ErrorReason.USER_SKIP_NEXT -> EventExitTrigger.USER_SKIP_NEXT
            ErrorReason.USER_SKIP_PREVIOUS -> EventExitTrigger.USER_SKIP_PREVIOUS
            ErrorReason.VIDEO_FINISHED -> EventExitTrigger.VIDEO_FINISHED
            ErrorReason.CLOSE_BUTTON -> EventExitTrigger.CLOSE_BUTTON
            ErrorReason.APP_CLOSE -> EventExitTrigger.APP_CLOSE
            ErrorReason.BACK_BUTTON -> EventExitTrigger.BACK_BUTTON
            ErrorReason.STORIES_COMPLETED -> EventExitTrigger.STORIES_COMPLETED
            ErrorReason.ASSETS_EXPIRY -> EventExitTrigger.ASSETS_EXPIRY
            ErrorReason.APP_BACKGROUND -> EventExitTrigger.APP_BACKGROUND
            ErrorReason.INLINE -> EventExitTrigger.INLINE
            ErrorReason.VIEWING_MODE_TRANSITION -> EventExitTrigger.VIEWING_MODE_TRANSITION
            ErrorReason.PIP_DISMISSED -> EventExitTrigger.PIP_DISMISSED
            else -> {
                // Only ErrorReason values missing from the list above reach this branch.
                Unreachable.fail()
                null
            }
        }
    }

    /**
     * Converts a [PlayerSessionTracker.Trigger] into a [EventStartTrigger].
     *
     * ⚠️ Ensure all [PlayerSessionTracker.Trigger] cases are handled.
     *
     * @param trigger The [PlayerSessionTracker.Trigger] to convert.
     * @return The corresponding [EventStartTrigger] or `null` if unmapped.
     */
    fun toStartTrigger(trigger: PlayerSessionTracker.Trigger): EventStartTrigger? {
        // Origin triggers are resolved by their inner OriginTrigger value, and every other trigger
        // is matched against the single values listed below.
        return when (trigger) {
            is PlayerSessionTracker.Trigger.Origin -> when (trigger.trigger) {
                OriginTrigger.WIDGET -> EventStartTrigger.WIDGET
                OriginTrigger.WIDGET_AUTO_PLAY -> EventStartTrigger.WIDGET_AUTO_PLAY
                OriginTrigger.DEEPLINK -> EventStartTrigger.DEEPLINK
                OriginTrigger.ENTRYPOINT -> EventStartTrigger.ENTRYPOINT
                OriginTrigger.NOTIFICATION -> EventStartTrigger.NOTIFICATION
                OriginTrigger.INLINE -> EventStartTrigger.INLINE
                OriginTrigger.MOMENTS_CONTAINER -> EventStartTrigger.MOMENTS_CONTAINER
                else -> {
                    // An Origin whose inner trigger is unlisted ends here, separately from the
                    // outer fallback below.
                    Unreachable.fail()
                    null
                }
            }

            // These branches compare by equality, not by type check, so only a trigger equal to
            // the named value matches, e.g. SkipTrigger gives SKIP.
            ViewingModeTransitionTrigger -> EventStartTrigger.VIEWING_MODE_TRANSITION
            SkipTrigger -> EventStartTrigger.SKIP
            AutoSkipTrigger -> EventStartTrigger.AUTO_SKIP
            SwipeTrigger -> EventStartTrigger.SWIPE
            AppForegroundTrigger -> EventStartTrigger.APP_FOREGROUND
            else -> {
                Unreachable.fail()
                null
            }
        }
    }
}
