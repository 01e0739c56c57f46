package com.ixsafen.blazesdk.analytics.enums

import com.ixsafen.blazesdk.utils.parsing.EnumWithValue

/** What started a story, moment or video, by the name the analytics backend receives. */
enum class EventStartTrigger(override val value: String) : EnumWithValue {
    WIDGET("widget"),
    WIDGET_AUTO_PLAY("widget_auto_play"),
    DEEPLINK("deeplink"),
    ENTRYPOINT("entrypoint"),
    NOTIFICATION("notification"),
    INLINE("inline"),
    MOMENTS_CONTAINER("moments_container"),
    VIEWING_MODE_TRANSITION("viewing_mode_transition"),
    SKIP("skip"),
    AUTO_SKIP("auto_skip"),
    SWIPE("swipe"),
    APP_FOREGROUND("app_foreground"),
}
