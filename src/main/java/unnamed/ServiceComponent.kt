package unnamed

import es.zenvivex.data.api.dto.channels.GamesBroadcastersDto
import es.zenvivex.data.api.dto.common.LaLigaImageDto
import es.zenvivex.domain.model.channels.Channels
import es.zenvivex.domain.model.channels.GamesBroadcasters
import es.zenvivex.domain.model.common.LaLigaImage
import es.zenvivex.domain.model.games.Broadcaster
import es.zenvivex.domain.model.widget.WidgetMatch

/** What the calendar widget's worker takes from the app's component. */
interface ServiceComponent {
    fun categoryFilter(): WidgetMatchFilter
    fun remoteConfig(): WidgetBroadcastersSource
}

/** The calendar widget's matches for its filter: "ALL", or a competition's id. */
class WidgetMatchFilter(private val matches: WidgetMatchRepository) {
    suspend fun getEvents(filter: String): DataResult<List<WidgetMatch>> =
        if (filter == "ALL") matches.fetchMatches() else matches.fetchMatchesFor(filter)
}

/**
 * The broadcasters of the widgets' matches, from the games' local-broadcasters feed, whose path is
 * the matches' ids (GamesRepository.fetchLocalBroadcasters).
 */
class WidgetBroadcastersSource(private val games: GamesRepository) {
    suspend fun getBroadcastersMatch(matchIds: List<Int>): DataResult<List<GamesBroadcasters>> = try {
        @Suppress("UNCHECKED_CAST")
        val body = games.fetchLocalBroadcasters(matchIds.joinToString(",")) as List<GamesBroadcastersDto>?
            ?: throw IllegalStateException("No broadcasters for $matchIds")
        DataSuccess(body.map { it.toGamesBroadcasters() })
    } catch (e: Throwable) {
        DataFailure(e.toDataError())
    }
}

fun GamesBroadcastersDto.toGamesBroadcasters() = GamesBroadcasters(
    gameId = gameId,
    channels = channels?.map { Channels(it.id, it.name, it.image?.toLaLigaImage(), it.url.orEmpty(), null) },
    localBroadcaster = Broadcaster(country.id.orEmpty(), country.image?.toLaLigaImage(), country.timezone.orEmpty(), null),
)

fun LaLigaImageDto.toLaLigaImage() =
    LaLigaImage(name.orEmpty(), id, original.orEmpty(), watermarked.orEmpty(), card,
        resizes?.let { ImageResize(it.xxLarge, it.xLarge, it.large, it.medium, it.small, it.xSmall) })
