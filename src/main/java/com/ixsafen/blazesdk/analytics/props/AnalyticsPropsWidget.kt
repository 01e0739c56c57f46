package com.ixsafen.blazesdk.analytics.props

import com.google.gson.annotations.SerializedName

/** The part of an analytics event that tells of the widget it happened in. */
data class AnalyticsPropsWidget(
    @SerializedName("widget_id") val widget_id: String? = null,
)
