/*
 * Calls each team endpoint with the session's language locale and returns the response body on
 * success, or passes the failed response to ApiErrorHandler and returns null.
 */
package unnamed

import es.zenvivex.data.api.dto.team.TeamDetailsDto
import es.zenvivex.data.api.retrofit.TeamApi

class TeamRepository(
    val teamApi: TeamApi,
    val preferences: PreferenceStore,
    val params: AppSession
) {

    /**
     * A successful response with a null body is treated as a failure.
     */
    suspend fun getTeamDetails(teamId: String): TeamDetailsDto? = with(teamApi.getTeamById(params.languageLocale, teamId)) {
        if (isSuccessful && body() != null) {
            val dto = body() as TeamDetailsDto
            // Copies the x-expires response header onto the DTO, and a missing header becomes an
            // empty string.
            dto.expires = headers()["x-expires"] ?: ""
            dto
        } else {
            ApiErrorHandler.handle(this)
            null
        }
    }

    /**
     * The stored ISO_CODE preference is sent along with the locale and defaults to "en" when it is
     * unset; the cast requires preferences to be a PreferenceStoreImpl.
     */
    suspend fun getTeamHighlight(teamId: String) = with(teamApi.getTeamByIdHighlight(params.languageLocale, teamId, (preferences as PreferenceStoreImpl).getString("ISO_CODE") ?: "en")) {
        if (isSuccessful && body() != null) body() else {
            ApiErrorHandler.handle(this)
            null
        }
    }

    suspend fun getTeamByLdeId(ldeId: String) = with(teamApi.getTeamByLdeId(params.languageLocale, ldeId)) {
        if (isSuccessful && body() != null) body() else {
            ApiErrorHandler.handle(this)
            null
        }
    }

    suspend fun getTeamGames(teamId: String) = with(teamApi.getTeamGames(params.languageLocale, teamId)) {
        if (isSuccessful && body() != null) body() else {
            ApiErrorHandler.handle(this)
            null
        }
    }

    suspend fun getTeamSquad(teamId: String) = with(teamApi.getTeamSquad(params.languageLocale, teamId)) {
        if (isSuccessful && body() != null) body() else {
            ApiErrorHandler.handle(this)
            null
        }
    }

    suspend fun getTeamStats(teamId: String) = with(teamApi.getTeamStats(params.languageLocale, teamId)) {
        if (isSuccessful && body() != null) body() else {
            ApiErrorHandler.handle(this)
            null
        }
    }
}
