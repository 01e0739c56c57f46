/*
 * Two serializable sharing instruction strings, a default one and an email one, compared by value.
 */
package com.torsano.domain.settings.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class ClipSharingInstructions(
    @SerialName("default") val default: String = "",
    val email: String = ""
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ClipSharingInstructions) return false

        if (default != other.default) return false
        if (email != other.email) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the hashes of both strings with a multiplier of 31, so the result agrees with
        // equals.
        var result = default.hashCode()
        result = 31 * result + email.hashCode()
        return result
    }

    override fun toString(): String {
        return "ClipSharingInstructions(default=$default, email=$email)"
    }
}
