package com.ixsafen.blazesdk.widgets.models

import com.google.gson.annotations.SerializedName as RemoteName

/**
 * Configures the "For You" data source for a widget.
 *
 * @property recommendationLabels Labels used for content recommendations.
 *
 * @property coldStartLabels Labels used for cold start recommendations.
 */
internal data class ForYouDataSourceRemoteDto(
    @field:RemoteName("recommendationLabels") val recommendationLabels: List<String>?,
    @field:RemoteName("coldStartLabels") val coldStartLabels: List<String>?,
)
