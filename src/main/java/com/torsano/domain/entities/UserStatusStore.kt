/*
 * Holds a user's serializable progress records: read pages, poll answers, quiz answers and viewed
 * clips, plus a format version. Equality and hashing compare every field, including version, so
 * the class behaves like a value type.
 */
package com.torsano.domain.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal class UserStatusStore(
    val readPagesStore: Set<String>,
    @SerialName("answerStore")
    val pollAnswerStore: Set<String>,
    val quizAnswerStore: Map<String, String?>?,
    val viewedClipsStore: Set<String>?,
) {
    // Format version of the stored data; only written when it differs from the default
    val version: Int = 2

    companion object {
        /**
         * This shared empty store uses empty collections rather than null. It is therefore not
         * equal to a store whose quiz or clip fields are null.
         */
        val EMPTY = UserStatusStore(
            emptySet(),
            emptySet(),
            emptyMap<String, String?>(),
            emptySet(),
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserStatusStore) return false

        if (version != other.version) return false
        if (readPagesStore != other.readPagesStore) return false
        if (pollAnswerStore != other.pollAnswerStore) return false
        if (quizAnswerStore != other.quizAnswerStore) return false
        if (viewedClipsStore != other.viewedClipsStore) return false

        return true
    }

    override fun hashCode(): Int {
        var result = version.hashCode()
        result = 31 * result + readPagesStore.hashCode()
        result = 31 * result + pollAnswerStore.hashCode()
        // Null stores hash as 0, which matches how equals treats two nulls as equal.
        result = 31 * result + (quizAnswerStore?.hashCode() ?: 0)
        result = 31 * result + (viewedClipsStore?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "UserStatusStore(version=$version, readPagesStore=$readPagesStore, pollAnswerStore=$pollAnswerStore, quizAnswerStore=$quizAnswerStore, viewedClipsStore=$viewedClipsStore)"
    }
}
