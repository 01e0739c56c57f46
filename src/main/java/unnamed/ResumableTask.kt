/*
 * One suspending block class serves several coroutine bodies, chosen by caseId: an event-channel
 * relay, a delegated worker run, feed and profile screen startup, a snapshot-flow collector, a
 * lifecycle-bound repeat, a pager page sync and a delayed overlay. Each constructor fixes caseId
 * and packs its arguments into the untyped slots first to sixth. create rebuilds a new instance
 * from those slots with the same mapping, and invoke runs invokeSuspend(Unit) on that copy. In the
 * suspending bodies, resumed marks that the body has already suspended, so a later resume skips
 * setup and only checks the result.
 */
package unnamed

import android.content.Context
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger

/**
 * Suspending block whose body is chosen by [caseId]; [resumed] records that it has already suspended once.
 */
class ResumableTask : SuspendLambdaBase, (Any?, Any?) -> Any? {
    /**
     * Read by create to pick the constructor mapping and by invokeSuspend to pick the body; any
     * value outside 0 to 6 falls to the profile body, which the ProfileViewModel constructor
     * assigns as 7.
     */
    val caseId: Byte
    /**
     * These slots are var because cases 0, 1 and 4 also store their cursor, future, job or holder
     * refs here, which they need again after a suspension.
     */
    var first: Any? = null
    var second: Any? = null
    var third: Any? = null
    val fourth: Any?
    val fifth: Any?
    val sixth: Any?
    var resumed = false

    /**
     * Case 5 mapping: the callback goes to fourth, pendingPage to fifth and lastPage to sixth, and
     * skipUpdate is stored in resumed.
     */
    constructor(
        items: ArrayList<*>?,
        pagerState: PagerStateRef?,
        visiblePages: List<*>?,
        skipUpdate: Boolean,
        pendingPage: MutableValue?,
        lastPage: MutableValue?,
        onPageSelected: Function1<*, *>?,
        completion: CoroutineContinuation?
    ) : super(2, completion) {
        caseId = 5
        first = items
        second = pagerState
        third = visiblePages
        resumed = skipUpdate
        fifth = pendingPage
        sixth = lastPage
        fourth = onPageSelected
    }

    /**
     * Case 1: first to third stay null here; create fills second with the launch scope, and the
     * body later stores the stop reason, future and job in these slots.
     */
    constructor(
        worker: DelegateWorker?,
        signals: StopSignalSource?,
        descriptor: WorkDescriptor?,
        completion: CoroutineContinuation?
    ) : super(2, completion) {
        caseId = 1
        fourth = worker
        fifth = signals
        sixth = descriptor
    }

    /**
     * Case 7: onDismiss lands in sixth and visible in fifth, the order in which create and the
     * profile body read them back.
     */
    constructor(
        viewModel: ProfileViewModel?,
        role: UserRole?,
        screenState: ScreenState?,
        onEvent: Function1<*, *>?,
        onDismiss: Function0<*>?,
        visible: MutableValue?,
        completion: CoroutineContinuation?
    ) : super(2, completion) {
        caseId = 7
        first = viewModel
        second = role
        third = screenState
        fourth = onEvent
        sixth = onDismiss
        fifth = visible
    }

    /**
     * Used for cases 0 and 4, which leave first and second empty until create or the body fills
     * them.
     */
    constructor(
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        sixth: Any?,
        completion: CoroutineContinuation?,
        variant: Byte
    ) : super(2, completion) {
        caseId = variant
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
        this.sixth = sixth
    }

    /**
     * Used for cases 2 and 6, whose bodies read all six slots.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        sixth: Any?,
        completion: CoroutineContinuation?,
        variant: Byte
    ) : super(2, completion) {
        caseId = variant
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
        this.sixth = sixth
    }

    /**
     * Case 3: the three MutableValue arguments go to fifth, sixth and fourth, with ref in second
     * and scope in third.
     */
    constructor(
        source: StateSource?,
        firstState: MutableValue?,
        secondState: MutableValue?,
        ref: ValueRef?,
        scope: LaunchScope?,
        thirdState: MutableValue?,
        completion: CoroutineContinuation?
    ) : super(2, completion) {
        caseId = 3
        first = source
        fifth = firstState
        sixth = secondState
        second = ref
        third = scope
        fourth = thirdState
    }

