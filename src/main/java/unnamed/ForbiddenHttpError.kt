/*
 * An error result whose code, message and cause all default to null.
 */
package unnamed

data class ForbiddenHttpErrorRemote(
    override val code: Int? = null,
    override val message: String? = null,
    override val cause: Exception? = null
) : ErrorResult()
