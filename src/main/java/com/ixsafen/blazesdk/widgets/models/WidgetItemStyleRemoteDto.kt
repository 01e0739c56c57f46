/*
 * Maps a widget item's remote style from JSON with Gson, each property bound to one key by
 * JsonField, an alias of Gson's SerializedName; the title, image, badge and other parts arrive as
 * nested style objects.
 */
package com.ixsafen.blazesdk.widgets.models

import com.google.gson.annotations.SerializedName as JsonField

/**
 * All properties are nullable, so any key missing from the JSON stays null.
 */
data class WidgetItemStyleRemoteDto(
    @field:JsonField("title")
    var title: WidgetItemTitleStyleRemoteDto?,
    @field:JsonField("statusIndicator")
    var statusIndicator: WidgetItemStatusIndicatorStyleRemoteDto?,
    @field:JsonField("backgroundColor")
    var backgroundColor: String?,
    @field:JsonField("cornerRadius")
    var cornerRadius: Float?,
    @field:JsonField("image")
    var image: WidgetItemImageStyleRemoteDto?,
    @field:JsonField("paddings")
    var paddings: InsetsRemoteDto?,
    @field:JsonField("badge")
    var badge: WidgetItemBadgeStyleRemoteDto?,
    @field:JsonField("cornerRadiusRatio")
    var cornerRadiusRatio: OverridableValueRemoteDto<Float>?,
    @field:JsonField("durationElement")
    var durationElement: WidgetItemDurationElementStyleRemoteDto?,
    @field:JsonField("eventTime")
    var eventTime: WidgetItemEventTimeElementStyleRemoteDto?,
)