    /**
     * Builds a fresh instance with the same slot contents. Only cases 0 and 1 keep value, storing
     * it in second as the scope their bodies launch into, and case 5 copies resumed so skipUpdate
     * survives the copy.
     */
    override fun create(value: Any?, completion: CoroutineContinuation?): CoroutineContinuation {
        when (caseId.toInt()) {
            0 -> {
                val task = ResumableTask(
                    third as EventChannel?, fourth as EventHandler?, fifth as MutableValue?,
                    sixth as MutableValue?, completion, 0
                )
                task.second = value
                return task
            }
            1 -> {
                val task = ResumableTask(
                    fourth as DelegateWorker?, fifth as StopSignalSource?, sixth as WorkDescriptor?, completion
                )
                task.second = value
                return task
            }
            2 -> return ResumableTask(
                first as AppNavigator?, second as FeedScreenModel?, third as Context?, fourth as ActionHandler?,
                fifth as LaunchScope?, sixth as MessageHost?, completion, 2
            )
            3 -> return ResumableTask(
                first as StateSource?, fifth as MutableValue?, sixth as MutableValue?, second as ValueRef?,
                third as LaunchScope?, fourth as MutableValue?, completion
            )
            4 -> return ResumableTask(
                third as LifecycleRef?, fourth as LifecycleState?, fifth as LaunchScope?,
                sixth as Function2<*, *, *>?, completion, 4
            )
            5 -> return ResumableTask(
                first as ArrayList<*>?, second as PagerStateRef?, third as List<*>?, resumed,
                fifth as MutableValue?, sixth as MutableValue?, fourth as Function1<*, *>?, completion
            )
            6 -> return ResumableTask(
                first as Context?, second as AppSettings?, third as Function1<*, *>?, fourth as ValueState?,
                fifth as ValueState?, sixth as AppNavigator?, completion, 6
            )
            else -> return ResumableTask(
                first as ProfileViewModel?, second as UserRole?, third as ScreenState?,
                fourth as Function1<*, *>?, sixth as Function0<*>?, fifth as MutableValue?, completion
            )
        }
    }

