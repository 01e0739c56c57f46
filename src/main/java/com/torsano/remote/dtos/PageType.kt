/*
 * Maps the page type strings in the payload to constants. Each label equals its serial name, and
 * rawValue and serializedValue both return that label.
 */
package com.torsano.remote.dtos

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal enum class PageType(val label: String) {
    @SerialName("image")
    IMAGE("image"),

    @SerialName("video")
    VIDEO("video"),

    @SerialName("poll")
    POLL("poll"),

    @SerialName("triviaQuiz")
    QUIZ("triviaQuiz"),

    @SerialName("empty")
    EMPTY("empty"),
    ;

    val rawValue: String get() = label
    val serializedValue: String get() = label
}
