/*
 * Runs one of sixteen coroutine bodies chosen by experienceId, each working on the object held in
 * arg2. The bodies are polling waits that pick a short or long delay from match status and then
 * refresh or invalidate their owner, one-shot requests that write a Success or Failure outcome
 * into state and an event channel, a scroll sequence, a pointer-handler start, a launch timer and
 * a zoom settle animation. invoke copies the lambda through create and starts the copy's
 * invokeSuspend, so each run begins at label 0 on its own instance. Each body is a state machine:
 * before a suspending call it stores its resume point in label and returns COROUTINE_SUSPENDED if
 * the callee suspends. When resumed, it re-enters invokeSuspend and branches on label; a label the
 * body never sets goes to Logger.fail and yields null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Suspend lambda shared by several screens: [experienceId] selects the body to run
 * and [arg2] holds the object that body works on.
 */
@Suppress("UNCHECKED_CAST")
class DispatchingSuspendLambda(
    @JvmField var arg2: Any?,
    completion: Continuation<Any?>?,
    @JvmField val experienceId: Byte,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Resume point of the running body, where 0 means the body has not started yet. A body writes
     * it just before each suspending call so the next invokeSuspend continues from that step, and
     * a value the body never assigns is rejected through Logger.fail.
     */
    @JvmField
    var label: Byte = 0

    /**
     * Builds the branch 12 form: arg2 starts null and create fills it with the value passed to
     * invoke.
     */
    constructor(completion: Continuation<Any?>?) : this(null, completion, 12)

    /**
     * Builds the fresh instance that invoke runs. Every branch except 12 copies this instance's
     * arg2, cast to the type that branch's body expects, so a wrong arg2 type throws
     * ClassCastException here before any body runs, and the value argument is ignored. Any
     * experienceId outside 0 to 14 falls to the zoom branch.
     */
    public override fun create(
        value: Any?,
        completion: Continuation<*>,
    ): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        return when (experienceId.toInt()) {
            0 -> DispatchingSuspendLambda(arg2 as CompetitionScreen, continuation, 0)
            1 -> DispatchingSuspendLambda(arg2 as ButtonRow, continuation, 1)
            2 -> DispatchingSuspendLambda(arg2 as SessionMonitor, continuation, 2)
            3 -> DispatchingSuspendLambda(arg2 as HomeViewModel, continuation, 3)
            4 -> DispatchingSuspendLambda(arg2 as GameStateWatcher, continuation, 4)
            5 -> DispatchingSuspendLambda(arg2 as ConnectionWatcher, continuation, 5)
            6 -> DispatchingSuspendLambda(arg2 as TimeoutWatcher, continuation, 6)
            7 -> DispatchingSuspendLambda(arg2 as PlayerStateHolder, continuation, 7)
            8 -> DispatchingSuspendLambda(arg2 as StatusWatcher, continuation, 8)
            9 -> DispatchingSuspendLambda(arg2 as PointerHandlerHost, continuation, 9)
            10 -> DispatchingSuspendLambda(arg2 as ViewState, continuation, 10)
            11 -> DispatchingSuspendLambda(arg2 as TeamViewModel, continuation, 11)
            12 -> {
                val values = LaunchMode.values()
                val lambda = DispatchingSuspendLambda(continuation)
                // Branch 12 takes its subject from value, the first argument to invoke, rather
                // than from this instance's arg2.
                lambda.arg2 = value
                lambda
            }
            13 -> DispatchingSuspendLambda(arg2 as ViewModelHolder, continuation, 13)
            14 -> DispatchingSuspendLambda(arg2 as ErrorReporter, continuation, 14)
            else -> DispatchingSuspendLambda(arg2 as ProgressAnimator, continuation, 15)
        } as Continuation<Unit>
    }

    /**
     * Each call creates a new copy and starts it with a successful Unit result. The receiver's own
     * label is never advanced, so the same lambda can be invoked again and again. The scope
     * argument only matters for branch 12, which keeps it as the copy's subject.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? =
        when (experienceId) {
            // For the connection watcher, the caller always gets COROUTINE_SUSPENDED, whatever the
            // copy's first step returned.
            5.toByte() -> {
                val cc = create(scope, completion as Continuation<*>)
                val dd = cc as DispatchingSuspendLambda
                dd.invokeSuspend(Result.success(Unit))
                COROUTINE_SUSPENDED
            }
            12.toByte() -> {
                val cc = create(scope, completion as Continuation<*>)
                val dd = cc as DispatchingSuspendLambda
                dd.invokeSuspend(Result.success(Unit))
            }
            else -> {
                // Other branches hand back whatever the copy's first step returns:
                // COROUTINE_SUSPENDED, or the body's final value if nothing suspended.
                val cc = create(scope, completion as Continuation<*>)
                val dd = cc as DispatchingSuspendLambda
                dd.invokeSuspend(Result.success(Unit))
            }
        }

    /**
     * invoke calls this first with label 0; later it is called with the outcome of the suspending
     * call the body was waiting on. result.getOrThrow on each path rethrows a failed resumption
     * before any state is touched.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (experienceId.toInt()) {
            0 -> {
                // Stays null unless details and details.current are both present. When both are
                // missing and count is also null, the equality test below still holds.
                var currentId: Int? = null
                val screen = arg2 as CompetitionScreen
                val uiState = screen.uiState
                val step = label.toInt()

                if (step == 0) {
                    result.getOrThrow()
                    // When all matches are finished there is no reload. UpdateError is sent only
                    // when the pager's first item id (1 when the pager is empty) equals the
                    // fetcher size and the current detail id equals count. For example, first id
                    // 5, size 5, current 12 and count 12 sends the event; any mismatch ends the
                    // body silently.
                    if (MatchStatus.allFinished(uiState.value.matches)) {
                        val first = screen.pagerState.value.items.firstOrNull()
                        val firstId = first?.id ?: 1
                        val fetchedCount = screen.matchesFetcher.size()
                        val details = uiState.value.details
                        if (details != null) {
                            val current = details.current
                            if (current != null) currentId = current.id
                        }
                        val count = uiState.value.count
                        if (firstId == fetchedCount && currentId == count) {
                            // Label 1 resumes straight to return Unit, so nothing else runs after
                            // this send.
                            label = 1
                            if (screen.eventChannel.send(this, UpdateError) == COROUTINE_SUSPENDED)
                                return COROUTINE_SUSPENDED
                        }
                        return Unit
                    }

                    // Not every match is finished, so a reload comes first; label 2 resumes into
                    // the refresh-or-load choice below.
                    label = 2
                    if (screen.reload(this) == COROUTINE_SUSPENDED)
                        return COROUTINE_SUSPENDED
                } else {
                    if (step == 1) {
                        result.getOrThrow()
                        return Unit
                    }
                    if (step != 2) {
                        Logger.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.getOrThrow()
                }

                // After the reload, isLoading picks refresh. Otherwise load receives count, or 0
                // when count is null.
                if (uiState.value.isLoading)
                    CompetitionScreen.refresh(screen, 3)
                else {
                    val count = uiState.value.count
                    CompetitionScreen.load(screen, count ?: 0, 6)
                }
                return Unit
            }

            1 -> {
                val row = arg2 as ButtonRow
                val state = row.state
                val step = label.toInt()
                val next: Any?

                if (step != 0) {
                    if (step != 1) {
                        if (step == 2) {
                            result.getOrThrow()
                            return Unit
                        }
                        Logger.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    next = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // Compare-and-set loop: re-reads state and retries until no other writer
                    // changed it between the read and the set. This way the loading GameState(1)
                    // replaces whatever value is current at that moment.
                    while (true) {
                        val oldValue = state.value
                        if (state.compareAndSet(oldValue, GameState(1))) break
                    }
                    val repository = row.repository
                    // Label 1 resumes with the loader's Outcome as the result value, which is why
                    // step 1 takes next from result.getOrThrow.
                    label = 1
                    next = repository.loader.load(this)
                    if (next == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }

                val outcome = next as Outcome<*>
                // Success replaces the items with the loaded list, and Failure keeps the previous
                // items; both set the second GameState argument to false with the same retry loop.
                // Any other outcome type goes to Unreachable.fail.
                if (outcome is Success) {
                    val items = outcome.value as List<Nothing>
                    while (true) {
                        val oldValue = state.value
                        if (state.compareAndSet(oldValue, GameState(items, false))) break
                    }
                } else {
                    if (outcome !is Failure) {
                        Unreachable.fail()
                        return null
                    }
                    while (true) {
                        val oldValue = state.value
                        val items = oldValue.items
                        if (state.compareAndSet(oldValue, GameState(items, false))) break
                    }
                }

                // The row's action runs after the state update whichever outcome came back, and
                // label 2 then ends the body.
                val action = row.action
                label = 2
                if (action.execute(this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                return Unit
            }

            2 -> {
                val monitor = arg2 as SessionMonitor
                val state = monitor.state
                val step = label.toInt()

                // Finished matches stop the cycle at once. An in-progress match, or a pre-match
                // game inside the 0x36ee80 window, waits 0x7530 (30000). Anything else waits
                // 0x1b7740 (1800000), sixty times longer. Labels 1 to 3 differ only so the resume
                // check accepts them; all three continue at the same point.
                if (step == 0) {
                    result.getOrThrow()
                    if (MatchStatus.isFinished(state.value.match))
                        return Unit
                    if (MatchStatus.isInProgress(state.value.match)) {
                        label = 1
                        if (DefaultDelay.delay(0x7530L, this) == COROUTINE_SUSPENDED)
                            return COROUTINE_SUSPENDED
                    } else if (MatchStatus.isPreMatchWithin(state.value.match, 0x36ee80L)) {
                        label = 2
                        if (DefaultDelay.delay(0x7530L, this) == COROUTINE_SUSPENDED)
                            return COROUTINE_SUSPENDED
                    } else {
                        label = 3
                        if (DefaultDelay.delay(0x1b7740L, this) == COROUTINE_SUSPENDED)
                            return COROUTINE_SUSPENDED
                    }
                } else {
                    if (step != 1 && step != 2 && step != 3) {
                        Logger.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.getOrThrow()
                }

                // After the wait, stale data (isExpired on lastUpdated) launches a
                // MatchRefreshTask for the match id in the monitor's scope. Fresh data only
                // invalidates the monitor.
                if (MatchStatus.isExpired(state.value.match.lastUpdated)) {
                    val id = monitor.state.value.match.id
                    CoroutineLauncher.launch(
                        ScopeUtils.getScope(monitor), null, null,
                        MatchRefreshTask(monitor, true, false, id, null), 3,
                    )
                } else monitor.invalidate()
                return Unit
            }

            3 -> {
                val viewModel = arg2 as HomeViewModel
                val eventChannel = viewModel.eventChannel
                val dialogState = viewModel.dialogState

                // Three nested labelled runs serve as jump targets. return@afterLive continues at
                // the label 3 delay, return@preMatchCheck skips to the pre-match window check, and
                // return@refresh skips to the refresh at the end. Resuming at a label re-enters
                // the when and jumps to the same place the first run would have reached.
                run refresh@{
                    run preMatchCheck@{
                        run afterLive@{
                            when (label.toInt()) {
                                0 -> {
                                    result.getOrThrow()
                                    // Null items are treated as an empty list. Any group whose
                                    // matches all have a finished status sends UpdateError, and
                                    // the body then ends without refreshing. A group with no
                                    // matches also qualifies, because 0 filtered matches equals 0
                                    // total.
                                    val groups = dialogState.value.items ?: emptyList()
                                    for (group in groups) {
                                        val finished = group.matches.filter {
                                            MatchStatus.finishedStatuses.contains(it.status)
                                        }
                                        if (finished.size == group.matches.size) {
                                            label = 1
                                            if (eventChannel.send(this, UpdateError) ==
                                                COROUTINE_SUSPENDED
                                            )
                                                return COROUTINE_SUSPENDED
                                            return Unit
                                        }
                                    }

                                    // Reached only when no group was fully finished. The first
                                    // group with an in-progress match sends UiEventSubmit, and the
                                    // body then waits the short delay before refreshing.
                                    val liveGroups = dialogState.value.items ?: emptyList()
                                    for (group in liveGroups) {
                                        if (group.matches.any {
                                                MatchStatus.inProgressPeriods.contains(it.status)
                                            }
                                        ) {
                                            label = 2
                                            if (eventChannel.send(this, UiEventSubmit) ==
                                                COROUTINE_SUSPENDED
                                            )
                                                return COROUTINE_SUSPENDED
                                            return@afterLive
                                        }
                                    }

                                    // No live group: UpdateError is sent, and the body goes on to
                                    // pick its delay from the pre-match check.
                                    label = 4
                                    if (eventChannel.send(this, UpdateError) ==
                                        COROUTINE_SUSPENDED
                                    )
                                        return COROUTINE_SUSPENDED
                                    return@preMatchCheck
                                }

                                1 -> {
                                    result.getOrThrow()
                                    return Unit
                                }

                                // Label 2 falls out of the when and reaches the label 3 delay,
                                // just as the first run does after its UiEventSubmit.
                                2 -> {
                                    result.getOrThrow()
                                }

                                // Labels 3, 5 and 6 are each set before a delay, so resuming at
                                // any of them goes straight to the refresh.
                                3, 5, 6 -> {
                                    result.getOrThrow()
                                    return@refresh
                                }

                                4 -> {
                                    result.getOrThrow()
                                    return@preMatchCheck
                                }

                                else -> {
                                    Logger.fail("call to 'resume' before 'invoke' with coroutine")
                                    return null
                                }
                            }
                        }

                        label = 3
                        if (DefaultDelay.delay(0x7530L, this) == COROUTINE_SUSPENDED)
                            return COROUTINE_SUSPENDED
                        return@refresh
                    }

                    // Poll more often once a pre-match game is less than an hour away.
                    val upcoming = dialogState.value.items ?: emptyList()
                    // Only matches whose status is exactly "PreMatch" are tested, against their
                    // parsed date minus 3600000. If any one passes, label 5's short delay is
                    // chosen over label 6's long one.
                    val startsSoon = upcoming.any { group ->
                        group.matches.any {
                            it.status == "PreMatch" &&
                                com.appsflyer.internal.e.a() > it.date.parseIsoTimestamp() - 3600000L
                        }
                    }
                    if (startsSoon) {
                        label = 5
                        if (DefaultDelay.delay(0x7530L, this) == COROUTINE_SUSPENDED)
                            return COROUTINE_SUSPENDED
                    } else {
                        label = 6
                        if (DefaultDelay.delay(0x1b7740L, this) == COROUTINE_SUSPENDED)
                            return COROUTINE_SUSPENDED
                    }
                }

                // Every path that reaches this point clears refreshing and launches
                // HomeRefreshTask for the competition's seasonId, or 0 when there is no
                // competition.
                viewModel.setRefreshing(false)
                val competition = viewModel.screenState.value.competition
                val seasonId = competition?.seasonId ?: 0
                CoroutineLauncher.launch(
                    ScopeUtils.getScope(viewModel), null, null,
                    HomeRefreshTask(viewModel, seasonId, null, 1), 3,
                )
                return Unit
            }

            4 -> {
                val watcher = arg2 as GameStateWatcher
                val step = label.toInt()

                // Same wait selection as the session monitor, but the pre-match window here is
                // 0x6ddd00, twice the 0x36ee80 used by the other watchers.
                if (step == 0) {
                    result.getOrThrow()
                    if (MatchStatus.isFinished(watcher.gameState.match))
                        return Unit
                    if (MatchStatus.isInProgress(watcher.gameState.match)) {
                        label = 1
                        if (DefaultDelay.delay(0x7530L, this) == COROUTINE_SUSPENDED)
                            return COROUTINE_SUSPENDED
                    } else if (MatchStatus.isPreMatchWithin(watcher.gameState.match, 0x6ddd00L)) {
                        label = 2
                        if (DefaultDelay.delay(0x7530L, this) == COROUTINE_SUSPENDED)
                            return COROUTINE_SUSPENDED
                    } else {
                        label = 3
                        if (DefaultDelay.delay(0x1b7740L, this) == COROUTINE_SUSPENDED)
                            return COROUTINE_SUSPENDED
                    }
                } else {
                    if (step != 1 && step != 2 && step != 3) {
                        Logger.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.getOrThrow()
                }

                // No expiry check in this branch: every completed wait refreshes the watcher's
                // match by id.
                GameStateWatcher.refresh(watcher, watcher.gameState.match.id, 6)
                return Unit
            }

            5 -> {
                val watcher = arg2 as ConnectionWatcher
                val step = label.toInt()

                // Label 1 follows a signal wait and jumps to the loop. Label 2 follows a frame, so
                // it first restarts the session and then waits for signals again, matching the
                // order inside the loop.
                run resumed@{
                    if (step != 0) {
                        if (step == 1) {
                            result.getOrThrow()
                            return@resumed
                        }
                        if (step != 2) {
                            Logger.fail("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        result.getOrThrow()
                        val session = watcher.session
                        if (session != null) (session as SessionImpl).restart()
                    } else {
                        result.getOrThrow()
                    }
                    val signals = watcher.signals
                    if (signals != null) {
                        label = 1
                        if (signals.await(this) == COROUTINE_SUSPENDED)
                            return COROUTINE_SUSPENDED
                    }
                }

                // Endless cycle: when a session exists, wait one frame from the context's frame
                // clock and restart the session, then wait on signals. The loop is left only by
                // suspending, so this body never returns Unit.
                while (true) {
                    if (watcher.session != null) {
                        val holder = MutableStateHolder(23)
                        label = 2
                        if (
                            DefaultDelay.frameClock(context).withFrame(
                                FrameAction(holder, 2), this,
                            ) == COROUTINE_SUSPENDED
                        ) break
                        // The session field is read again after the frame, and the restart is
                        // skipped if it is now null.
                        val session = watcher.session
                        if (session != null) (session as SessionImpl).restart()
                    }

                    val signals = watcher.signals
                    if (signals != null) {
                        label = 1
                        if (signals.await(this) == COROUTINE_SUSPENDED)
                            break
                    }
                }
                return COROUTINE_SUSPENDED
            }

            6 -> {
                val watcher = arg2 as TimeoutWatcher
                val step = label.toInt()

                // Same wait selection as the session monitor, with the same 0x36ee80 pre-match
                // window.
                if (step == 0) {
                    result.getOrThrow()
                    if (MatchStatus.isFinished(watcher.gameState.match))
                        return Unit
                    if (MatchStatus.isInProgress(watcher.gameState.match)) {
                        label = 1
                        if (DefaultDelay.delay(0x7530L, this) == COROUTINE_SUSPENDED)
                            return COROUTINE_SUSPENDED
                    } else if (MatchStatus.isPreMatchWithin(watcher.gameState.match, 0x36ee80L)) {
                        label = 2
                        if (DefaultDelay.delay(0x7530L, this) == COROUTINE_SUSPENDED)
                            return COROUTINE_SUSPENDED
                    } else {
                        label = 3
                        if (DefaultDelay.delay(0x1b7740L, this) == COROUTINE_SUSPENDED)
                            return COROUTINE_SUSPENDED
                    }
                } else {
                    if (step != 1 && step != 2 && step != 3) {
                        Logger.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.getOrThrow()
                }

                // Expiry comes from uiState.expires, with null treated as 0L. Expired data
                // refreshes the match by id; otherwise the watcher is only invalidated.
                val expires = watcher.uiState.value.expires
                if (MatchStatus.isExpired(expires ?: 0L))
                    watcher.refresh(watcher.gameState.match.id)
                else watcher.invalidate()
                return Unit
            }

            7 -> {
                val holder = arg2 as PlayerStateHolder
                val state = holder.state
                val step = label.toInt()

                if (step != 0) {
                    if (step != 1 && step != 2) {
                        Logger.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.getOrThrow()
                } else {
                    // The first run goes straight to the long delay under label 2, then checks
                    // expiry.
                    result.getOrThrow()
                    label = 2
                    if (DefaultDelay.delay(0x1b7740L, this) == COROUTINE_SUSPENDED)
                        return COROUTINE_SUSPENDED
                }

                // Expired state reselects the current item with false. Fresh state launches a new
                // branch 7 lambda for the same holder, so the wait-and-check repeats until
                // updatedAt expires.
                if (MatchStatus.isExpired(state.value.updatedAt))
                    holder.select(holder.current, false)
                else CoroutineLauncher.launch(
                    ScopeUtils.getScope(holder), null, null,
                    DispatchingSuspendLambda(holder, null, 7), 3,
                )
                return Unit
            }

            8 -> {
                val watcher = arg2 as StatusWatcher
                val step = label.toInt()

                // Same wait selection and pre-match window as the session monitor.
                if (step == 0) {
                    result.getOrThrow()
                    if (MatchStatus.isFinished(watcher.gameState.match))
                        return Unit
                    if (MatchStatus.isInProgress(watcher.gameState.match)) {
                        label = 1
                        if (DefaultDelay.delay(0x7530L, this) == COROUTINE_SUSPENDED)
                            return COROUTINE_SUSPENDED
                    } else if (MatchStatus.isPreMatchWithin(watcher.gameState.match, 0x36ee80L)) {
                        label = 2
                        if (DefaultDelay.delay(0x7530L, this) == COROUTINE_SUSPENDED)
                            return COROUTINE_SUSPENDED
                    } else {
                        label = 3
                        if (DefaultDelay.delay(0x1b7740L, this) == COROUTINE_SUSPENDED)
                            return COROUTINE_SUSPENDED
                    }
                } else {
                    if (step != 1 && step != 2 && step != 3) {
                        Logger.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.getOrThrow()
                }

                // Expiry is read from details.updatedAt in the watcher's state. Expired data
                // refreshes the match with false as the second argument; otherwise the watcher is
                // only invalidated.
                if (MatchStatus.isExpired(watcher.state.value.details.updatedAt))
                    watcher.refresh(watcher.gameState.match.id, false)
                else watcher.invalidate()
                return Unit
            }

            9 -> {
                val host = arg2 as PointerHandlerHost
                val step = label.toInt()

                if (step != 0) {
                    if (step != 1 && step != 2) {
                        Logger.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val handler = host.pointerInputHandler
                    label = 2
                    // Runs the handler on the host's pointer scope, resuming this lambda when done.
                    val block: suspend PointerInputScope.() -> Unit = { with(handler) { invoke() } }
                    // The block starts without a dispatcher, so the handler runs on the caller's
                    // thread until it first suspends. A handler that finishes without suspending
                    // returns here directly, and the body ends at once with Unit.
                    if (block.startCoroutineUninterceptedOrReturn(host, this) == COROUTINE_SUSPENDED)
                        return COROUTINE_SUSPENDED
                }
                return Unit
            }

            10 -> {
                val viewState = arg2 as ViewState
                val step = label.toInt()

                // Runs a fixed sequence: scroll by 200.0f, wait 0x1f4 (500), then scroll with
                // ScrollToItemTask using 0 and 0. Label 1 resumes at the delay, label 2 jumps past
                // it to the final scroll, and label 3 ends the body.
                run delayed@{
                    if (step != 0) {
                        if (step != 1) {
                            if (step != 2) {
                                if (step == 3) {
                                    result.getOrThrow()
                                    return Unit
                                }
                                Logger.fail("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                            result.getOrThrow()
                            return@delayed
                        }
                        result.getOrThrow()
                    } else {
                        result.getOrThrow()
                        label = 1
                        if (ScrollUtils.scrollBy(viewState, 200.0f, this) == COROUTINE_SUSPENDED)
                            return COROUTINE_SUSPENDED
                    }
                    label = 2
                    if (DefaultDelay.delay(0x1f4L, this) == COROUTINE_SUSPENDED)
                        return COROUTINE_SUSPENDED
                }

                label = 3
                // The scroll's non-suspended result is mapped to Unit, so only a real suspension
                // leaves the body early under label 3.
                if (
                    viewState.scroll(
                        ScrollPriority.Default, ScrollToItemTask(viewState, 0, 0, null), this,
                    ).let { if (it == COROUTINE_SUSPENDED) it else Unit } == COROUTINE_SUSPENDED
                ) return COROUTINE_SUSPENDED
                return Unit
            }

            11 -> {
                val viewModel = arg2 as TeamViewModel
                val uiState = viewModel.uiState
                val step = label.toInt()

                // List form of the watcher wait: stop when every match is finished. Use the short
                // delay if any match is in progress or anyPreMatchWithinHour holds, and the long
                // delay otherwise. After the wait, the body refreshes by the team id from
                // teamState.
                if (step == 0) {
                    result.getOrThrow()
                    if (MatchStatus.allFinished(uiState.value.matches))
                        return Unit
                    if (MatchStatus.anyInProgress(uiState.value.matches)) {
                        label = 1
                        if (DefaultDelay.delay(0x7530L, this) == COROUTINE_SUSPENDED)
                            return COROUTINE_SUSPENDED
                    } else if (MatchStatus.anyPreMatchWithinHour(uiState.value.matches)) {
                        label = 2
                        if (DefaultDelay.delay(0x7530L, this) == COROUTINE_SUSPENDED)
                            return COROUTINE_SUSPENDED
                    } else {
                        label = 3
                        if (DefaultDelay.delay(0x1b7740L, this) == COROUTINE_SUSPENDED)
                            return COROUTINE_SUSPENDED
                    }
                } else {
                    if (step != 1 && step != 2 && step != 3) {
                        Logger.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.getOrThrow()
                }

                TeamViewModel.refresh(viewModel, viewModel.teamState.value.team.id, 14)
                return Unit
            }

            12 -> {
                // This cast accepts null, but step 0 casts again to Launcher, so a null or
                // non-Launcher subject throws there.
                val scope = arg2 as LaunchScope?
                val step = label.toInt()
                var outcome: Any? = null

                if (step != 0) {
                    if (step != 1 && step != 2) {
                        // Unlike the other branches, an unknown label leaves outcome null and
                        // falls through to the shared return.
                        Logger.fail("call to 'resume' before 'invoke' with coroutine")
                    } else {
                        result.getOrThrow()
                        outcome = Unit
                    }
                } else {
                    result.getOrThrow()
                    val launcher = scope as Launcher
                    // arg2 is cleared before suspending, so this instance stops holding the
                    // launcher while the timer runs.
                    arg2 = null
                    label = 1
                    // The timer's return value is ignored and the body always reports suspension.
                    // LaunchTimer has to resume this continuation for the body to reach label 1
                    // and finish with Unit.
                    LaunchTimer.start(2L, launcher, this)
                    outcome = COROUTINE_SUSPENDED
                }
                return outcome
            }

            13 -> {
                val holder = arg2 as ViewModelHolder
                val step = label.toInt()
                val next: Any?

                if (step != 0) {
                    if (step != 1) {
                        if (step == 2) {
                            result.getOrThrow()
                            return Unit
                        }
                        Logger.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    next = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val validateSession = holder.validateSession
                    label = 1
                    // Label 1 resumes with validateSession's Outcome as the result value.
                    next = validateSession.execute(this)
                    if (next == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }

                val outcome = next as Outcome<*>
                // Success writes a SessionState.copy of the current value, passing null and false
                // for several arguments, and retries until no concurrent write gets in between.
                if (outcome is Success) {
                    val state = holder.state
                    while (true) {
                        val oldValue = state.value
                        if (
                            state.compareAndSet(
                                oldValue,
                                SessionState.copy(oldValue, null, null, null, null, null, false, 55),
                            )
                        ) break
                    }
                } else {
                    if (outcome !is Failure) {
                        Unreachable.fail()
                        return null
                    }
                    // Only a Failure whose error message is exactly "Session expired" sends
                    // UpdateError; any other failure ends the body without an event.
                    if (outcome.error.message == "Session expired") {
                        val events = holder.events
                        label = 2
                        if (events.send(this, UpdateError) == COROUTINE_SUSPENDED)
                            return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }

            14 -> {
                val reporter = arg2 as ErrorReporter
                val events = reporter.events
                val state = reporter.state
                val step = label.toInt()
                val next: Any?

                if (step != 0) {
                    if (step != 1) {
                        if (step != 2 && step != 3) {
                            Logger.fail("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        result.getOrThrow()
                        return Unit
                    }
                    next = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // The ErrorEvent written before the request has true as its last argument;
                    // both outcome paths below overwrite it with an event whose last argument is
                    // false.
                    state.updateState(null, ErrorEvent(2, null, true))
                    val request = reporter.request
                    label = 1
                    next = request.execute(this)
                    if (next == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }

                val outcome = next as Outcome<*>
                // Success stores the returned String, which must be a String or the cast throws,
                // in an ErrorEvent with first argument 1 and sends UiEventSubmit under label 2.
                // Failure stores first argument 2 with no message and sends UpdateError under
                // label 3. Resuming at either label ends with Unit.
                if (outcome is Success) {
                    val message = outcome.value as String
                    state.updateState(null, ErrorEvent(1, message, false))
                    label = 2
                    if (events.send(this, UiEventSubmit) == COROUTINE_SUSPENDED)
                        return COROUTINE_SUSPENDED
                } else {
                    if (outcome !is Failure) {
                        Unreachable.fail()
                        return null
                    }
                    state.updateState(null, ErrorEvent(2, null, false))
                    label = 3
                    if (events.send(this, UpdateError) == COROUTINE_SUSPENDED)
                        return COROUTINE_SUSPENDED
                }
                return Unit
            }

            else -> {
                val animator = arg2 as ProgressAnimator
                val step = label.toInt()

                if (step != 0) {
                    if (step != 1 && step != 2 && step != 3) {
                        Logger.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume, a failed animation result still clears isAnimating before the
                    // exception propagates.
                    try {
                        result.getOrThrow()
                    } catch (throwable: Throwable) {
                        animator.zoomState.isAnimating.value = false
                        throw throwable
                    }
                } else {
                    result.getOrThrow()
                    try {
                        val zoom = animator.zoomState
                        // The in-range test is written with negations, so a NaN scale also counts
                        // as in range and takes the ZoomTask path. For example, scale 3.0 runs
                        // ZoomTask inside a coroutineScope under label 3.
                        if (!(zoom.scale() < 1.0f) && !(zoom.scale() > 5.0f)) {
                            val target = animator.zoomState
                            label = 3
                            val scoped = CoroutineScopes.coroutineScope(ZoomTask(target, null, 3), this)
                            if (scoped == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        } else {
                            // Scale is out of the 1..5 range: animate back with a default spring.
                            val target = animator.zoomState
                            label = 2
                            val spec = AnimationSpecs.spring(0.0f, 0.0f, null, 7)
                            val pivot = target.pivot
                            // With no pivot nothing is animated, and the body falls through to
                            // clear isAnimating straight away.
                            if (pivot != null) {
                                val packed = pivot.packedValue
                                // The target is the clamped scale: 6.2 becomes 5.0 and 0.4 becomes
                                // 1.0. The animation is driven about the pivot's packed value, and
                                // label 2 resumes after it finishes.
                                if (target.animateTo(target.scale().coerceIn(1.0f, 5.0f), packed, spec, this) == COROUTINE_SUSPENDED)
                                    return COROUTINE_SUSPENDED
                            }
                        }
                    } catch (throwable: Throwable) {
                        animator.zoomState.isAnimating.value = false
                        throw throwable
                    }
                }

                // Reached once the in-range task or the spring finishes, whether at once or on
                // resume; together with the catch blocks, this clears isAnimating on every exit
                // that is not an unknown label.
                animator.zoomState.isAnimating.value = false
                return Unit
            }
        }
    }
}
