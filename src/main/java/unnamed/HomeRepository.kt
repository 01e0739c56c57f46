/*
 * Fetches home-screen data from HomeApi and returns the body of each successful response, or null
 * after handing any failed or empty response to ApiErrorHandler. Every call reads the language
 * from AppSession, and the home and shared-data calls also read the stored ISO_CODE, falling back
 * to "en". The two match calls wrap the body with the x-expires response header, and getHomeData
 * also records the off-season status in the preference store.
 */
package unnamed

import es.zenvivex.data.api.dto.home.FavouriteMatchesResponseDto
import es.zenvivex.data.api.dto.home.HomeDataDto
import es.zenvivex.data.api.dto.home.HomeMatchesResponseDto
import es.zenvivex.data.api.retrofit.HomeApi

class HomeRepository(
    private val api: HomeApi,
    private val store: PreferenceStore,
    private val config: AppSession,
) {
    suspend fun getHomeData(offset: Int): HomeDataDto? {
        val lang = config.languageLocale
        val isoCode = store.getString("ISO_CODE") ?: "en"
        val response = api.getHomeData(lang, isoCode, offset)
        if (response.raw().isSuccessful) {
            val body = response.body()
            if (body != null) {
                // Written on every non-null successful body, so the flag is reset to false
                // whenever status is anything but "off_season".
                store.setBoolean("IS_OFF_SEASON_STATUS", body.status == "off_season")
                return body
            }
        }
        // Reached both for non-success responses and for a success response whose body is null.
        ApiErrorHandler.handle(response)
        return null
    }

    suspend fun getHomeMatches(offset: Int): HomeMatchesResponseDto? {
        val lang = config.languageLocale
        val response = api.getHomeMatches(lang, offset)
        // Read before the success check; a missing header becomes an empty string, never null.
        val expires = response.raw().headers.get("x-expires") ?: ""
        if (response.raw().isSuccessful) {
            val body = response.body()
            if (body != null) {
                return HomeMatchesResponseDto(expires, body)
            }
        }
        ApiErrorHandler.handle(response)
        return null
    }

    suspend fun getFavouriteMatches(matchId: String): FavouriteMatchesResponseDto? {
        val lang = config.languageLocale
        val response = api.getFavouriteTeamMatches(lang, matchId)
        val expires = response.raw().headers.get("x-expires") ?: ""
        if (response.raw().isSuccessful) {
            val body = response.body()
            if (body != null) return FavouriteMatchesResponseDto(expires, body)
        }
        ApiErrorHandler.handle(response)
        return null
    }

    suspend fun getHomeSharedData(): Any? {
        val lang = config.languageLocale
        val isoCode = store.getString("ISO_CODE") ?: "en"
        val response = api.getHomeSharedData(lang, isoCode)
        if (response.raw().isSuccessful) {
            val body = response.body()
            if (body != null) return body
        }
        ApiErrorHandler.handle(response)
        return null
    }

    suspend fun getDeeplinkPath(slug: String): Any? {
        val response = api.getHomeDeeplinkPath(slug)
        if (response.raw().isSuccessful) {
            val body = response.body()
            if (body != null) return body
        }
        ApiErrorHandler.handle(response)
        return null
    }
}
