package com.torsano.remote.dtos

import kotlinx.serialization.Serializable

/**
 * A Poll object
 */
@Serializable
internal data class PollDto (
    val sideBySideLayout: Boolean = false,
    val backgroundUrl: String,
    val backgroundVideoUrl: String,
    val engagementUnitId: String,
    val question: String,
    val answers: List<AnswersItemDto>,
    val id: String
)
