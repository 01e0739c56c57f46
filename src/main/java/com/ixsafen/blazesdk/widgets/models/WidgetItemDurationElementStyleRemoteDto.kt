package com.ixsafen.blazesdk.widgets.models

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Holds four state styles (live unread, live read, unread, read), all of the same type, and each
 * may be null independently of the others.
 */
data class WidgetItemDurationElementStyleRemoteDto(
    @JsonFieldName("isVisible")
    var isVisible: Boolean?,
    @JsonFieldName("position")
    var position: ObjectPositioningRemoteDto?,
    @JsonFieldName("margins")
    var margins: InsetsRemoteDto?,
    @JsonFieldName("padding")
    var padding: InsetsRemoteDto?,
    @JsonFieldName("liveUnreadState")
    var liveUnreadState: WidgetItemDurationElementStateStyleRemoteDto?,
    @JsonFieldName("liveReadState")
    var liveReadState: WidgetItemDurationElementStateStyleRemoteDto?,
    @JsonFieldName("unreadState")
    var unreadState: WidgetItemDurationElementStateStyleRemoteDto?,
    @JsonFieldName("readState")
    var readState: WidgetItemDurationElementStateStyleRemoteDto?,
)
