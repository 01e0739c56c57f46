/*
 * Runs one suspendable remote operation for messageId, chosen by kind, and returns the mapped
 * result as Any?, so callers must know which model each kind yields. Kinds 0 to 3 share one
 * pattern: read the language setting from the fetcher's client, call the source with the id and
 * that language, and map the DTO into a model. Any other kind drives a VideoStateController poll
 * submission, updating its state flow and emitting an UpdateResult event.
 */
package unnamed

import kotlinx.coroutines.flow.update

/**
 * Suspend lambda that runs one of several remote requests, selected by [kind].
 */
class MessageFetchLambda(
    private val input: Any,
    private val messageId: Int,
    private val kind: Byte
) : suspend (CoroutineScope2) -> Any? {

    override suspend fun invoke(scope: CoroutineScope2): Any? {
        return when (kind.toInt()) {
            0 -> {
                val fetcher = input as ItemFetcher
                // A missing language setting becomes an empty string rather than null, so the
                // request is still made.
                val language = fetcher.client.getString("LANGUAGE_CULTURE").orEmpty()
                val dto = fetcher.source.getMessageDetail(messageId, language)
                // Absent scalar fields fall back to 0, false or an empty string, while colors and
                // vars stay null when the DTO omits them.
                MessageDetailModel(
                    id = dto.id ?: 0,
                    read = dto.read ?: false,
                    title = dto.title.orEmpty(),
                    date = dto.date.orEmpty(),
                    text = dto.text.orEmpty(),
                    headerImageURL = dto.headerImageURL.orEmpty(),
                    imageUrl = dto.imageUrl.orEmpty(),
                    category = dto.category.orEmpty(),
                    colors = dto.colors?.toColors(),
                    ctaText = dto.ctaText.orEmpty(),
                    ctaClicked = dto.ctaClicked ?: false,
                    ctaURL = dto.ctaURL.orEmpty(),
                    ctaAction = dto.ctaAction.orEmpty(),
                    vars = dto.vars?.let {
                        // Inside vars, text fields default to empty and xp and points to 0, but
                        // the nested gamification level values are passed through without
                        // defaults.
                        MessageVarsModel(
                            alias = it.alias.orEmpty(),
                            avatarURL = it.avatarURL.orEmpty(),
                            teamName1 = it.teamName1.orEmpty(),
                            teamName2 = it.teamName2.orEmpty(),
                            xp = it.xp ?: 0,
                            points = it.points ?: 0,
                            gamificationLevels = it.gamificationLevels?.let { g ->
                                Prestige(
                                    level = g.level,
                                    name = g.name,
                                    url = g.url,
                                    minXP = g.minXP,
                                    maxXP = g.maxXP
                                )
                            }
                        )
                    }
                )
            }

            1 -> {
                val fetcher = input as ItemFetcher
                val language = fetcher.client.getString("LANGUAGE_CULTURE").orEmpty()
                DtoMappers.toVotingPlay(fetcher.source.getVotingPlayMVP(messageId, language))
            }

            2 -> {
                val fetcher = input as ItemFetcher
                val language = fetcher.client.getString("LANGUAGE_CULTURE").orEmpty()
                DtoMappers.toVotingStats(fetcher.source.getVotingStatsMVP(messageId, language))
            }

            3 -> {
                val fetcher = input as ItemFetcher
                val language = fetcher.client.getString("LANGUAGE_CULTURE").orEmpty()
                val dto = fetcher.source.setMessageCtaEvent(messageId, language)
                // A missing resultado is read as false.
                MessageDefaultModel(result = dto.resultado ?: false)
            }

            else -> {
                val controller = input as VideoStateController
                // Loading is flagged before the request, so observers of the state flow see it
                // while submitRequest suspends.
                controller.stateFlow.update { state ->
                    state.copy(isLoading = true)
                }

                // Each entry of pendingActions becomes one PollEntry of key and value; an empty
                // map sends an empty actions list.
                val request = PollRequest(
                    actions = controller.pendingActions.map { PollEntry(it.key, it.value) },
                    pollId = messageId
                )

                when (val result = controller.fetcher.submitRequest(request)) {
                    is Outcome.Success -> {
                        // On success the response is stored before loadAndUpdate runs and before
                        // UiEventSubmit is emitted, the result that EmitCollector2's default
                        // branch checks for.
                        controller.stateFlow.update { state ->
                            state.copy(response = result.value)
                        }
                        controller.loadAndUpdate(refresh = false)
                        controller.eventSource.emit(UpdateResult.UiEventSubmit)
                    }

                    is Outcome.Failure -> {
                        // Failure only clears the loading flag; the previous response stays in
                        // state and UpdateError is emitted.
                        controller.stateFlow.update { state -> state.copy(isLoading = false) }
                        controller.eventSource.emit(UpdateResult.UpdateError)
                    }
                }
            }
        }
    }
}
