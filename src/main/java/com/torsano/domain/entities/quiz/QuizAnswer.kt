package com.torsano.domain.entities.quiz

/** One answer offered to a quiz question. */
data class QuizAnswer(
    val id: String,
    val title: String?,
    val isCorrect: Boolean,
)
