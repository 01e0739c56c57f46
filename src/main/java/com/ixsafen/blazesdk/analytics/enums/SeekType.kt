package com.ixsafen.blazesdk.analytics.enums

/**
 * How a player seek was made: a double tap, a seek button or the seek bar.
 */
enum class SeekType {
    DOUBLE_TAP,
    SEEK_BUTTON,
    SEEK_BAR,
}
