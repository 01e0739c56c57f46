/*
 * Fetches the minimum Android and iOS versions from the service and wraps them in a DataResult.
 * Any Throwable from the call is logged and turned into a DataFailure through toDataError, so
 * callers get a result instead of an exception.
 */
package unnamed

import es.zenvivex.data.api.dto.version.MinVersionDto
import timber.log.Timber

class MinVersionFetcher(val service: MinVersionService) {

    suspend fun fetchMinVersion(): DataResult<MinVersion> {
        val result: DataResult<MinVersion> = try {
            val dto: MinVersionDto = service.fetch()
            DataSuccess(MinVersion(dto.android, dto.ios))
        } catch (e: Throwable) {
            Timber.e(e)
            DataFailure(e.toDataError())
        }
        // A failure is logged a second time, by its error message, and then returned unchanged.
        return when (result) {
            is DataFailure -> {
                Timber.e(result.error.message)
                result
            }
            is DataSuccess -> result
        }
    }
}
