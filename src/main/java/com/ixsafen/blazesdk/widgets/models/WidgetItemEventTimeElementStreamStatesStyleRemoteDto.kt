package com.ixsafen.blazesdk.widgets.models

import com.google.gson.annotations.SerializedName as a89

/**
 * Holds one independent style per stream state. Any of the three may be null on its own.
 */
data class WidgetItemEventTimeElementStreamStatesStyleRemoteDto(
    @field:a89("upcomingStreamState") var upcomingStreamState: WidgetItemEventTimeElementStateStyleRemoteDto?,

    @field:a89("liveStreamState") var liveStreamState: WidgetItemEventTimeElementStateStyleRemoteDto?,

    @field:a89("endedStreamState") var endedStreamState: WidgetItemEventTimeElementStateStyleRemoteDto?
)
