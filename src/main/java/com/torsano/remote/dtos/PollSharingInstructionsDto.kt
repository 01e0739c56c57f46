package com.torsano.remote.dtos

import kotlinx.serialization.Serializable

/**
 * Sharing texts for a poll, one for each answered state and one for each answered state in an email.
 */
@Serializable
data class PollSharingInstructionsDto(
    val unanswered: String = "",
    val answered: String = "",
    val emailUnanswered: String = "",
    val emailAnswered: String = "",
)
