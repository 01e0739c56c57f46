package com.ixsafen.blazesdk.core.analytics.props

import androidx.annotation.Keep

/**
 * Data class representing a Page property in Analytics Event.
 *
 *  @property value The page. Default is null.
 */
@Keep
data class AnalyticsPage(
    val value: String? = null,
)
