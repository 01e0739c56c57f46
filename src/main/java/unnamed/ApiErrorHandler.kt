package unnamed

import android.util.Log
import retrofit2.HttpException
import retrofit2.Response

/**
 * Reports a response that brought no usable body. An HTTP error is thrown as an HttpException, which
 * the repositories' results report as HttpError with its code; after a success with an empty body
 * they hand their caller null (or a failure result) instead of the body.
 */
object ApiErrorHandler {
    fun handle(response: Response<*>) {
        Log.w("ApiErrorHandler", "HTTP ${response.code()} ${response.raw().request.url}: " +
            (response.errorBody()?.string() ?: "empty body"))
        if (!response.isSuccessful) throw HttpException(response)
    }
}

/** For callers whose result type leaves no room for null: the response becomes an HttpException. */
fun throwHttpError(response: Response<*>): Nothing = throw HttpException(response)
