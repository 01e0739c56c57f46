/*
 * Wraps each call of the FanLaLigaApi Retrofit interface in a suspend function that forwards the
 * caller's token and arguments, sometimes reordering them or building a request object, then
 * unwraps the Retrofit Response with requireSuccess. requireSuccess returns the body only for a
 * successful response that has one; otherwise it hands the response to ApiErrorHandler and yields
 * null, so callers must check for null rather than catch HTTP errors. Exceptions thrown by the api
 * call itself are not caught here and reach the caller. The only state is the injected api, and
 * the methods need no particular call order.
 */
package unnamed

import es.zenvivex.data.api.dto.daily_games.daily_quiz.DailyQuizResponseRequestDto
import es.zenvivex.data.api.dto.daily_games.guess_who.GuessWhoGetClueRequestDto
import es.zenvivex.data.api.dto.daily_games.guess_who.GuessWhoSendTryRequestDto
import es.zenvivex.data.api.dto.daily_games.the_list.TheListResponseRequestDto
import es.zenvivex.data.api.dto.dsp.messages.DeleteMessagesRequest
import es.zenvivex.data.api.dto.dsp.messages.MessageCTAEvent
import es.zenvivex.data.api.dto.dsp.token.TokenRequestDto
import es.zenvivex.data.api.dto.poll.PollResponseRequestDto
import es.zenvivex.data.api.dto.tournaments.TournamentParticipateDto
import es.zenvivex.data.api.dto.voting.VotingResponseRequest
import es.zenvivex.data.api.retrofit.dsp.FanLaLigaApi
import retrofit2.Response

class ApiService(
    val api: FanLaLigaApi
) {
    suspend fun dailyQuizResponse(token: String, request: DailyQuizResponseRequestDto) =
        api.dailyQuizResponse(token, request).requireSuccess()

    /**
     * Wraps the id list in DeleteMessagesRequest, so an empty list still produces a request.
     */
    suspend fun deleteMessages(token: String, messageId: List<Int>) =
        api.deleteMessages(token, DeleteMessagesRequest(messageId)).requireSuccess()

    suspend fun getDailyGames(token: String) =
        api.getDailyGames(token).requireSuccess()

    suspend fun getDailyQuizInfo(token: String) =
        api.getDailyQuizInfo(token).requireSuccess()

    suspend fun getDailyQuizPlay(token: String) =
        api.getDailyQuizPlay(token).requireSuccess()

    suspend fun getUserInfo(token: String) =
        api.getUserInfo(token).requireSuccess()

    suspend fun getGuessWhoInfo(token: String) =
        api.getGuessWhoInfo(token).requireSuccess()

    suspend fun getGuessWhoPlay(token: String) =
        api.getGuessWhoPlay(token).requireSuccess()

    suspend fun getGuessWhoPlayers(token: String) =
        api.getGuessWhoPlayers(token).requireSuccess()

    /**
     * Takes id before token but passes token first to api, so keep this swap in mind when changing
     * either signature.
     */
    suspend fun getMessageDetail(id: Int, token: String) =
        api.getMessageDetail(token, id).requireSuccess()

    /**
     * Sends fixed values of 20 alongside today's date as yyyy-MM-dd, formatted in the US locale
     * and the device's default time zone; the date is formatted separately for each of the two
     * date arguments.
     */
    suspend fun getMessageList(token: String) =
        api.getMessageList(
            token,
            20,
            java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).format(java.util.Date()),
            20,
            java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).format(java.util.Date()),
        ).requireSuccess()

    suspend fun getPollList(token: String) =
        api.getPollList(token).requireSuccess()

    /**
     * A null pollId is forwarded unchanged to api.
     */
    suspend fun getPollPlay(pollId: Int?, token: String) =
        api.getPollPlay(token, pollId).requireSuccess()

    /**
     * dsp goes before token, followed by the fixed values -1 and 50.
     */
    suspend fun getRankingTournaments(dsp: String, token: String) =
        api.getRankingTournaments(dsp, token, -1, 50).requireSuccess()

    suspend fun getTheListInfo(token: String) =
        api.getTheListInfo(token).requireSuccess()

    suspend fun getTheListPlay(token: String) =
        api.getTheListPlay(token).requireSuccess()

    suspend fun getTournaments(token: String) =
        api.getTournaments(token).requireSuccess()

    suspend fun getVotingListMVP(token: String) =
        api.getVotingListMVP(token).requireSuccess()

    suspend fun getVotingListPrizes(token: String) =
        api.getVotingListPrizes(token).requireSuccess()

    /**
     * Unlike the prize variants, code, id and token reach api in the caller's order, with token
     * last.
     */
    suspend fun getVotingPlayMVP(code: String, id: Int?, token: String) =
        api.getVotingPlayMVP(code, id, token).requireSuccess()

    suspend fun getVotingPlayPrizes(id: Int, token: String) =
        api.getVotingPlayPrizes(token, id).requireSuccess()

    suspend fun getVotingStatsMVP(dniCompany: String, votingId: Int?, token: String) =
        api.getVotingStatsMVP(dniCompany, votingId, token).requireSuccess()

    suspend fun getVotingStatsPrizes(id: Int, token: String) =
        api.getVotingStatsPrizes(token, id).requireSuccess()

    suspend fun guessWhoGetClue(token: String, request: GuessWhoGetClueRequestDto) =
        api.guessWhoGetClue(token, request).requireSuccess()

    suspend fun guessWhoSendTry(token: String, request: GuessWhoSendTryRequestDto) =
        api.guessWhoSendTry(token, request).requireSuccess()

    /**
     * The body is a block, so the response body is dropped and the function returns Unit; failures
     * still reach ApiErrorHandler, but the caller cannot tell success from failure.
     */
    @Suppress("SpellCheckingInspection")
    suspend fun loginZonafan(payload: TokenRequestDto) {
        api.loginZonaFan(payload).requireSuccess()
    }

    suspend fun newMatch(token: String, match: TournamentParticipateDto) =
        api.participateTournament(token, match).requireSuccess()

    suspend fun pollResponse(token: String, responses: PollResponseRequestDto) =
        api.pollResponse(token, responses).requireSuccess()

    /**
     * Wraps the single message id in MessageCTAEvent before sending.
     */
    suspend fun sendMessageCTAEvent(messageId: Int, token: String) =
        api.setMessageCTAEvent(token, MessageCTAEvent(messageId)).requireSuccess()

    suspend fun theListResponse(token: String, request: TheListResponseRequestDto) =
        api.theListResponse(token, request).requireSuccess()

    suspend fun votingResponseMVP(token: String, responses: VotingResponseRequest) =
        api.votingResponseMVP(token, responses).requireSuccess()

    suspend fun votingResponsePrizes(token: String, responses: VotingResponseRequest) =
        api.votingResponsePrizes(token, responses).requireSuccess()
}

// Returns the body of a successful response that has one; any other response goes to the error handler.
private fun <T> Response<T>.requireSuccess(): T? {
    // A successful response without a body, such as HTTP 204, also falls through to the handler,
    // so null means either failure or an empty success.
    if (isSuccessful) {
        val body = body()
        if (body != null) return body
    }
    ApiErrorHandler.handle(this)
    return null
}
