package com.torsano.domain.entities.pages

import com.torsano.domain.entities.polls.PollData
import com.torsano.domain.entities.quiz.Quiz

/** The poll or quiz a page carries. */
data class EngagementData(
    val quiz: Quiz,
    val poll: PollData = PollData(),
)
