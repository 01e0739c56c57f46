package com.ixsafen.blazesdk.widgets.models

import com.google.gson.annotations.SerializedName

/**
 * Data transfer object representing the border style settings for a widget item's image container.
 *
 * @property isVisible Indicates whether the border is visible.
 * @property liveUnreadState Border style for the live unread state.
 * @property liveReadState Border style for the live read state.
 * @property unreadState Border style for the unread state.
 * @property readState Border style for the read state.
 */
data class WidgetItemImageContainerBorderStyleRemoteDto(
    @SerializedName("isVisible")
    var isVisible: Boolean?,

    @SerializedName("liveUnreadState")
    var liveUnreadState: WidgetItemImageContainerBorderStateStyleRemoteDto?,

    @SerializedName("liveReadState")
    var liveReadState: WidgetItemImageContainerBorderStateStyleRemoteDto?,

    @SerializedName("unreadState")
    var unreadState: WidgetItemImageContainerBorderStateStyleRemoteDto?,

    @SerializedName("readState")
    var readState: WidgetItemImageContainerBorderStateStyleRemoteDto?,
)
