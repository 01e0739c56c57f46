package com.torsano.domain.entities.quiz

/** Where a quiz page stands in its quiz: which quiz and question, or the closing summary. */
data class Quiz(
    val quizId: String? = null,
    val questionId: String? = null,
    val isSummary: Boolean = false,
)
