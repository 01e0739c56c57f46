package unnamed

/** The outcome of a request to the video SDK's backend; a failure is a [FailureResult]. */
sealed class RequestResult
