/*
 * Error result for a not-found HTTP response, with optional code, message and cause.
 */
package unnamed

data class NotFoundHttpErrorRemote(
    override val code: Int? = null,
    override val message: String? = null,
    override val cause: Exception? = null
) : ErrorResult()
