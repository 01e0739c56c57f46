package unnamed

/**
 * Every field is optional. code appears only in toString, not in getMessage, so callers needing
 * the status must read code directly.
 */
internal data class HttpErrorRemote(
    val code: Int? = null,
    val errorMessage: String? = null,
    val errorCause: Exception? = null
) : ErrorResult() {
    override fun getCause(): Exception? {
        return errorCause
    }

    override fun getMessage(): String? {
        return errorMessage
    }

    override fun toString(): String {
        return "HttpErrorRemote(code=$code, message=$errorMessage, cause=$errorCause)"
    }
}
