/*
 * Holds a stream's optional start time, end time and raw state text.
 */
package com.ixsafen.blazesdk.features.shared.models.shared_models

import java.util.Date

internal data class StreamDto(
    val startTime: Date?,
    val endTime: Date?,
    val state: String?
)
