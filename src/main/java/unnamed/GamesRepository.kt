/*
 * Fetches match data for one game, a game week or a path through GameApi, always passing the
 * session's languageLocale; ads spaces, resume, local broadcasters and video summary also send a
 * language code read from settings. Every method follows the same shape: a successful response
 * with a non-null body is returned, and anything else goes to ApiErrorHandler.handle and yields
 * null. Commentary, events, detail, images, lineups, statistics and week results also carry the
 * x-expires response header, written either into the body's expires field or into a wrapper DTO,
 * and an absent header becomes an empty string. The methods share no mutable state and need no
 * call order.
 */
package unnamed

import es.zenvivex.data.api.dto.games.GameImagesDto
import es.zenvivex.data.api.dto.games.GameLineupsDto
import es.zenvivex.data.api.dto.games.GameStatisticsDto
import es.zenvivex.data.api.dto.games.GameWeekGamesDto
import es.zenvivex.data.api.dto.games.GamesDto
import es.zenvivex.data.api.dto.games.MatchCommentariesDto
import es.zenvivex.data.api.dto.games.MatchEventsDto
import es.zenvivex.data.api.retrofit.GameApi

class GamesRepository(
    private val api: GameApi,
    private val settings: PreferenceStore,
    private val session: AppSession
) {
    suspend fun fetchAdsSpaces(gameId: Int): Any? {
        val languageLocale = session.languageLocale
        // Falls back to English when no language is stored
        val lang: String = settings.getString("ISO_CODE") ?: "en"
        // The stored language code travels as a separate argument next to the locale, so with
        // locale "es" and nothing stored the call gets ("es", gameId, "en").
        val response = api.getAdsSpaces(languageLocale, gameId, lang)

        val body = response.body()
        // Both checks are needed: a success status can still carry a null body, and that case also
        // falls through to the error handler.
        if (response.isSuccessful && body != null) return body
        ApiErrorHandler.handle(response)
        // Callers see null for every failure, whatever the handler did with the response.
        return null
    }

    suspend fun fetchBroadcasters(gameId: Int): Any? {
        val response =
            api.getBroadcasters(session.languageLocale, gameId)
        val body = response.body()
        if (response.isSuccessful && body != null) return body
        ApiErrorHandler.handle(response)
        return null
    }

    suspend fun fetchCommentary(gameId: Int): MatchCommentariesDto? {
        val response = api.getGameCommentary(session.languageLocale, gameId)

        val body = response.body()
        if (response.isSuccessful && body != null) {
            // Wraps the body together with the x-expires value instead of changing the body, and
            // reads the header only after success is confirmed.
            return MatchCommentariesDto(
                body,
                response.headers()["x-expires"] ?: ""
            )
        }
        ApiErrorHandler.handle(response)
        return null
    }

    suspend fun fetchGameDetail(gameId: Int): GamesDto? {
        val response = api.getGameDetail(session.languageLocale, gameId)

        val body = response.body()
        if (response.isSuccessful && body != null) {
            // Overwrites the body's expires field in place, so the returned object carries the
            // header value directly.
            body.expires = response.headers()["x-expires"] ?: ""
            return body
        }
        ApiErrorHandler.handle(response)
        return null
    }

    suspend fun fetchGameDetailPreview(gameId: Int): Any? {
        val response = api.getGameDetailPreview(session.languageLocale, gameId)

        val body = response.body()
        if (response.isSuccessful && body != null) return body
        ApiErrorHandler.handle(response)
        return null
    }

    suspend fun fetchEvents(gameId: Int): MatchEventsDto? {
        val response = api.getGameEvents(session.languageLocale, gameId)

        val body = response.body()
        if (response.isSuccessful && body != null) {
            return MatchEventsDto(
                body,
                response.headers()["x-expires"] ?: ""
            )
        }
        ApiErrorHandler.handle(response)
        return null
    }

    suspend fun fetchImages(gameId: Int): GameImagesDto? {
        val response = api.getGameImages(session.languageLocale, gameId)

        val body = response.body()
        if (response.isSuccessful && body != null) {
            body.expires = response.headers()["x-expires"] ?: ""
            return body
        }
        ApiErrorHandler.handle(response)
        return null
    }

    suspend fun fetchLineups(gameId: Int): GameLineupsDto? {
        val response = api.getGameLineups(session.languageLocale, gameId)

        val body = response.body()
        if (response.isSuccessful && body != null) {
            body.expires = response.headers()["x-expires"] ?: ""
            return body
        }
        ApiErrorHandler.handle(response)
        return null
    }

    suspend fun fetchGameResume(gameId: Int): Any? {
        val languageLocale = session.languageLocale
        val lang: String = settings.getString("ISO_CODE") ?: "en"
        val response = api.getGameResume(languageLocale, gameId, lang)

        val body = response.body()
        if (response.isSuccessful && body != null) return body
        ApiErrorHandler.handle(response)
        return null
    }

    suspend fun fetchStatistics(gameId: Int): GameStatisticsDto? {
        val response = api.getGameStatistics(session.languageLocale, gameId)

        val body = response.body()
        if (response.isSuccessful && body != null) {
            body.expires = response.headers()["x-expires"] ?: ""
            return body
        }
        ApiErrorHandler.handle(response)
        return null
    }

    /**
     * This is the only endpoint here that takes no identifier, so the locale alone selects the
     * response.
     */
    suspend fun fetchGames(): Any? {
        val response = api.getGames(session.languageLocale)

        val body = response.body()
        if (response.isSuccessful && body != null) return body
        ApiErrorHandler.handle(response)
        return null
    }

    suspend fun fetchGamesByWeek(
        gameWeek: Int
    ): GameWeekGamesDto? {
        val response = api.getGamesByGameWeek(session.languageLocale, gameWeek)

        // The header is read before the status check, so it is fetched even for failed responses
        // but used only on success.
        val expiryHeader = response.headers()["x-expires"] ?: ""

        val body = response.body()
        if (response.isSuccessful && body != null) {
            // Expiry comes first here, the reverse of the body-first order used by the commentary
            // and events wrappers.
            return GameWeekGamesDto(expiryHeader, body)
        }
        ApiErrorHandler.handle(response)
        return null
    }

    suspend fun fetchLocalBroadcasters(path: String): Any? {
        val languageLocale = session.languageLocale
        val lang: String = settings.getString("ISO_CODE") ?: "en"

        // Builds a relative url of the form locale/lang/path: with locale "es", nothing stored and
        // path "a/b" it becomes "es/en/a/b", and path is appended unchanged.
        val url = buildString {
            append(languageLocale)
            append("/")
            append(lang)
            append("/")
            append(path) }

        val response = api.getGamesLocalBroadcasters(url)

        val body = response.body()
        if (response.isSuccessful && body != null) return body
        ApiErrorHandler.handle(response)
        return null
    }

    suspend fun fetchVideoSummary(path: String): Any? {
        val languageLocale = session.languageLocale
        val lang: String = settings.getString("ISO_CODE") ?: "en"

        val url = buildString {
            append(languageLocale)
            append("/")
            append(lang)
            append("/")
            append(path)
        }

        // The url has the same shape as in fetchLocalBroadcasters but is sent to the video summary
        // endpoint.
        val response = api.getGamesVideoSummary(url)

        val body = response.body()
        if (response.isSuccessful && body != null) return body
        ApiErrorHandler.handle(response)
        return null
    }
}
