package com.torsano.remote.dtos

import kotlinx.serialization.Serializable

/** One answer to a trivia quiz question; only id is required. */
@Serializable
data class TriviaQuizAnswerDto(
    val id: String,
    val title: String? = null,
    val isCorrect: Boolean = false,
    val sortOrder: Int? = null,
)
