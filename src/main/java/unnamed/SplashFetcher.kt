/*
 * Fetches splash data and wraps it in a DataResult; any thrown error becomes a Failure and is
 * logged.
 */
package unnamed

import es.zenvivex.data.api.dto.splash.SplashDto
import timber.log.Timber

class SplashFetcher(val source: SplashRepository) {
    suspend fun fetchSplash(): DataResult<SplashInfo> {
        return try {
            // If the source returns null, checkNotNull throws IllegalStateException, which the
            // catch turns into a Failure.
            val dto: SplashDto = checkNotNull(source.fetchSplash())
            
            // A missing id becomes 0 and a missing country becomes an empty string; image stays
            // null when it is absent.
            val splash = SplashInfo(id = dto.id ?: 0, code = dto.country ?: "", image = dto.image?.toLaLigaImage())
            Success(splash)
        } catch (e: Throwable) {
            Timber.e(e)
            Failure(e.toDataError())
        }.also {
            // A Failure is logged twice, first the exception in the catch block and then its error
            // name here.
            if (it is Failure) {
                Timber.e(it.error.name)
            }
        }
    }
}