    /**
     * A value that is not a LaunchScope fails this cast, and the copy made by create, not this
     * instance, runs the body.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        val scope = value as LaunchScope?
        val continuation = completion as CoroutineContinuation?
        return (create(scope, continuation) as ResumableTask).invokeSuspend(Unit)
    }

    /**
     * Every body except case 5 follows one pattern: a first call runs setup and may return
     * COROUTINE_SUSPENDED. A resume, with resumed already true, takes the other branch, restores
     * any saved slots and rethrows a failed result.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (caseId.toInt()) {
            0 -> {
                val channel = third as EventChannel
                val suspended = SuspensionState.COROUTINE_SUSPENDED
                val started = resumed
                val cursor: ChannelCursor
                val scope: LaunchScope?
                var hasNext: Any?
                if (started) {
                    if (!started) {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume after hasNext suspended, the cursor and scope come back from the
                    // slots, and result is the hasNext answer.
                    cursor = first as ChannelCursor
                    scope = second as LaunchScope?
                    ResultChecks.throwOnFailure(result)
                    hasNext = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    scope = second as LaunchScope?
                    cursor = channel.iterator()
                    // Saved before hasNext is called, so a suspended hasNext resumes with the
                    // cursor and scope intact.
                    second = scope
                    first = cursor
                    resumed = true
                    hasNext = cursor.hasNext(this)
                    if (hasNext === suspended) {
                        return suspended
                    }
                }
                // Keeps draining while hasNext answers without suspending, and returns Unit once
                // hasNext is false. Each element goes to its own LaunchedBlock in scope, so
                // handling an element never holds up the loop.
                do {
                    if (!(hasNext as Boolean)) {
                        return Unit
                    }
                    val received = cursor.next()
                    // Prefer the newest element already waiting in the channel.
                    val latest = ChannelResults.getOrNull(channel.tryReceive())
                    // Example: with A and B queued, next gives A and tryReceive takes B, so only B
                    // is launched and A is dropped.
                    val element = latest ?: received
                    Launcher.launch(
                        scope, null, null,
                        LaunchedBlock(
                            element, fourth as EventHandler?, fifth as MutableValue?, sixth as MutableValue?, null, 2
                        ),
                        3
                    )
                    second = scope
                    first = cursor
                    resumed = true
                    hasNext = cursor.hasNext(this)
                } while (hasNext !== suspended)
                return suspended
            }
            1 -> {
                val worker = fourth as DelegateWorker
                val suspended = SuspensionState.COROUTINE_SUSPENDED
                val started = resumed
                val job: JobHandle
                val future: WorkFuture
                val stopReason: AtomicInteger
                var awaited: Any?
                if (started) {
                    if (!started) {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    job = third as JobHandle
                    future = first as WorkFuture
                    stopReason = second as AtomicInteger
                    awaited = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = second as LaunchScope?
                    stopReason = AtomicInteger(-256)
                    // The future from startWork is awaited below while the launched block runs
                    // beside it in scope.
                    val startedWork = worker.startWork()
                    job = Launcher.launch(
                        scope, null, null,
                        LaunchedBlock(
                            fifth as StopSignalSource?, sixth as WorkDescriptor?, stopReason, startedWork, null, 8
                        ),
                        3
                    )
                    future = startedWork
                    awaited = null
                }
                // On resume, a failed await arrives in result and is rethrown inside this try, so
                // it meets the same handlers as an exception thrown directly by await.
                val workResult = try {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        second = stopReason
                        first = future
                        third = job
                        resumed = true
                        awaited = FutureAwait.await(future, this)
                        if (awaited === suspended) {
                            return suspended
                        }
                    }
                    awaited as WorkResult
                } catch (cancelled: CancellationException) {
                    // Both throws inside are caught and kept as failure, so job.cancel runs before
                    // the chosen exception leaves.
                    val failure = try {
                        val tag = DelegateWorkerLog.TAG
                        WorkLogger.get().error(
                            tag, "Delegated worker " + worker.javaClass + " was cancelled", cancelled
                        )
                        // Example: if the stop reason still holds -256, stopped is 0 and the
                        // original cancellation is rethrown; if it holds another value and the
                        // future is cancelled, WorkerStoppedError carries that value instead.
                        val stopped = if (stopReason.get() == -256) 0 else 1
                        if (future.isCancelled && stopped != 0) {
                            throw WorkerStoppedError(stopReason.get())
                        }
                        throw cancelled
                    } catch (error: Throwable) {
                        error
                    }
                    job.cancel(null)
                    throw failure
                } catch (error: Throwable) {
                    // Any other failure is logged, the launched job is cancelled and the same
                    // error is rethrown.
                    try {
                        val tag = DelegateWorkerLog.TAG
                        WorkLogger.get().error(
                            tag, "Delegated worker " + worker.javaClass + " threw exception in startWork.", error
                        )
                        throw error
                    } catch (rethrown: Throwable) {
                        job.cancel(null)
                        throw rethrown
                    }
                }
                // On success the launched job is cancelled too, as on both failure paths, before
                // the work result is returned.
                job.cancel(null)
                return workResult
            }
            2 -> {
                val viewModel = second as FeedScreenModel
                val suspended = SuspensionState.COROUTINE_SUSPENDED
                val started = resumed
                if (started) {
                    if (!started) {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val navigator = first as AppNavigator?
                    if (navigator != null) {
                        AppNavigator.navigateDefault(
                            navigator, RouteSpec(ScreenRoute.FORYOU.toString(), null, null, null, null, 62), null, 14
                        )
                    }
                    val context = third as Context?
                    val actions = fourth as ActionHandler?
                    val role = UserRole.Fan
                    Launcher.launch(
                        ViewModelScopes.scopeOf(viewModel), null, null,
                        InitialLoadBlock(viewModel, actions, context, null), 3
                    )
                    val events = viewModel.events
                    // Collecting events is the last step, so the body returns Unit only once
                    // collect completes, either directly or on resume.
                    val collector = EventCollector(
                        fifth as LaunchScope?, sixth as MessageHost?, third as Context?, viewModel,
                        fourth as ActionHandler?, 0
                    )
                    resumed = true
                    if (events.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            3 -> {
                val source = first as StateSource?
                val suspended = SuspensionState.COROUTINE_SUSPENDED
                val started = resumed
                if (started) {
                    if (!started) {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Each change the snapshot flow reports over source goes to StateCollector,
                    // together with the three MutableValue slots, the ref and the scope.
                    val changes = FlowBuilders.snapshotFlow(StateSnapshot(source, 1))
                    val collector = StateCollector(
                        fifth as MutableValue?, sixth as MutableValue?, second as ValueRef?, third as LaunchScope?,
                        source, fourth as MutableValue?, 2
                    )
                    resumed = true
                    if (changes.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            4 -> {
                val lifecycle = third as LifecycleRef
                val suspended = SuspensionState.COROUTINE_SUSPENDED
                val started = resumed
                val observerRef: ValueRef
                val jobRef: ValueRef
                var failure: Throwable? = null
                if (!started) {
                    ResultChecks.throwOnFailure(result)
                    // A lifecycle that is already DESTROYED returns at once, without registering
                    // an observer.
                    if (lifecycle.currentState() == LifecycleState.DESTROYED) {
                        return Unit
                    }
                    // The holders go into first and second before the wait, so the cleanup below
                    // can find the job and the observer after a resume.
                    jobRef = ValueRef(0)
                    observerRef = ValueRef(0)
                    try {
                        val targetState = fourth as LifecycleState
                        val scope = fifth as LaunchScope?
                        val block = sixth as Function2<*, *, *>?
                        first = jobRef
                        second = observerRef
                        resumed = true
                        // The coroutine waits on this cancellable continuation, which is handed to
                        // RepeatObserver; if a result is already available, it does not suspend.
                        val continuation = CancellableResume(1, ContinuationUtils.intercepted(this))
                        continuation.initCancellability()
                        val ordinal = targetState.ordinal
                        // Only ordinals 2, 3 and 4 map to a start event; ordinal 3, for example,
                        // gives ON_START, and any other target state gives null.
                        val startEvent = when (ordinal) {
                            2 -> LifecycleEvent.ON_CREATE
                            3 -> LifecycleEvent.ON_START
                            4 -> LifecycleEvent.ON_RESUME
                            else -> null
                        }
                        val stopEvent = LifecycleEvents.downFrom(targetState)
                        val mutex = SimpleMutex()
                        val observer = RepeatObserver(startEvent, jobRef, scope, stopEvent, continuation, mutex, block)
                        observerRef.value = observer
                        lifecycle.addObserver(observer)
                        if (continuation.getResult() === suspended) {
                            return suspended
                        }
                    } catch (error: Throwable) {
                        failure = error
                    }
                } else {
                    if (!started) {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    observerRef = second as ValueRef
                    jobRef = first as ValueRef
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (error: Throwable) {
                        failure = error
                    }
                }
                // Cleanup runs whenever the body gets past setup: a job stored in jobRef is
                // cancelled, the observer is removed, and only then is any kept failure rethrown.
                val job = jobRef.value as JobHandle?
                if (job != null) {
                    job.cancel(null)
                }
                val observer = observerRef.value as LifecycleObserverRef?
                if (observer != null) {
                    lifecycle.removeObserver(observer)
                }
                if (failure != null) {
                    throw failure
                }
                return Unit
            }
            5 -> {
                // Case 5 never suspends; it compares the pager's current item with the first
                // visible page.
                val pendingPage = fifth as MutableValue
                ResultChecks.throwOnFailure(result)
                val items = first as ArrayList<*>
                val pagerState = second as PagerStateRef
                // getOrNull gives null when the pager's current page is outside items, and an
                // empty visible list gives a null visibleId.
                val current = items.getOrNull(pagerState.currentPage()) as PageItem?
                val currentId: Int? = if (current != null) current.id() else null
                val firstVisible = (third as List<*>).firstOrNull() as VisiblePage?
                val visibleId: Int? = if (firstVisible != null) firstVisible.entry.id else null
                // Example: currentId 12, visibleId 9 and a null pendingPage store 12 in
                // pendingPage, store the pager's current page in lastPage and call the callback
                // with 12. A second pass with the same ids finds 12 already pending and does
                // nothing.
                if (!resumed && currentId != null && visibleId != null && currentId != visibleId) {
                    val page: Int = currentId
                    val stored = pendingPage.value as Int?
                    if (stored == null || page != stored) {
                        pendingPage.value = currentId
                        val lastPage = sixth as MutableValue
                        val currentPage = pagerState.currentPage()
                        lastPage.value = currentPage
                        (fourth as Function1<Any?, Any?>).invoke(currentId)
                        return Unit
                    }
                }
                // Once the ids agree, including when both are null, the pending id is cleared so
                // that the same id can fire the callback again later.
                if (currentId == visibleId) {
                    pendingPage.value = null
                }
                return Unit
            }
            6 -> {
                val offsets = fifth as ValueState
                val layout = fourth as ValueState
                val suspended = SuspensionState.COROUTINE_SUSPENDED
                val started = resumed
                if (started) {
                    if (!started) {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    resumed = true
                    // The wait is fixed at 3000 ms, and layout and offsets are read only after it,
                    // so the overlay uses their values at that moment.
                    if (SharedUtils.delay(3000L, this) === suspended) {
                        return suspended
                    }
                }
                OverlayHelper.showOverlay(
                    first as Context?, second as AppSettings?, third as Function1<Any?, Any?>?,
                    (layout.value as LayoutSpec).start, (layout.value as LayoutSpec).end,
                    (offsets.value as OffsetSpec).x, (offsets.value as OffsetSpec).y, sixth as AppNavigator?
                )
                return Unit
            }
            else -> {
                val role = second as UserRole?
                val viewModel = first as ProfileViewModel
                val suspended = SuspensionState.COROUTINE_SUSPENDED
                val started = resumed
                if (started) {
                    if (!started) {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Profile loading for role is launched in the view model's scope, and the body
                    // then stays in events.collect until that flow completes.
                    Launcher.launch(
                        ViewModelScopes.scopeOf(viewModel), null, null, ProfileLoadBlock(role, viewModel, null), 3
                    )
                    val events = viewModel.events
                    val collector = EventCollector(
                        third as ScreenState?, role, fourth as Function1<Any?, Any?>?, sixth as Function0<Any?>?,
                        fifth as MutableValue?, 2
                    )
                    resumed = true
                    if (events.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
        }
    }
}
