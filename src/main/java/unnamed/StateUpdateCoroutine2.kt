/*
 * Runs one of five team-loading jobs for a TeamViewModel, chosen by stateValue: detail, stats,
 * players, list or summary. Every job except players first writes a busy state, then calls its
 * loader with this block as continuation, and finally writes either the success or the failure
 * outcome into the matching state holder. The started flag splits each job into a pre-call half
 * and a resume half, so the loader is called at most once per instance. Every state write is a
 * loop that reads the current value and retries compareAndSet until it lands.
 */
package unnamed

class StateUpdateCoroutine2(
    val viewModel: TeamViewModel,
    val teamId: Int,
    completion: CoroutineContinuation?,
    val stateValue: Byte,
) : SuspendBlock(2, completion), Function2<Any?, Any?, Any?> {

    // Set once the load call has been issued, so the next resume only reads its result
    var started: Boolean = false

    /**
     * Builds a fresh instance with the same view model and team id. Codes 0 to 3 are kept and any
     * other code becomes 4. For example, stateValue 9 yields an instance with 4, which
     * invokeSuspend's else branch handles exactly as it would handle 9.
     */
    override fun create(value: Any?, completion: CoroutineContinuation): CoroutineContinuation {
        return when (stateValue.toInt()) {
            0 -> StateUpdateCoroutine2(viewModel, teamId, completion, 0)
            1 -> StateUpdateCoroutine2(viewModel, teamId, completion, 1)
            2 -> StateUpdateCoroutine2(viewModel, teamId, completion, 2)
            3 -> StateUpdateCoroutine2(viewModel, teamId, completion, 3)
            else -> StateUpdateCoroutine2(viewModel, teamId, completion, 4)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // This always runs on a new instance from create, so this instance's started flag is never
        // reused; create ignores p1.
        return (create(p1, p2 as CoroutineContinuation) as StateUpdateCoroutine2).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        when (stateValue.toInt()) {
            0 -> {
                val detailState = viewModel.detailState
                val loaded: Any?
                if (started) {
                    ResultChecks.throwIfFailure(result)
                    loaded = result
                } else {
                    ResultChecks.throwIfFailure(result)
                    // Copies the current detail state with true as the first flag and a null
                    // detail, and repeats if another writer changed the value between the read and
                    // compareAndSet.
                    do {
                        val current = detailState.value
                    } while (!detailState.compareAndSet(current, DetailState.copyOf(current as DetailState, true, null, null, false, false, false, false, 254)))
                    // The detail loader takes the id as text, so teamId 42 is passed as "42".
                    val id = teamId.toString()
                    started = true
                    loaded = viewModel.loadDetail.load(this, id)
                    // A non-suspended return is already the Outcome and falls through to the
                    // handling below; a suspended call later resumes invokeSuspend with the
                    // Outcome as result.
                    if (loaded === suspended) return suspended
                }
                // Only OutcomeSuccess and OutcomeFailure are handled; any other Outcome goes to
                // BranchErrors.noMatch and the block returns null instead of Unit.
                val response = loaded as Outcome
                if (response is OutcomeSuccess) {
                    val detail = response.value as TeamDetail
                    // On success the detail state is rebuilt from whatever value is current at
                    // that moment, with false as the first flag and the loaded detail.
                    do {
                        val current = detailState.value
                    } while (!detailState.compareAndSet(current, DetailState.copyOf(current as DetailState, false, detail, null, false, false, false, false, 252)))
                } else {
                    if (response !is OutcomeFailure) {
                        BranchErrors.noMatch()
                        return null
                    }
                    // On failure the detail is set back to null with false as the first flag; the
                    // error is not stored in this state.
                    do {
                        val current = detailState.value
                    } while (!detailState.compareAndSet(current, DetailState.copyOf(current as DetailState, false, null, null, false, false, false, false, 254)))
                }
            }
            1 -> {
                val loaded: Any?
                if (started) {
                    ResultChecks.throwIfFailure(result)
                    loaded = result
                } else {
                    ResultChecks.throwIfFailure(result)
                    val statsState = viewModel.statsState
                    // Stats only toggles the loading flag through withLoading, keeping the rest of
                    // the current state until the response arrives.
                    do {
                        val current = statsState.value
                    } while (!statsState.compareAndSet(current, StatsState.withLoading(current as StatsState, true)))
                    val id = teamId.toString()
                    started = true
                    loaded = viewModel.loadStats.load(this, id)
                    if (loaded === suspended) return suspended
                }
                val response = loaded as Outcome
                if (response is OutcomeSuccess) {
                    val stats = response.value as TeamStats
                    val statsState = viewModel.statsState
                    // Success replaces the whole stats state with a new StatsState built from the
                    // response's summary and entries, rather than a copy of the current one.
                    do {
                        val current = statsState.value
                    } while (!statsState.compareAndSet(current, StatsState(false, stats.summary, stats.entries)))
                } else {
                    if (response !is OutcomeFailure) {
                        BranchErrors.noMatch()
                        return null
                    }
                    val statsState = viewModel.statsState
                    // Failure only clears the loading flag, so previously loaded stats stay in
                    // place.
                    do {
                        val current = statsState.value
                    } while (!statsState.compareAndSet(current, StatsState.withLoading(current as StatsState, false)))
                }
            }
            2 -> {
                val loaded: Any?
                if (started) {
                    ResultChecks.throwIfFailure(result)
                    loaded = result
                } else {
                    ResultChecks.throwIfFailure(result)
                    // Unlike the other jobs, players writes no state before the call and passes
                    // teamId as an Int straight to the API.
                    val playersSource = viewModel.playersSource
                    started = true
                    loaded = playersSource.api.fetchPlayers(teamId, this)
                    if (loaded === suspended) return suspended
                }
                val response = loaded as Outcome
                if (response is OutcomeSuccess) {
                    // Keeps only players whose state is exactly "validado CMP" or "validado
                    // provisional CMP", compared case-sensitively. For example, of three players
                    // where the third has any other text, two are kept.
                    val validosCMP = (response.value as List<*>).filter { jugador ->
                        (jugador as Player).state == "validado CMP" ||
                                jugador.state == "validado provisional CMP"
                    }
                    val playersState = viewModel.playersState
                    do {
                        val current = playersState.value
                    } while (!playersState.compareAndSet(current, PlayersState.copyOf(current as PlayersState, null, validosCMP, 2)))
                } else {
                    if (response !is OutcomeFailure) {
                        BranchErrors.noMatch()
                        return null
                    }
                    // Failure stores the OutcomeFailure's error and a null list in the players
                    // state.
                    val error = response.error
                    val playersState = viewModel.playersState
                    do {
                        val current = playersState.value
                    } while (!playersState.compareAndSet(current, PlayersState.copyOf(current as PlayersState, error, null, 4)))
                }
            }
            3 -> {
                val loaded: Any?
                if (started) {
                    ResultChecks.throwIfFailure(result)
                    loaded = result
                } else {
                    ResultChecks.throwIfFailure(result)
                    val listState = viewModel.listState
                    // The list job keeps the current items and sets the flag to true before
                    // loading.
                    do {
                        val current = listState.value
                    } while (!listState.compareAndSet(current, ListState((current as ListState).items, true)))
                    val id = teamId.toString()
                    started = true
                    loaded = viewModel.loadList.load(this, id)
                    if (loaded === suspended) return suspended
                }
                val response = loaded as Outcome
                if (response is OutcomeSuccess) {
                    val items = response.value as List<*>
                    val listState = viewModel.listState
                    // Success replaces the items with the loaded list and clears the flag.
                    do {
                        val current = listState.value
                    } while (!listState.compareAndSet(current, ListState(items, false)))
                } else {
                    if (response !is OutcomeFailure) {
                        BranchErrors.noMatch()
                        return null
                    }
                    val listState = viewModel.listState
                    // Failure keeps the old items and only clears the flag.
                    do {
                        val current = listState.value
                    } while (!listState.compareAndSet(current, ListState((current as ListState).items, false)))
                }
            }
            else -> {
                val loaded: Any?
                if (started) {
                    ResultChecks.throwIfFailure(result)
                    loaded = result
                } else {
                    ResultChecks.throwIfFailure(result)
                    // Any code other than 0 to 3 runs the summary job; create already maps such
                    // codes to 4.
                    val summaryState = viewModel.summaryState
                    do {
                        val current = summaryState.value
                    } while (!summaryState.compareAndSet(current, SummaryState.withLoading(current as SummaryState, true)))
                    val id = teamId.toString()
                    started = true
                    loaded = viewModel.loadSummary.load(this, id)
                    if (loaded === suspended) return suspended
                }
                val response = loaded as Outcome
                if (response is OutcomeSuccess) {
                    val summary = response.value as TeamSummary
                    val summaryState = viewModel.summaryState
                    do {
                        val current = summaryState.value
                    } while (!summaryState.compareAndSet(current, SummaryState(false, summary)))
                } else {
                    if (response !is OutcomeFailure) {
                        BranchErrors.noMatch()
                        return null
                    }
                    // Failure clears the loading flag through withLoading and leaves the stored
                    // summary untouched.
                    val summaryState = viewModel.summaryState
                    do {
                        val current = summaryState.value
                    } while (!summaryState.compareAndSet(current, SummaryState.withLoading(current as SummaryState, false)))
                }
            }
        }
        // This is reached once the state is written, either on the first pass when the loader
        // returned at once or on the resume pass.
        return Unit
    }
}
