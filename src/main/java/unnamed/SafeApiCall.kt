/*
 * Runs suspending network calls on the IO dispatcher and turns their outcome into a ResultWrapper.
 * A returned value becomes Loaded and an Exception is translated by toApiError. Any other
 * Throwable becomes UnknownError. toApiError picks an error type by status code for HttpException
 * and otherwise by exception class, passing the original exception along as the last argument.
 * Timeouts, connection failures and unknown hosts become network-style errors, and the two
 * BlazeException subtypes carry their d value.
 */
package unnamed

import com.ixsafen.blazesdk.shared.exceptions.BlazeException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Runs network calls on the IO dispatcher and maps all exceptions
 * into domain-specific [ApiError] types.
 */
@Suppress("TooGenericExceptionCaught")
object SafeApiCall {
    /**
     * Runs [call] and wraps its value or the mapped error.
     *
     * @param isTokenFetch Whether this is a token fetch call.
     * @param call The suspending lambda that performs the request.
     * @return [ResultWrapper] containing the value or an [ApiError].
     */
    suspend inline fun <T : Any> safeApiCall(
        isTokenFetch: Boolean = true,
        crossinline call: suspend () -> T,
    ): ResultWrapper<T> =
        withContext(Dispatchers.IO) {
            // Exception is caught before Throwable, so only throwables that are not Exceptions
            // reach the UnknownError branch.
            try {
                Loaded<T>(call.invoke())
            } catch (e: Exception) {
                Error<T>(e.toApiError())
            } catch (e: Throwable) {
                Error<T>(UnknownError(e.message, e))
            }
        }

    /**
     * Map exception to ApiError
     */
    fun Exception.toApiError(): ApiError =
        when (this) {
            is HttpException -> {
                // Example: an HttpException with code 409 becomes ConflictError, while 502 matches
                // no branch and becomes HttpErrorRemote.
                when (this.code) {
                    HttpURLConnection.HTTP_BAD_REQUEST ->
                        BadRequestError(this.code, this.errorMessage, this)
                    HttpURLConnection.HTTP_UNAUTHORIZED ->
                        UnauthorizedError(this.code, this.errorMessage, this)
                    HttpURLConnection.HTTP_FORBIDDEN ->
                        ForbiddenHttpError(this.code, this.errorMessage, this)
                    HttpURLConnection.HTTP_NOT_FOUND ->
                        NotFoundHttpErrorRemote(this.code, this.errorMessage, this)
                    HttpURLConnection.HTTP_CONFLICT ->
                        ConflictError(this.code, this.errorMessage, this)
                    // HttpURLConnection defines no constant for 422, so the number is written
                    // directly.
                    422 ->
                        UnprocessableEntityHttpErrorRemote(this.code, this.errorMessage, this)
                    HttpURLConnection.HTTP_INTERNAL_ERROR ->
                        ServerHttpErrorRemote(this.code, this.errorMessage, this)
                    HttpURLConnection.HTTP_UNAVAILABLE ->
                        ServiceUnavailableError(this.code, this.errorMessage, this)
                    else ->
                        HttpErrorRemote(this.code, this.errorMessage, this)
                }
            }
            is SocketTimeoutException -> TimeoutErrorRemote(this.message, this)
            is ConnectException -> NetworkError(this.message, this)
            is UnknownHostException -> NetworkError(this.message, this)
            is MissingValueException -> UnknownError(this.message, this)
            is NullPointerException -> UnknownError(this.message, this)
            is IllegalArgumentException -> UnknownError(this.message, this)
            is AppRuntimeException -> ParsingErrorRemote(this.message, this)
            is BlazeException.a -> BlazeApiError(this.d, this)
            is BlazeException.b -> UserManagementFailure(this.d, this)
            else -> UnknownError(this.message, this)
        }
}
