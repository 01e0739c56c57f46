/*
 * Groups three state styles, one each for the upcoming, live and ended stream states, each under
 * its own JSON key.
 */
package com.ixsafen.blazesdk.widgets.models

import com.google.gson.annotations.SerializedName

/**
 * Any of the three states may be null.
 */
data class WidgetItemEventTimeElementStreamStatesStyleRemoteDto(
    @field:SerializedName("upcomingStreamState") var upcomingStreamState: WidgetItemEventTimeElementStateStyleRemoteDto?,

    @field:SerializedName("liveStreamState") var liveStreamState: WidgetItemEventTimeElementStateStyleRemoteDto?,

    @field:SerializedName("endedStreamState") var endedStreamState: WidgetItemEventTimeElementStateStyleRemoteDto?
)
