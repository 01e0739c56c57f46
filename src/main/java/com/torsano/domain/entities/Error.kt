package com.torsano.domain.entities

/** An error the SDK hands to the host's failure callbacks. */
sealed class Error(message: String) : Exception(message) {
    /** A link that matches none of the story, collection or category deep link patterns. */
    class InvalidDeepLinkError(val deepLink: String) : Error("Invalid deep link: $deepLink")

    /** An operation the SDK does not support in its current setup. */
    class InvalidOperationError : Error("Invalid operation")
}
