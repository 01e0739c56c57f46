package com.ixsafen.blazesdk.delegates.models

/**
 * The widget item the user tapped, handed to the app's click handler before the player opens.
 */
data class BlazeWidgetItemClickParams(
    val widgetId: String,
    val itemId: String,
    val itemTitle: String,
)

/**
 * What the app's click handler decides: let the SDK open its player, or handle the tap itself.
 */
enum class BlazeWidgetItemClickHandlerState {
    HANDLE_BY_SDK,
    HANDLED_BY_APP,
}
