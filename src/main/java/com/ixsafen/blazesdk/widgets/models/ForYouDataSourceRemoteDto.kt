package com.ixsafen.blazesdk.widgets.models

import com.google.gson.annotations.SerializedName

/**
 * Configures the "For You" data source for a widget.
 *
 * @property recommendationLabels Labels used for content recommendations.
 *
 * @property coldStartLabels Labels used for cold start recommendations.
 */
internal data class ForYouDataSourceRemoteDto(
    @field:SerializedName("recommendationLabels") val recommendationLabels: List<String>?,
    @field:SerializedName("coldStartLabels") val coldStartLabels: List<String>?,
)
