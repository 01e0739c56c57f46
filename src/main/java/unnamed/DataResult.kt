package unnamed

/**
 * What a repository hands its caller: the data, or the error that stopped it. No exception
 * but a coroutine's cancellation reaches the caller.
 */
sealed class DataResult<out T> {
    data class Success<out T>(val data: T) : DataResult<T>()
    data class Failure(val error: DataError) : DataResult<Nothing>()
}

typealias DataSuccess<T> = DataResult.Success<T>
typealias DataFailure = DataResult.Failure

/**
 * The error of a failed call: a kind name ("HttpError", "NetworkError", ...) and its message. The
 * kinds that callers test for (`is NetworkError`) are subclasses; ErrorInfo is its other name.
 */
open class DataError(val name: String, val message: String) {
    override fun equals(other: Any?) =
        other is DataError && other.javaClass == javaClass && other.name == name && other.message == message

    override fun hashCode() = name.hashCode() * 31 + message.hashCode()

    override fun toString() = "$name($message)"
}

typealias ErrorInfo = DataError

class NetworkError(message: String) : DataError("NetworkError", message)
class SessionExpiredError(message: String) : DataError("SessionExpiredError", message)
class GenericMessageError(message: String) : DataError("GenericMessageError", message)
class ConflictError(message: String) : DataError("ConflictError", message)
class UnprocessableError(message: String) : DataError("UnprocessableError", message)
class TooManyRequestsError(message: String) : DataError("TooManyRequestsError", message)
class BadGatewayError(message: String) : DataError("BadGatewayError", message)

/** Thrown where a call needs the user's session and the stored one has run out. */
class SessionExpiredException : Exception("Session expired")

fun Throwable.toDataError(): DataError = when (this) {
    is kotlin.coroutines.cancellation.CancellationException -> throw this
    is retrofit2.HttpException -> DataError("HttpError", "HTTP ${code()} ${message()}")
    is java.io.IOException -> NetworkError(message ?: toString())
    else -> DataError("UnknownError", message ?: toString())
}
