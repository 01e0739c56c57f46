/*
 * Decoded clip action that converts itself to the domain ClipAction, returning null for NONE types
 * and for WEB actions lacking a URL.
 */
package com.torsano.remote.dtos

import com.torsano.domain.settings.entities.ActionType as ClipActionType
import com.torsano.domain.clips.entities.ClipAction
import kotlinx.serialization.Serializable

@Serializable
internal data class ClipActionDto(
    val url: String?,
    val text: String?,
    val playStoreBundleId: String?,
    val type: ActionTypeDto
) {
    fun toClipAction(): ClipAction? {
        // Matches the DTO type to the domain enum by name, ignoring case; any unmatched name falls
        // back to NONE and so yields null.
        val clipActionType = ClipActionType.values()
            .find { it.name.equals(type.name, ignoreCase = true)} ?: ClipActionType.NONE

        return when {
            clipActionType == ClipActionType.NONE -> {
                null
            }
            // A WEB action needs a URL; a null, empty or whitespace-only url yields null.
            clipActionType == ClipActionType.WEB && url.isNullOrBlank() -> {
                null
            }
            else -> {
                ClipAction(
                    type = clipActionType,
                    url = url,
                    text = text,
                    playStoreBundleId = playStoreBundleId
                )
            }
        }
    }
}
