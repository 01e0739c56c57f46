package com.ixsafen.blazesdk.interactions.models.ui

import com.ixsafen.blazesdk.interactions.models.dto.InteractionDto

/**
 * An interactive unit (poll, quiz, ...) placed over a story page or a moment.
 */
data class InteractionModel(
    val id: String,
    val type: String?,
    val htmlUrl: String?,
    val topOffset: Float?,
    val startOffset: Float?,
    val relativeHeight: Float?,
    val relativeWidth: Float?,
)

/**
 * An interaction without an id is dropped.
 */
internal fun InteractionDto?.toInteractionModel(): InteractionModel? = this?.id?.let {
    InteractionModel(it, type, htmlUrl, topOffset, startOffset, relativeHeight, relativeWidth)
}
