/*
 * Reads competition data for a locale: the competition list, one competition's subscription
 * detail, player and team rankings, and round standings. Ids are Ints placed in the path, while
 * ranking names are free strings.
 */
package es.zenvivex.data.api.retrofit

import es.zenvivex.data.api.dto.competition.CompetitionDto
import es.zenvivex.data.api.dto.competition.LeagueDto
import es.zenvivex.data.api.dto.competition.PlayerRankingDto
import es.zenvivex.data.api.dto.competition.StandingsDto
import es.zenvivex.data.api.dto.team.TeamRankingDto
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.Response

interface CompetitionApi {
    @GET("{locale}/competitions/{id}/subscription")
    suspend fun getCompetition(
        @Path("locale") locale: String,
        @Path("id") id: Int
    ): Response<LeagueDto>

    @GET("{locale}/competitions")
    suspend fun getCompetitions(@Path("locale") locale: String): Response<List<CompetitionDto>>

    /**
     * The roundId argument fills the {ranking} segment, so it carries a ranking key string, not a
     * round number.
     */
    @GET("{locale}/competitions/{id}/rankings/players/{ranking}")
    suspend fun getRanking(
        @Path("locale") locale: String,
        @Path("id") id: Int,
        @Path("ranking") roundId: String
    ): Response<List<PlayerRankingDto>>

    /**
     * Here the round is numeric, and the path needs both the competition id and the round id.
     */
    @GET("{locale}/competitions/{id}/rounds/{roundId}/standings")
    suspend fun getStandings(
        @Path("locale") locale: String,
        @Path("id") id: Int,
        @Path("roundId") roundId: Int,
    ): Response<List<StandingsDto>>

    @GET("{locale}/competitions/{id}/rankings/teams/{ranking}")
    suspend fun getTeamRanking(
        @Path("locale") locale: String,
        @Path("id") id: Int,
        @Path("ranking") ranking: String,
    ): Response<List<TeamRankingDto>>
}
