/*
 * A FailureResult whose message and cause both default to null when not given.
 */
package unnamed

data class TimeoutErrorRemote(
    override val message: String? = null,
    override val cause: Exception? = null
) : FailureResult()
