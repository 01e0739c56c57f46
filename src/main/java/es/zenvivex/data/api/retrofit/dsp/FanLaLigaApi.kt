/*
 * Declares the Retrofit suspend calls for daily games (quiz, guess-who and the laLista game),
 * polls, MVP and prize voting, tournaments, the inbox and user info. Every call except
 * loginZonaFan carries the caller's language in a header named Language, not Accept-Language, so
 * callers supply it each time. GET calls read state, and POST calls send an action or answer as a
 * body DTO and get a result DTO back. Results come wrapped in retrofit2 Response, so non-2xx
 * statuses are returned rather than thrown.
 */
package es.zenvivex.data.api.retrofit.dsp

import es.zenvivex.data.api.dto.daily_games.DailyGameDto
import es.zenvivex.data.api.dto.daily_games.daily_quiz.DailyQuizInfoDto
import es.zenvivex.data.api.dto.daily_games.daily_quiz.DailyQuizPlayDto
import es.zenvivex.data.api.dto.daily_games.daily_quiz.DailyQuizResponseRequestDto
import es.zenvivex.data.api.dto.daily_games.daily_quiz.DailyQuizResponseResponseDto
import es.zenvivex.data.api.dto.daily_games.guess_who.GuessWhoGetClueRequestDto
import es.zenvivex.data.api.dto.daily_games.guess_who.GuessWhoGetClueResponseDto
import es.zenvivex.data.api.dto.daily_games.guess_who.GuessWhoInfoDto
import es.zenvivex.data.api.dto.daily_games.guess_who.GuessWhoPlayDto
import es.zenvivex.data.api.dto.daily_games.guess_who.GuessWhoPlayersDto
import es.zenvivex.data.api.dto.daily_games.guess_who.GuessWhoSendTryRequestDto
import es.zenvivex.data.api.dto.daily_games.guess_who.GuessWhoSendTryResponseDto
import es.zenvivex.data.api.dto.daily_games.the_list.TheListInfoDto
import es.zenvivex.data.api.dto.daily_games.the_list.TheListPlayDto
import es.zenvivex.data.api.dto.daily_games.the_list.TheListResponseRequestDto
import es.zenvivex.data.api.dto.daily_games.the_list.TheListResponseResponseDto
import es.zenvivex.data.api.dto.dsp.fan.FanUserInfoDto
import es.zenvivex.data.api.dto.dsp.messages.DeleteMessagesRequest
import es.zenvivex.data.api.dto.dsp.messages.MessageCTAEvent
import es.zenvivex.data.api.dto.dsp.messages.MessageDefaultResponseDto
import es.zenvivex.data.api.dto.dsp.messages.MessageDetailDto
import es.zenvivex.data.api.dto.dsp.messages.MessagesListDto
import es.zenvivex.data.api.dto.dsp.token.TokenRequestDto
import es.zenvivex.data.api.dto.poll.PollDto
import es.zenvivex.data.api.dto.poll.PollPlayDto
import es.zenvivex.data.api.dto.poll.PollResponseDto
import es.zenvivex.data.api.dto.poll.PollResponseRequestDto
import es.zenvivex.data.api.dto.tournaments.RankingTournamentDto
import es.zenvivex.data.api.dto.tournaments.TournamentDiscard
import es.zenvivex.data.api.dto.tournaments.TournamentListDto
import es.zenvivex.data.api.dto.tournaments.TournamentParticipateDto
import es.zenvivex.data.api.dto.voting.VotingListDto
import es.zenvivex.data.api.dto.voting.VotingPlayDto
import es.zenvivex.data.api.dto.voting.VotingResponseDto
import es.zenvivex.data.api.dto.voting.VotingResponseRequest
import es.zenvivex.data.api.dto.voting.VotingStatsDto
import kotlin.Unit
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.Response as ApiResponse

interface FanLaLigaApi {

    /**
     * Posts the answer held in DailyQuizResponseRequestDto and parses the result as
     * DailyQuizResponseResponseDto.
     */
    @POST("dailyQuizResponse")
    suspend fun dailyQuizResponse(
        @Header("Language") language: String,
        @Body dailyQuizResponseRequest: DailyQuizResponseRequestDto
    ): ApiResponse<DailyQuizResponseResponseDto>

