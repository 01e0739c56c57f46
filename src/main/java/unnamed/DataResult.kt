package unnamed

/**
 * What a repository hands its caller: the data, or the error that stopped it. No exception
 * reaches the caller.
 */
sealed class DataResult<out T> {
    data class Success<out T>(val data: T) : DataResult<T>()
    data class Failure(val error: DataError) : DataResult<Nothing>()
}

typealias DataSuccess<T> = DataResult.Success<T>
typealias DataFailure = DataResult.Failure

/** The error of a failed call: a kind name ("HttpError", "NetworkError", ...) and its message. */
data class DataError(val name: String, val message: String)

fun Throwable.toDataError(): DataError = when (this) {
    is retrofit2.HttpException -> DataError("HttpError", "HTTP ${code()} ${message()}")
    is java.io.IOException -> DataError("NetworkError", message ?: toString())
    else -> DataError("UnknownError", message ?: toString())
}
