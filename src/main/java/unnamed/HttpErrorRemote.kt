/*
 * An error result that carries an optional status code, message and exception, and exposes the
 * last two through the inherited cause and message.
 */
package unnamed

internal data class HttpErrorRemote(
    override val code: Int? = null,
    val errorMessage: String? = null,
    val errorCause: Exception? = null
) : ErrorResult() {
    override val cause: Exception?
        get() = errorCause

    override val message: String?
        get() = errorMessage

    override fun toString(): String {
        return "HttpErrorRemote(code=$code, message=$errorMessage, cause=$errorCause)"
    }
}
