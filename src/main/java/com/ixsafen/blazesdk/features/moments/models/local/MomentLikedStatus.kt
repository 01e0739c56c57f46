package com.ixsafen.blazesdk.features.moments.models.local

/**
 * The stored liked status of one moment: whether it is liked, whether the server knows it, and
 * when it last changed (epoch milliseconds).
 */
data class MomentLikedStatus(
    val momentId: String,
    val isLiked: Boolean,
    val isSynced: Boolean,
    val modifiedAt: Long,
)
