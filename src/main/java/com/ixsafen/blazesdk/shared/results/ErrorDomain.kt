package com.ixsafen.blazesdk.shared.results

/**
 * Which of the SDK's player hosts a player broadcast belongs to: a widget, an entry point that the
 * app opened directly, or the moments container.
 */
enum class ErrorDomain {
    WIDGET,
    ENTRY_POINT,
    CONTAINER,
}
