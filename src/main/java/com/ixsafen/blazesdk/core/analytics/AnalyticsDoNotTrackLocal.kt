/*
 * Do-not-track analytics record holding the request text, an optional response and the event type;
 * id defaults to 0.
 */
package com.ixsafen.blazesdk.core.analytics

import androidx.annotation.Keep

@Keep
public data class AnalyticsDoNotTrackLocal(
    val id: Long = 0,
    val request: String,
    val response: String?,
    val eventType: String
)
