/*
 * Groups the match calls: ad spaces, broadcasters, commentary, detail, preview, events, images,
 * lineups, video resume, statistics and match lists. Most take a locale and a numeric game id
 * placed in the path, and ad spaces and resume also need a country. Two methods take a whole @Url
 * instead, so the caller builds the full request address.
 */
package es.zenvivex.data.api.retrofit

import es.zenvivex.data.api.dto.advertising.MatchSponsorDto
import es.zenvivex.data.api.dto.channels.GamesBroadcastersDto
import es.zenvivex.data.api.dto.games.BroadcastersDto
import es.zenvivex.data.api.dto.games.CommentaryDto
import es.zenvivex.data.api.dto.games.EventsDto
import es.zenvivex.data.api.dto.games.GameImagesDto
import es.zenvivex.data.api.dto.games.GameLineupsDto
import es.zenvivex.data.api.dto.games.GamePreviewDto
import es.zenvivex.data.api.dto.games.GameStatisticsDto
import es.zenvivex.data.api.dto.games.GamesDto
import es.zenvivex.data.api.dto.games.GamesVideoResumeDto
import es.zenvivex.data.api.dto.media.VideoDto
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.Response
import retrofit2.http.Url

interface GameApi {
    @GET("{locale}/{country}/games/{id}/ads-spaces")
    suspend fun getAdsSpaces(
        @Path("locale") locale: String,
        @Path("id") id: Int,
        @Path("country") country: String
    ): Response<MatchSponsorDto>

    /**
     * The Kotlin parameter gameId fills the {id} segment.
     */
    @GET("{locale}/games/{id}/broadcasters")
    suspend fun getBroadcasters(
        @Path("locale") locale: String,
        @Path("id") gameId: Int
    ): Response<List<BroadcastersDto>>

    @GET("{locale}/games/{id}/comments")
    suspend fun getGameCommentary(
        @Path("locale") locale: String,
        @Path("id") id: Int
    ): Response<List<CommentaryDto>>

    @GET("{locale}/games/{id}")
    suspend fun getGameDetail(
        @Path("locale") locale: String,
        @Path("id") id: Int
    ): Response<GamesDto>

    @GET("{locale}/games/{id}/preview")
    suspend fun getGameDetailPreview(
        @Path("locale") locale: String,
        @Path("id") id: Int
    ): Response<GamePreviewDto>

    @GET("{locale}/games/{id}/events")
    suspend fun getGameEvents(
        @Path("locale") locale: String,
        @Path("id") id: Int
    ): Response<List<EventsDto>>

    @GET("{locale}/games/{id}/images")
    suspend fun getGameImages(
        @Path("locale") locale: String,
        @Path("id") id: Int
    ): Response<GameImagesDto>

    @GET("{locale}/games/{id}/lineups")
    suspend fun getGameLineups(
        @Path("locale") locale: String,
        @Path("id") id: Int
    ): Response<GameLineupsDto>

    /**
     * Returns a single VideoDto for one game, unlike the list that getGamesVideoSummary returns.
     */
    @GET("{locale}/{country}/games/{id}/resume")
    suspend fun getGameResume(
        @Path("locale") locale: String,
        @Path("id") id: Int,
        @Path("country") country: String
    ): Response<VideoDto>

    @GET("{locale}/games/{id}/stats")
    suspend fun getGameStatistics(
        @Path("locale") locale: String,
        @Path("id") id: Int
    ): Response<GameStatisticsDto>

    /**
     * Lists games for a locale with no filter in the path; getGamesByGameWeek narrows the list to
     * one gameweek id.
     */
    @GET("{locale}/games")
    suspend fun getGames(@Path("locale") locale: String): Response<List<GamesDto>>

    @GET("{locale}/gameweeks/{id}/games")
    suspend fun getGamesByGameWeek(
        @Path("locale") locale: String,
        @Path("id") id: Int
    ): Response<List<GamesDto>>

    /**
     * The string passed here replaces the endpoint path. A relative value resolves against the
     * Retrofit base URL and an absolute one is used as it is, so the caller must build any query
     * string.
     */
    @GET
    suspend fun getGamesLocalBroadcasters(
        @Url gamesId: String
    ): Response<List<GamesBroadcastersDto>>

    @GET
    suspend fun getGamesVideoSummary(
        @Url gamesId: String
    ): Response<List<GamesVideoResumeDto>>
}
