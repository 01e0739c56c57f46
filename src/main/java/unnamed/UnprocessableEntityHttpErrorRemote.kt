/*
 * A data class ErrorResult with an optional code, message and cause, all null by default.
 */
package unnamed

data class UnprocessableEntityHttpErrorRemote(
    override val code: Int? = null,
    override val message: String? = null,
    override val cause: Exception? = null,
): ErrorResult()
