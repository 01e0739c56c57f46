/*
 * Holds one nullable string, null when omitted; equality and hashing follow it.
 */
package com.ixsafen.blazesdk.analytics.props

internal data class AnalyticsPage(val value: String? = null)
