package com.ixsafen.blazesdk.widgets.models

import com.google.gson.annotations.SerializedName as a89

/**
 * Layout settings for the event-time element. The per-state appearance is nested in streamStates.
 * All fields are nullable.
 */
data class WidgetItemEventTimeElementStyleRemoteDto(
    @field:a89("isVisible") var isVisible: Boolean?,
    @field:a89("position") var position: ObjectPositioningRemoteDto?,
    @field:a89("margins") var margins: InsetsRemoteDto?,
    @field:a89("padding") var padding: InsetsRemoteDto?,
    @field:a89("streamStates") var streamStates: WidgetItemEventTimeElementStreamStatesStyleRemoteDto?
)
