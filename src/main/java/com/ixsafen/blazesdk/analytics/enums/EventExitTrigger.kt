/*
 * Each constant carries the lowercase snake_case string that EnumWithValue exposes as value; the
 * constant name itself is not what is sent.
 */
package com.ixsafen.blazesdk.analytics.enums

import com.ixsafen.blazesdk.utils.parsing.EnumWithValue

/** Why a story, moment or video ended, by the name the analytics backend receives. */
enum class EventExitTrigger(override val value: String) : EnumWithValue {
    SWIPE("swipe"),
    SWIPE_DOWN("swipe_down"),
    USER_SWIPE_TO_DISMISS("user_swipe_to_dismiss"),
    SKIP("skip"),
    USER_SKIP_NEXT("user_skip_next"),
    USER_SKIP_PREVIOUS("user_skip_previous"),
    VIDEO_FINISHED("video_finished"),
    CLOSE_BUTTON("close_button"),
    APP_CLOSE("app_close"),
    BACK_BUTTON("back_button"),
    STORIES_COMPLETED("stories_completed"),
    ASSETS_EXPIRY("assets_expiry"),
    APP_BACKGROUND("app_background"),
    /**
     * INLINE and VIEWING_MODE_TRANSITION use the same strings as the EventStartTrigger constants
     * of the same names.
     */
    INLINE("inline"),
    VIEWING_MODE_TRANSITION("viewing_mode_transition"),
    PIP_DISMISSED("pip_dismissed"),
}
