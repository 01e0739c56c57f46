package com.ixsafen.blazesdk.analytics.props

import com.google.gson.annotations.SerializedName as JsonFieldName

/** The part of an analytics event that tells of the widget it happened in. */
data class AnalyticsPropsWidget(
    @JsonFieldName("widget_id") val widget_id: String? = null,
)
