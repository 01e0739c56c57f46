/*
 * Wraps one nullable string; as a data class, equality compares only value.
 */
package com.ixsafen.blazesdk.analytics.props

internal data class AnalyticsGeo(val value: String? = null)
