/*
 * Gson-parsed placement and insets of a widget item's duration element, with a separate style for
 * each of four live and read states.
 */
package com.ixsafen.blazesdk.widgets.models

import com.google.gson.annotations.SerializedName

/**
 * All four state fields share one type; any key absent from the JSON leaves its field null.
 */
data class WidgetItemDurationElementStyleRemoteDto(
    @SerializedName("isVisible")
    var isVisible: Boolean?,
    @SerializedName("position")
    var position: ObjectPositioningRemoteDto?,
    @SerializedName("margins")
    var margins: InsetsRemoteDto?,
    @SerializedName("padding")
    var padding: InsetsRemoteDto?,
    @SerializedName("liveUnreadState")
    var liveUnreadState: WidgetItemDurationElementStateStyleRemoteDto?,
    @SerializedName("liveReadState")
    var liveReadState: WidgetItemDurationElementStateStyleRemoteDto?,
    @SerializedName("unreadState")
    var unreadState: WidgetItemDurationElementStateStyleRemoteDto?,
    @SerializedName("readState")
    var readState: WidgetItemDurationElementStateStyleRemoteDto?,
)
