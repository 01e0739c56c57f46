/*
 * Represents a failed Result with a reason string and an optional reflection exception.
 */
package com.lansano.otpublishers.headless.gcm.firebase

internal data class Failure(
    val reason: String,
    val exception: ReflectiveOperationException? = null
) : Result()
