package unnamed

import com.ixsafen.blazesdk.features.shared.models.ui_shared.BlazeLiveStreamStatus

/**
 * A live video's stream state and its start time as shown (month/day | time).
 */
internal data class LiveStreamInfo(val status: BlazeLiveStreamStatus, val startTimeText: String?)
