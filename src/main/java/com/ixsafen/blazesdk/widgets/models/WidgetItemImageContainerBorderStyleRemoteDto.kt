package com.ixsafen.blazesdk.widgets.models

import com.google.gson.annotations.SerializedName as a89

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
    @a89("isVisible")
    var isVisible: Boolean?,

    @a89("liveUnreadState")
    var liveUnreadState: WidgetItemImageContainerBorderStateStyleRemoteDto?,

    @a89("liveReadState")
    var liveReadState: WidgetItemImageContainerBorderStateStyleRemoteDto?,

    @a89("unreadState")
    var unreadState: WidgetItemImageContainerBorderStateStyleRemoteDto?,

    @a89("readState")
    var readState: WidgetItemImageContainerBorderStateStyleRemoteDto?,
)
