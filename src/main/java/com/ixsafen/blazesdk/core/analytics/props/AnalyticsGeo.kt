package com.ixsafen.blazesdk.core.analytics.props

import androidx.annotation.Keep

/**
 * Data class representing geographic location properties in Analytics Event.
 *
 *  @property value The geographic location. Default is null.
 */
@Keep
data class AnalyticsGeo(
    val value: String? = null,
)
