/*
 * Fetches the ISO code and returns the response body, or passes a failed or empty response to
 * ApiErrorHandler and returns null.
 */
package unnamed

import es.zenvivex.data.api.retrofit.IsoCodeApi

class IsoCodeRepository(val api: IsoCodeApi) {
    suspend fun fetchIsoCode() = with(api.getIsoCode()) {
        if (isSuccessful && body() != null) {
            body()
        } else {
            ApiErrorHandler.handle(this)
            null
        }
    }
}
