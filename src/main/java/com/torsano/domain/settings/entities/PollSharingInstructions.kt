/*
 * Serializable poll sharing texts, one per answered or unanswered state, for general and email
 * use.
 */
package com.torsano.domain.settings.entities

import kotlinx.serialization.Serializable

@Serializable
data class PollSharingInstructions(
    val unanswered: String = "",
    val answered: String = "",
    val emailUnanswered: String = "",
    val emailAnswered: String = "",
)
