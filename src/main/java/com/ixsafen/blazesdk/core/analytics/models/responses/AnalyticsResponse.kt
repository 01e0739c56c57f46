/*
 * Immutable value holder pairing a message string with a request_id string.
 */
package com.ixsafen.blazesdk.core.analytics.models.responses

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class and its fields.
 */
@Keep
internal data class AnalyticsResponse(
    val message: String,
    val request_id: String,
)