    @GET("dailyQuizInfo")
    suspend fun getDailyQuizInfo(
        @Header("Language") language: String
    ): ApiResponse<DailyQuizInfoDto>

    @GET("dailyQuizPlay")
    suspend fun getDailyQuizPlay(
        @Header("Language") language: String
    ): ApiResponse<DailyQuizPlayDto>

    /**
     * Deleting messages, discarding a tournament and setting a CTA event all parse their reply as
     * MessageDefaultResponseDto, so one handler can read all three.
     */
    @POST("inbox/deleteMessages")
    suspend fun deleteMessages(
        @Header("Language") language: String,
        @Body deleteMessagesRequest: DeleteMessagesRequest
    ): ApiResponse<MessageDefaultResponseDto>

    @POST("discardTournament")
    suspend fun discardTournament(
        @Header("Language") language: String,
        @Body tournamentDiscard: TournamentDiscard
    ): ApiResponse<MessageDefaultResponseDto>

    /**
     * Fetches the list of daily games from minigameList, a path separate from the per-game routes.
     */
    @GET("minigameList")
    suspend fun getDailyGames(
        @Header("Language") language: String
    ): ApiResponse<List<DailyGameDto>>

    /**
     * The three guess-who GETs share the same fixed trailing path segment and send nothing but the
     * language header.
     */
    @GET("guessWhoInfo/QuienEsQuien")
    suspend fun getGuessWhoInfo(
        @Header("Language") language: String
    ): ApiResponse<GuessWhoInfoDto>

    @GET("guessWhoPlay/QuienEsQuien")
    suspend fun getGuessWhoPlay(
        @Header("Language") language: String
    ): ApiResponse<GuessWhoPlayDto>

    @GET("guessWhoPlayers/QuienEsQuien")
    suspend fun getGuessWhoPlayers(
        @Header("Language") language: String
    ): ApiResponse<GuessWhoPlayersDto>

    /**
     * id is a non-null Int, so the id query parameter is always sent.
     */
    @GET("inbox/getMessageDetail")
    suspend fun getMessageDetail(
        @Header("Language") language: String,
        @Query("id") id: Int
    ): ApiResponse<MessageDetailDto>

    /**
     * All four query values are required and sent as given, and every call carries a TIME_OUT
     * header with the value 30. For example, unreadCount 20 and readCount 10 produce
     * unreadcount=20 and readcount=10 next to the two date strings.
     */
    @GET("inbox/getMessageList")
    @Headers(value = ["TIME_OUT:30"])
    suspend fun getMessageList(
        @Header("Language") language: String,
        @Query("unreadcount") unreadCount: Int,
        @Query("unreaddate") unreadDate: String,
        @Query("readcount") readCount: Int,
        @Query("readdate") readDate: String
    ): ApiResponse<MessagesListDto>

    @GET("pollList")
    suspend fun getPollList(
        @Header("Language") language: String
    ): ApiResponse<List<PollDto>>

    /**
     * A null id makes Retrofit leave out the id query entirely, so the request is plain pollPlay.
     * A value such as 7 sends pollPlay?id=7.
     */
    @GET("pollPlay")
    suspend fun getPollPlay(
        @Header("Language") language: String,
        @Query("id") id: Int?
    ): ApiResponse<PollPlayDto>

    /**
     * startPos and length pick a window of the ranking and are sent unchanged. For example,
     * startPos 20 with length 10 adds startPos=20&length=10 after the id.
     */
    @GET("rankingTournament")
    suspend fun getRankingTournaments(
        @Header("Language") language: String,
        @Query("id") id: String,
        @Query("startPos") startPos: Int,
        @Query("length") length: Int
    ): ApiResponse<RankingTournamentDto>

    /**
     * The info and play endpoints of this game use the laLista path prefix, while its answer goes
     * to laListaResponse.
     */
    @GET("laListaInfo")
    suspend fun getTheListInfo(
        @Header("Language") language: String
    ): ApiResponse<TheListInfoDto>

    @GET("laListaPlay")
    suspend fun getTheListPlay(
        @Header("Language") language: String
    ): ApiResponse<TheListPlayDto>

    @GET("getTournaments")
    suspend fun getTournaments(
        @Header("Language") language: String
    ): ApiResponse<TournamentListDto>

