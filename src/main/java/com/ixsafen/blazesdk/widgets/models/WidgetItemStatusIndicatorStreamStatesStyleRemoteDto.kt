/*
 * Holds status-indicator styles for upcoming, live and ended streams, read by Gson from the JSON
 * keys named below.
 */
package com.ixsafen.blazesdk.widgets.models

import com.google.gson.annotations.SerializedName

/**
 * Every state is nullable, so an absent JSON key leaves that style null.
 */
data class WidgetItemStatusIndicatorStreamStatesStyleRemoteDto(

    @SerializedName("upcomingStreamState")
    var upcomingStreamState: WidgetItemStatusIndicatorStateStyleRemoteDto?,

    @SerializedName("liveStreamState")
    var liveStreamState: WidgetItemStatusIndicatorStateStyleRemoteDto?,

    @SerializedName("endedStreamState")
    var endedStreamState: WidgetItemStatusIndicatorStateStyleRemoteDto?,
)
