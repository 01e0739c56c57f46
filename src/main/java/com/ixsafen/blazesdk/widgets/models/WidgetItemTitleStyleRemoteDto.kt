/*
 * Describes a widget item title's remote style: visibility, placement, margins, and separate text
 * styles for unread and read states.
 */
package com.ixsafen.blazesdk.widgets.models

import com.google.gson.annotations.SerializedName

/**
 * Any field left out of the JSON stays null.
 */
data class WidgetItemTitleStyleRemoteDto(
    @field:SerializedName("isVisible")
    var isVisible: Boolean?,
    @field:SerializedName("position")
    var position: ObjectPositioningRemoteDto?,
    @field:SerializedName("margins")
    var margins: InsetsRemoteDto?,
    @field:SerializedName("unreadState")
    var unreadState: WidgetItemTextStyleRemoteDto?,
    @field:SerializedName("readState")
    var readState: WidgetItemTextStyleRemoteDto?,
)
