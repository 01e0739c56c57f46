package com.ixsafen.blazesdk.networking

/**
 * The outcome of one API call: the parsed body, or the HTTP code and message (or the exception)
 * when it failed. API methods return it instead of throwing.
 */
sealed class ApiResponse<out T> {
    data class Success<T>(val data: T) : ApiResponse<T>()

    data class Error(val code: Int?, val message: String?, val cause: Throwable? = null) : ApiResponse<Nothing>()
}

/**
 * The entries whose value is neither null nor blank, as strings: what goes on a request as query
 * parameters.
 */
fun Map<String, Any?>.nonBlankEntries(): Map<String, String> =
    mapNotNull { (key, value) -> value?.toString()?.takeIf { it.isNotBlank() }?.let { key to it } }.toMap()
