package unnamed

/**
 * A failure result whose fields all default to null.
 */
data class ParsingErrorRemote(
        val rawResponse: String? = null,
        override val message: String? = null,
        override val cause: Exception? = null
) : FailureResult()
