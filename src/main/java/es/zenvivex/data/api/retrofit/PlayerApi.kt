/*
 * Declares player detail lookups under three identifier schemes, plus a per-season stats call. All
 * three detail calls share one response type and differ only in path: plain ids, ids under lde
 * segments, or ids under opta segments. The teamId and playerId passed to one call therefore
 * belong to the same scheme. The stats call reuses the team stats DTO.
 */
package es.zenvivex.data.api.retrofit

import es.zenvivex.data.api.dto.player.PlayerDetailsDto
import es.zenvivex.data.api.dto.team.TeamDetailStatsDto
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.Response as ApiResponse

interface PlayerApi {

    @GET("{locale}/teams/{teamId}/players/{playerId}")
    suspend fun getPlayerById(
        @Path("locale") locale: String,
        @Path("teamId") teamId: String,
        @Path("playerId") playerId: String,
    ): ApiResponse<PlayerDetailsDto>

    @GET("{locale}/teams/lde/{teamId}/players/lde/{playerId}")
    suspend fun getPlayerByLdeId(
        @Path("locale") locale: String,
        @Path("teamId") teamId: String,
        @Path("playerId") playerId: String,
    ): ApiResponse<PlayerDetailsDto>

    @GET("{locale}/teams/opta/{teamId}/players/opta/{playerId}")
    suspend fun getPlayerByOptaId(
        @Path("locale") locale: String,
        @Path("teamId") teamId: String,
        @Path("playerId") playerId: String,
    ): ApiResponse<PlayerDetailsDto>

    /**
     * All three opta ids are nullable, but Retrofit throws IllegalArgumentException for a null
     * path value, so each must be set. The player id goes into the id placeholder.
     */
    @GET("{locale}/players/{id}/teams/{optaTeamId}/competitions/{optaCompetitionId}/seasons/{optaSeasonId}/stats")
    suspend fun getPlayerStats(
        @Path("locale") locale: String,
        @Path("id") playerId: String,
        @Path("optaTeamId") optaTeamId: String?,
        @Path("optaCompetitionId") optaCompetitionId: String?,
        @Path("optaSeasonId") optaSeasonId: String?,
    ): ApiResponse<TeamDetailStatsDto>

}
