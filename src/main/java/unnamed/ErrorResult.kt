package unnamed

/**
 * Failure result that can carry a code, a message and the causing exception.
 */
sealed class ErrorResult(
    open val code: Int? = null,
    override val message: String? = null,
    override val cause: Exception? = null
) : FailureResult()
