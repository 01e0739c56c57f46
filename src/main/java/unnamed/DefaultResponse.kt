package unnamed

/** The backend's plain answer to an update: a code and a message. */
data class DefaultResponse(val code: Int, val message: String)
