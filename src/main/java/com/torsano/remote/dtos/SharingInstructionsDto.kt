/*
 * Holds the sharing texts from JSON. Key default fills defaultText and triviaQuiz fills quiz, and
 * any missing field takes its empty or default value.
 */
package com.torsano.remote.dtos

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class SharingInstructionsDto(
    @SerialName("default")
    val defaultText: String = "",
    val email: String = "",
    val poll: PollSharingInstructionsDto = PollSharingInstructionsDto(),
    @SerialName("triviaQuiz")
    val quiz: String = "",
    val clips: ClipSharingInstructionsDto = ClipSharingInstructionsDto()
)