    @GET("getUserInfo")
    suspend fun getUserInfo(
        @Header("Language") language: String
    ): ApiResponse<FanUserInfoDto>

    /**
     * MVP and prize voting run in parallel, each with List, Play, Stats and Response calls that
     * differ only in path and parameters.
     */
    @GET("votingListMVP")
    suspend fun getVotingListMVP(
        @Header("Language") language: String
    ): ApiResponse<List<VotingListDto>>

    @GET("votingListPrizes")
    suspend fun getVotingListPrizes(
        @Header("Language") language: String
    ): ApiResponse<List<VotingListDto>>

    /**
     * id may be null and is then left out, but matchId is always sent. A null id with matchId "m1"
     * therefore requests votingPlayMVP?matchId=m1.
     */
    @GET("votingPlayMVP")
    suspend fun getVotingPlayMVP(
        @Header("Language") language: String,
        @Query("id") id: Int?,
        @Query("matchId") matchId: String
    ): ApiResponse<VotingPlayDto>

    /**
     * Prize voting takes a non-null id and no matchId.
     */
    @GET("votingPlayPrizes")
    suspend fun getVotingPlayPrizes(
        @Header("Language") language: String,
        @Query("id") id: Int
    ): ApiResponse<VotingPlayDto>

    /**
     * Same parameter rules as getVotingPlayMVP: a null id is dropped and matchId is always sent.
     */
    @GET("votingStatsMVP")
    suspend fun getVotingStatsMVP(
        @Header("Language") language: String,
        @Query("id") id: Int?,
        @Query("matchId") matchId: String
    ): ApiResponse<VotingStatsDto>

    @GET("votingStatsPrizes")
    suspend fun getVotingStatsPrizes(
        @Header("Language") language: String,
        @Query("id") id: Int
    ): ApiResponse<VotingStatsDto>

    /**
     * Clue requests and guesses are POSTs, each with its own pair of request and response DTOs.
     */
    @POST("guessWhoGetClue")
    suspend fun guessWhoGetClue(
        @Header("Language") language: String,
        @Body guessWhoGetClueRequest: GuessWhoGetClueRequestDto
    ): ApiResponse<GuessWhoGetClueResponseDto>

    @POST("guessWhoSendTry")
    suspend fun guessWhoSendTry(
        @Header("Language") language: String,
        @Body guessWhoSendTryRequest: GuessWhoSendTryRequestDto
    ): ApiResponse<GuessWhoSendTryResponseDto>

    /**
     * This is the only call without a Language header. Its body type is Unit, so the response body
     * is discarded and only the status and headers are left to inspect.
     */
    @POST("login")
    suspend fun loginZonaFan(
        @Body tokenRequest: TokenRequestDto
    ): ApiResponse<Unit>

    /**
     * TournamentParticipateDto serves as both the request body and the parsed response.
     */
    @POST("participateTournament")
    suspend fun participateTournament(
        @Header("Language") language: String,
        @Body tournamentParticipate: TournamentParticipateDto
    ): ApiResponse<TournamentParticipateDto>

    @POST("pollResponse")
    suspend fun pollResponse(
        @Header("Language") language: String,
        @Body response: PollResponseRequestDto
    ): ApiResponse<PollResponseDto>

    @POST("inbox/setMessageCTAEvent")
    suspend fun setMessageCTAEvent(
        @Header("Language") language: String,
        @Body messageCTAEvent: MessageCTAEvent
    ): ApiResponse<MessageDefaultResponseDto>

    @POST("laListaResponse")
    suspend fun theListResponse(
        @Header("Language") language: String,
        @Body theListResponseRequest: TheListResponseRequestDto
    ): ApiResponse<TheListResponseResponseDto>

    /**
     * The MVP and prize calls share VotingResponseRequest and VotingResponseDto, so only the path
     * decides which endpoint receives the vote.
     */
    @POST("votingResponseMVP")
    suspend fun votingResponseMVP(
        @Header("Language") language: String,
        @Body response: VotingResponseRequest
    ): ApiResponse<VotingResponseDto>

    @POST("votingResponsePrizes")
    suspend fun votingResponsePrizes(
        @Header("Language") language: String,
        @Body response: VotingResponseRequest
    ): ApiResponse<VotingResponseDto>
}
