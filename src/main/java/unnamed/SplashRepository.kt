package unnamed

import es.zenvivex.data.api.retrofit.SplashApi

class SplashRepository(
    private val splashApi: SplashApi,
    private val configRepository: BaseClient,
    private val appConfig: BaseModel
) {

    suspend fun fetchSplash(): SplashData? {
        val payload = splashApi.getSplash(
            appId = appConfig.languageLocale,
            countryCode = configRepository.getString("ISO_CODE") ?: "en"
        )

        // A successful status with null data also falls through to the report and returns null.
        payload.status.let {
            if (it.isSuccess) {
                payload.data?.let { data -> return data }
            }
        }

        payload.reportNonSuccess()
        return null

    }
}
