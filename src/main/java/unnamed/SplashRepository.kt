/*
 * Requests splash data using the session locale and the stored ISO code, defaulting to "en", and
 * returns the body or null.
 */
package unnamed

import es.zenvivex.data.api.dto.splash.SplashDto
import es.zenvivex.data.api.retrofit.SplashApi

class SplashRepository(
    private val splashApi: SplashApi,
    private val configRepository: PreferenceStore,
    private val appConfig: AppSession
) {

    suspend fun fetchSplash(): SplashDto? {
        val payload = splashApi.getSplash(
            locale = appConfig.languageLocale,
            country = configRepository.getString("ISO_CODE") ?: "en"
        )

        payload.let {
            if (it.isSuccessful) {
                // A successful response with no body also falls through to ApiErrorHandler and
                // returns null.
                payload.body()?.let { data -> return data }
            }
        }

        ApiErrorHandler.handle(payload)
        return null

    }
}
