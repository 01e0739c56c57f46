package com.ixsafen.blazesdk.interactions.models.dto

/**
 * An interactive overlay (poll, quiz, ...) that the backend attaches to a page or moment.
 */
data class InteractionDto(
    val id: String?,
    val type: String?,
    val htmlUrl: String?,
    val clientEnrichmentUrl: String?,
    val topOffset: Float?,
    val startOffset: Float?,
    val relativeHeight: Float?,
    val relativeWidth: Float?,
    val designOverrides: String?,
    val initData: String?,
)
