package unnamed

import es.zenvivex.data.api.dto.ads_spaces.AdsSpacesDto
import es.zenvivex.data.api.retrofit.AdsSpacesApi

/**
 * Loads the ad spaces for the configured language and the stored ISO code.
 */
class AdsSpacesLoader(
    val api: AdsSpacesApi,
    val localeProvider: PreferenceStore,
    val config: AppSession,
) {
    suspend fun fetchAdsSpaces(): AdsSpacesDto? {
        val language = config.languageLocale
        // Falls back to "en" when no ISO code has been stored yet.
        val isoCode = (localeProvider as PreferenceStoreImpl).getString("ISO_CODE") ?: "en"
        val response = api.getAdsSpaces(language, isoCode)
        if (response.isSuccessful) {
            val body = response.body()
            if (body != null) {
                return body
            }
        }
        // Reached both for a failed response and for a successful one with a null body; both go
        // through the shared error handling and return null.
        ApiErrorHandler.handle(response)
        return null
    }
}
