/*
 * Sealed base for failed request results, with an optional message and cause.
 */
package unnamed

sealed class FailureResult(
    code: Int? = null,
    open val message: String? = null,
    open val cause: Exception? = null
) : RequestResult()
