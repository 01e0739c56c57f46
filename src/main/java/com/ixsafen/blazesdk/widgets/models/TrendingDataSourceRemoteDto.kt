package com.ixsafen.blazesdk.widgets.models

import com.google.gson.annotations.SerializedName

/**
 * The trending data source of a widget: the labels its recommendations are drawn from.
 */
internal data class TrendingDataSourceRemoteDto(
    @field:SerializedName("recommendationLabels") val recommendationLabels: List<String>?,
)
