package com.torsano.domain.entities

/** An error the SDK hands to the host's failure callbacks. */
sealed class Error(message: String) : Exception(message) {
    /** A link that matches none of the story, collection or category deep link patterns. */
    class InvalidDeepLinkError(val deepLink: String) : Error("Invalid deep link: $deepLink")

    /** An operation the SDK does not support in its current setup. */
    class InvalidOperationError : Error("Invalid operation")

    /** The backend could not be reached or answered with something other than the content. */
    class NetworkError(cause: Throwable) : Error("Network error: ${cause.message}")

    /** The story, page or clip asked for is not in the content the backend returned. */
    class ContentNotFoundError(val id: String?) : Error("Content not found: $id")
}
