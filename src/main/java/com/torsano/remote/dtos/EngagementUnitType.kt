/*
 * Maps serialized engagement unit kinds to constants using kotlinx serialization names.
 */
package com.torsano.remote.dtos

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class EngagementUnitType {
    @SerialName("poll")
    POLL,
    @SerialName("none")
    NONE,
    /**
     * The serialized value differs from the constant name, so JSON uses this string.
     */
    @SerialName("triviaQuiz")
    QUIZ
}
