/*
 * Serializable user-activity record mapped by SerialName keys; every list is nullable, so callers
 * must handle each one being absent.
 */
package com.torsano.data.stories

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserActivityDto(
    @SerialName("ReadPages")
    val readPages: List<String>?,
    @SerialName("PollAnswers")
    val pollAnswers: List<String>?,
    @SerialName("Likes")
    val clipLikes: List<String>?,
    @SerialName("ClipsViewed")
    val clipsViewed: List<String>?,
    @SerialName("TriviaQuizAnswers")
    val quizAnswers: List<TriviaQuizAnswers>?
)
