/*
 * Fetches a country code, stores it under ISO_CODE and returns Success; other errors are logged
 * and returned as Failure.
 */
package unnamed

import kotlin.coroutines.cancellation.CancellationException

class IsoCodeLoader(
    private val remoteSource: IsoCodeRepository,
    private val storage: PreferenceStore
) {

    suspend fun loadIsoCode(): Outcome = try {
        val dto = remoteSource.fetchIsoCode()
        // A null or literal null country becomes en.
        val country = dto!!.country
            .let {
                if (it == "null") "en" else it
            } ?: "en"
        val isoCode = IsoCode(country)
        storage.setString("ISO_CODE", country)
        Success(isoCode)
    } catch (e: CancellationException) {
        throw e
    } catch (t: Throwable) {
        Log2.e(t)
        Failure(t.toDataError())
    }.also {
        if (it is Failure) {
            Log2.e(it.error.name)
        }
    }
}
