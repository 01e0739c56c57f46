/*
 * Loads one of three match data sets picked by a byte code. Code 0 loads commentaries and code 1
 * loads events into a MatchCommentariesViewModel's _state; any other code loads lineups into a
 * LineupsPresenter's state. Each branch follows the same order: return early if isStale rejects
 * the stored loadedAt, otherwise set the flags, call the repository's remote with player as the
 * ID, then clear the flags. On every path, the early return included, the matching loaded callback
 * runs before the refresh is scheduled, so a refresh is scheduled even after a failure.
 */
package unnamed

import kotlinx.coroutines.flow.update

internal class StateUpdateSuspend(
    private val _this: Byte,
    private val createState: c6b,
    private val player: Int,
    private val areItemsTheSameAs: Boolean,
    private val areContentsTheSameWith: Boolean
) {

    suspend fun run() {
        // _this selects which data set is loaded
        when (_this.toInt()) {
            0 -> {
                // The cast throws if createState is not a MatchCommentariesViewModel, so codes 0
                // and 1 require that type.
                val movies = createState as MatchCommentariesViewModel
                val stateUpdateFlow = movies._state

                // Data that is still fresh is not requested again
                if (!isStale(stateUpdateFlow.value.commentaries?.loadedAt ?: 0L)) {
                    movies.onCommentariesLoaded()
                    movies.scheduleCommentariesRefresh()
                    return
                }
                // Both flags come straight from the constructor; for example, true and false
                // raises only isLoading.
                stateUpdateFlow.update {
                    it.copy(isLoading = areItemsTheSameAs, isRefreshing = areContentsTheSameWith)
                }
                val remote = movies.matchOverviewStableRepository
                when (val invoke = remote.remote.getMatchCommentaries(player)) {
                    is ApiResult.Success -> {
                        val value = invoke.value
                        stateUpdateFlow.update {
                            // The fetched value replaces commentaries, and any loadedAt comes from
                            // that value, since this branch sets no timestamp itself.
                            it.copy(isLoading = false, isRefreshing = false, commentaries = value)
                        }
                        movies.onCommentariesLoaded()
                        movies.scheduleCommentariesRefresh()
                    }
                    is ApiResult.Failure -> {
                        stateUpdateFlow.update {
                            // Failure keeps the earlier commentaries and only clears both flags.
                            it.copy(isLoading = false, isRefreshing = false)
                        }
                        movies.onCommentariesLoaded()
                        movies.scheduleCommentariesRefresh()
                    }
                }
            }
            // Same steps as code 0, but for events, using matchEventsRepository, onEventsLoaded
            // and scheduleEventsRefresh.
            1 -> {
                val movies = createState as MatchCommentariesViewModel
                val stateUpdateFlow = movies._state

                // Data that is still fresh is not requested again
                if (!isStale(stateUpdateFlow.value.events?.loadedAt ?: 0L)) {
                    movies.onEventsLoaded()
                    movies.scheduleEventsRefresh()
                    return
                }
                stateUpdateFlow.update {
                    it.copy(isLoading = areItemsTheSameAs, isRefreshing = areContentsTheSameWith)
                }
                val remote = movies.matchEventsRepository
                when (val invoke = remote.remote.getMatchEvents(player)) {
                    is ApiResult.Success -> {
                        val value = invoke.value
                        stateUpdateFlow.update {
                            it.copy(isLoading = false, isRefreshing = false, events = value)
                        }
                        movies.onEventsLoaded()
                        movies.scheduleEventsRefresh()
                    }
                    is ApiResult.Failure -> {
                        stateUpdateFlow.update {
                            it.copy(isLoading = false, isRefreshing = false)
                        }
                        movies.onEventsLoaded()
                        movies.scheduleEventsRefresh()
                    }
                }
            }
            else -> {
                // Every code other than 0 or 1 lands here, and the cast requires a
                // LineupsPresenter.
                val movies = createState as LineupsPresenter
                val stateUpdateFlow = movies.state

                // Data that is still fresh is not requested again
                if (!isStale(stateUpdateFlow.value.data?.loadedAt ?: 0L)) {
                    movies.onLineupsLoaded()
                    movies.scheduleRefresh()
                    return
                }
                stateUpdateFlow.update {
                    it.copy(isLoading = areItemsTheSameAs, isRefreshing = areContentsTheSameWith)
                }
                // The presenter's player property supplies the repository; the constructor's
                // player Int is the lineup ID.
                val versionName = movies.player
                when (val invoke = versionName.remote.getLineups(player)) {
                    is ApiResult.Success -> {
                        val value = invoke.value
                        stateUpdateFlow.update {
                            // Unlike the two view-model branches, success here also stamps
                            // loadedAt with the value of the e.a() call.
                            it.copy(
                                isLoading = false,
                                isRefreshing = false,
                                data = value,
                                loadedAt = com.appsflyer.internal.e.a()
                            )
                        }
                        movies.onLineupsLoaded()
                        movies.scheduleRefresh()
                    }
                    is ApiResult.Failure -> {
                        // Failure keeps the earlier lineup data and only clears both flags.
                        stateUpdateFlow.update {
                            it.copy(isLoading = false, isRefreshing = false)
                        }
                        movies.onLineupsLoaded()
                        movies.scheduleRefresh()
                    }
                }
            }
        }
    }
}
