/*
 * Wraps a user's external id, where an empty id marks the anonymous user.
 */
package com.torsano.domain.entities

import androidx.annotation.Keep

import kotlinx.serialization.Serializable

@Serializable
@Keep
data class UserInput(
    val externalId: String,
) {
    @Keep
    companion object {
        internal val ANON_USER = UserInput("")
    }

    /**
     * Data-class equality means any instance with an empty externalId is invalid, not only
     * ANON_USER itself.
     */
    val isValid: Boolean
        get() {
            return this != ANON_USER
        }
}
