/*
 * Declares team calls keyed by a team id under the locale segment: details, games, squad and
 * stats. It also has a highlight call that needs a country segment as well, and a lookup by lde id
 * that returns TeamDto instead of TeamDetailsDto. Games and squad come back as lists, while
 * details and stats are single objects.
 */
package es.zenvivex.data.api.retrofit

import es.zenvivex.data.api.dto.games.GamesDto
import es.zenvivex.data.api.dto.team.TeamDetailStatsDto
import es.zenvivex.data.api.dto.team.TeamDetailsDto
import es.zenvivex.data.api.dto.team.TeamDetailsHighlightDto
import es.zenvivex.data.api.dto.team.TeamDto
import es.zenvivex.data.api.dto.team.TeamSquadDto
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.Response as ApiResponse

interface TeamApi {

    @GET("{locale}/teams/{id}")
    suspend fun getTeamById(
        @Path("locale") locale: String,
        @Path("id") teamId: String,
    ): ApiResponse<TeamDetailsDto>

    /**
     * This is the only team call that takes a country, placed between locale and teams in the
     * path.
     */
    @GET("{locale}/{country}/teams/{id}/highlight-latest-news")
    suspend fun getTeamByIdHighlight(
        @Path("locale") locale: String,
        @Path("id") teamId: String,
        @Path("country") country: String
    ): ApiResponse<TeamDetailsHighlightDto>

    /**
     * The id here is an lde id under teams/lde/, not the team id used by the other calls.
     */
    @GET("{locale}/teams/lde/{id}")
    suspend fun getTeamByLdeId(
        @Path("locale") locale: String,
        @Path("id") ldeId: String,
    ): ApiResponse<TeamDto>

    @GET("{locale}/teams/{id}/games")
    suspend fun getTeamGames(
        @Path("locale") locale: String,
        @Path("id") teamId: String,
    ): ApiResponse<List<GamesDto>>

    @GET("{locale}/teams/{id}/squad")
    suspend fun getTeamSquad(
        @Path("locale") locale: String,
        @Path("id") teamId: String,
    ): ApiResponse<List<TeamSquadDto>>

    /**
     * Decodes into the same stats DTO that the player stats call uses.
     */
    @GET("{locale}/teams/{id}/stats")
    suspend fun getTeamStats(
        @Path("locale") locale: String,
        @Path("id") teamId: String,
    ): ApiResponse<TeamDetailStatsDto>

}
