package com.ixsafen.blazesdk.interactions.models.local

/**
 * A row of the SDK's interactions_status table: the value the user gave an interaction (a poll's
 * answer, a quiz's choice) and whether it reached the backend.
 */
data class InteractionStatus(
    val interactionId: String?,
    val interactedValue: String?,
    val interactionType: String?,
    val isSynced: Boolean,
    val modifiedAt: Long,
)
