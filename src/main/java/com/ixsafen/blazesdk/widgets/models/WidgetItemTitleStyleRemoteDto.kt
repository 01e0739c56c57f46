package com.ixsafen.blazesdk.widgets.models

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Read and unread text styles are separate, and either may be null on its own.
 */
data class WidgetItemTitleStyleRemoteDto(
    @field:JsonField("isVisible")
    var isVisible: Boolean?,
    @field:JsonField("position")
    var position: ObjectPositioningRemoteDto?,
    @field:JsonField("margins")
    var margins: InsetsRemoteDto?,
    @field:JsonField("unreadState")
    var unreadState: WidgetItemTextStyleRemoteDto?,
    @field:JsonField("readState")
    var readState: WidgetItemTextStyleRemoteDto?,
)
