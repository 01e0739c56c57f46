package unnamed

import es.zenvivex.data.api.dto.widget.WidgetMatchDto
import es.zenvivex.data.api.retrofit.WidgetApi
import es.zenvivex.domain.model.widget.WidgetCompetition
import es.zenvivex.domain.model.widget.WidgetMatch
import es.zenvivex.domain.model.widget.WidgetTeam
import retrofit2.Response

/**
 * The widgets' matches from WidgetApi in the session's language. A failed call or an empty body
 * throws HttpException, which WidgetMatchRepository turns into a DataFailure.
 */
class WidgetMatchApi(private val api: WidgetApi, private val session: AppSession) {
    suspend fun getMatches(): List<WidgetMatchDto> =
        api.getAllRelevantMatches(session.languageLocale).bodyOrThrow()

    suspend fun getMatchesFor(competitionId: String): List<WidgetMatchDto> =
        api.getCompetitionRelevantMatches(session.languageLocale, competitionId).bodyOrThrow()

    /** The relevant match of one team (the favourite team's widget). */
    suspend fun getMatch(teamId: String): WidgetMatchDto =
        api.getFavouriteTeamRelevantMatch(session.languageLocale, teamId).bodyOrThrow()

    private fun <T> Response<T>.bodyOrThrow(): T = body().takeIf { isSuccessful } ?: throwHttpError(this)
}

/** Missing numbers and texts become 0 and ""; the images' bitmaps are drawn later by the widgets. */
fun WidgetMatchDto.toWidgetMatch() = WidgetMatch(
    id = id ?: 0,
    name = name.orEmpty(),
    competition = WidgetCompetition(competition.id ?: 0, competition.name.orEmpty(), competition.thirdImageUrl.orEmpty(), null),
    homeTeam = WidgetTeam(homeTeam.id ?: 0, homeTeam.shortname.orEmpty(), homeTeam.shieldUrl.orEmpty(), null),
    awayTeam = WidgetTeam(awayTeam.id ?: 0, awayTeam.shortname.orEmpty(), awayTeam.shieldUrl.orEmpty(), null),
    homeScore = homeScore ?: 0,
    awayScore = awayScore ?: 0,
    date = date.orEmpty(),
    time = time.orEmpty(),
    matchTime = matchTime.orEmpty(),
    status = status.orEmpty(),
    gameweek = gameweek.orEmpty(),
)
