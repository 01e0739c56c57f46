/*
 * Holds the top-level JSON style for the event-time element: visibility, position, margins and
 * padding, with the look for each stream state nested under streamStates.
 */
package com.ixsafen.blazesdk.widgets.models

import com.google.gson.annotations.SerializedName

/**
 * Each field is nullable, so a key that is missing from the JSON leaves it null.
 */
data class WidgetItemEventTimeElementStyleRemoteDto(
    @field:SerializedName("isVisible") var isVisible: Boolean?,
    @field:SerializedName("position") var position: ObjectPositioningRemoteDto?,
    @field:SerializedName("margins") var margins: InsetsRemoteDto?,
    @field:SerializedName("padding") var padding: InsetsRemoteDto?,
    @field:SerializedName("streamStates") var streamStates: WidgetItemEventTimeElementStreamStatesStyleRemoteDto?
)
