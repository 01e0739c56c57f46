/*
 * Fetches For You content and blocks for the session's language locale, returning the body only
 * from a successful response that has one; any other response goes to throwHttpError.
 */
package unnamed

import es.zenvivex.data.api.retrofit.ForYouApi

class ForYouRepository(
    private val api: ForYouApi,
    private val preferences: AppSession
) {
    suspend fun fetchForYou() = api.getForYou(preferences.languageLocale).let { response ->
        (if (response.isSuccessful) response.body() else null) ?: throwHttpError(response)
    }

    suspend fun fetchForYouBlocks() = api.getForYouBlocks(preferences.languageLocale).let { response ->
        (if (response.isSuccessful) response.body() else null) ?: throwHttpError(response)
    }
}
