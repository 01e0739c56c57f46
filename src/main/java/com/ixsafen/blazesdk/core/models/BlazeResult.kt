package com.ixsafen.blazesdk.core.models

/**
 * The outcome of an SDK call handed to the host app's completion callbacks.
 */
sealed class BlazeResult<out T> {
    data class Success<out T>(val data: T) : BlazeResult<T>()

    data class Error(
        val message: String? = null,
        val exception: Exception? = null,
    ) : BlazeResult<Nothing>()
}

/** An error the SDK reports to the host app. */
open class BlazeException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)
