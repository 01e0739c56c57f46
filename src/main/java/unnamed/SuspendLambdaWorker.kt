/*
 * Runs one of nine suspend lambda bodies inside a single class. The state byte, fixed at
 * construction, picks the body. invoke calls create to build a fresh copy bound to the completion,
 * then runs invokeSuspend on that copy, which resumes the chosen body at the step held in label.
 * Before each call that can suspend, a body writes the locals it will need later into arg0..arg3
 * and sets label. If the callee returns rs1.COROUTINE_SUSPENDED, the body returns that marker; on
 * the next entry it reads the slots back and continues at the matching point. The bodies update
 * view-model state, pace a walk-through, animate a seekable transition, re-emit changed values of
 * a block, and pass user data on.
 */
package unnamed

import com.ixsafen.blazesdk.shared.BlazeSDK

/**
 * Coroutine body shared by several suspend lambdas: [state] selects the lambda that runs,
 * [label] is the point to resume at, and the argN fields hold captured values and spilled locals.
 */
@Suppress("UNCHECKED_CAST")
class SuspendLambdaWorker : sx9, Function2<Any?, Any?, Any?> {

    /**
     * Set once per instance by the constructor and read by both create and invokeSuspend to pick a
     * branch; values 0 to 7 have their own branches, and every other value falls into the else
     * branches, which treat the instance as the FormViewModel body.
     */
    @JvmField
    val state: Byte

    /**
     * Resume step of the running body; a fresh instance starts at 0, meaning run from the top, and
     * a value that the selected body does not expect leads to qw.s with the "resume before invoke"
     * message and a null result.
     */
    @JvmField
    var label: Byte = 0

    /**
     * Spill slot whose meaning depends on state, for example the qa2 listener in state 2, the lock
     * in state 3, the reader in state 4 and the pending cd2 in states 0 and 7.
     */
    @JvmField
    var arg0: Any? = null

    /**
     * Spill slot: the seekable state in state 3, the collector in state 4, the view model in state
     * 8, and restored locals such as the user id in state 5.
     */
    @JvmField
    var arg1: Any? = null

    /**
     * Spill slot used mostly to keep values across a suspension, for example the loaded data in
     * state 0, the provider in state 2 and the awaited first result holder in states 6 and 8.
     */
    @JvmField
    var arg2: Any? = null

    /**
     * Spill slot that create fills with its value argument for states 0, 6, 7 and 8, where
     * invokeSuspend reads it as the qs1 scope before clearing it.
     */
    @JvmField
    var arg3: Any? = null

    /**
     * The only immutable capture; create copies it unchanged into every new instance, so each run
     * of a body sees the same captured text, state holder, transition, attributes or view model.
     */
    @JvmField
    val arg4: Any?

    // variant 1: loads data for the view model and emits it together with the given text
    constructor(
        list: HomeViewModel2?,
        text: String?,
        continuation: tq1?,
    ) : super(2, continuation) {
        // State 1 keeps the view model in arg3, where invokeSuspend reads it on every entry until
        // step 3 restores it from arg0 instead.
        state = 1
        arg3 = list
        arg4 = text
    }

    // variant 2: after a delay moves the walk-through to its next page or finishes it
    constructor(
        listener: qa2?,
        provider: NfeDismissViewModel?,
        navigator: Navigator2?,
        onDismiss: (() -> Unit)?,
        nfeDismissState: ry6?,
        continuation: tq1?,
    ) : super(2, continuation) {
        // State 2 keeps its captures in four slots that its body only reads, so they survive every
        // suspension without being saved again.
        state = 2
        arg0 = listener
        arg2 = provider
        arg1 = navigator
        arg3 = onDismiss
        arg4 = nfeDismissState
    }

    // variant 3: animates a seekable transition to the target state
    constructor(
        seekableState: q49?,
        targetState: Any?,
        transition: gma?,
        continuation: tq1?,
    ) : super(2, continuation) {
        // State 3 leaves arg0 and arg2 free because its body uses them for the lock and the locked
        // state while waiting at step 1.
        state = 3
        arg1 = seekableState
        arg3 = targetState
        arg4 = transition
    }

    // variant 5: sends the user id and the "ATT" attribute once both are loaded
    constructor(
        viewModel: MainViewModel?,
        userInfo: cd2?,
        attributes: cd2?,
        continuation: tq1?,
    ) : super(2, continuation) {
        // The first awaited value sits in arg0 and the second in arg4, so step 0 awaits userInfo
        // before attributes.
        state = 5
        arg3 = viewModel
        arg0 = userInfo
        arg4 = attributes
    }

    // variant 8: runs two jobs for the input and updates the state when both are done
    constructor(
        viewModel: FormViewModel?,
        input: String?,
        continuation: tq1?,
    ) : super(2, continuation) {
        // arg3 stays empty here; create sets it to the scope that the body passes to d64.h.
        state = 8
        arg1 = viewModel
        arg4 = input
    }

    // variants 0, 4, 6 and 7, which capture a single value
    constructor(
        captured: Any?,
        continuation: tq1?,
        variant: Byte,
    ) : super(2, continuation) {
        // The byte is stored as given, so the caller decides which of the single-capture bodies
        // runs.
        state = variant
        arg4 = captured
    }

    /**
     * Builds the instance that actually runs: same state, same captures, label 0, bound to
     * completion; states 0, 6, 7 and 8 also store value in arg3 and state 4 stores it in arg1,
     * while states 1, 2, 3 and 5 ignore value.
     */
    override fun create(value: Any?, completion: tq1): tq1 {
        val captured = arg4
        when (state.toInt()) {
            0 -> {
                // value becomes arg3, which the state 0 body reads as its qs1 scope.
                val worker = SuspendLambdaWorker(captured, completion, 0)
                worker.arg3 = value
                return worker
            }

            // Copying from this template, rather than reusing it, keeps the template's label and
            // slots untouched, so every invoke starts again from step 0.
            1 -> return SuspendLambdaWorker(arg3 as HomeViewModel2?, captured as String?, completion)

            2 -> return SuspendLambdaWorker(
                arg0 as qa2?,
                arg2 as NfeDismissViewModel?,
                arg1 as Navigator2?,
                arg3 as (() -> Unit)?,
                captured as ry6?,
                completion,
            )

            // The target is passed on uncast because the state 3 body compares it only through
            // equals.
            3 -> return SuspendLambdaWorker(arg1 as q49?, arg3, captured as gma?, completion)

            4 -> {
                val worker = SuspendLambdaWorker(captured, completion, 4)
                // State 4 puts value in arg1, which its body reads as the aj3 collector that
                // receives each emitted value.
                worker.arg1 = value
                return worker
            }

            5 -> return SuspendLambdaWorker(arg3 as MainViewModel?, arg0 as cd2?, captured as cd2?, completion)

            6 -> {
                val worker = SuspendLambdaWorker(captured, completion, 6)
                worker.arg3 = value
                return worker
            }

            7 -> {
                val worker = SuspendLambdaWorker(captured, completion, 7)
                worker.arg3 = value
                return worker
            }

            else -> {
                // The FormViewModel constructor sets state to 8, so a template with any state
                // outside 0 to 7 yields a copy whose state is 8.
                val worker = SuspendLambdaWorker(arg1 as FormViewModel?, captured as String?, completion)
                worker.arg3 = value
                return worker
            }
        }
    }

    /**
     * Each call builds a new instance through create and starts it with Unit as the resume value,
     * so two invokes on the same template never share label or slots.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        when (state.toInt()) {
            4 -> {
                (create(scope, completion as tq1) as SuspendLambdaWorker).invokeSuspend(Unit)
                // The state 4 result is dropped and the marker returned instead; that body's
                // collecting loop only leaves by returning the marker or by throwing.
                return rs1.COROUTINE_SUSPENDED
            }

            else -> return (create(scope, completion as tq1) as SuspendLambdaWorker).invokeSuspend(Unit)
        }
    }

    /**
     * Dispatches on state; each branch is a state machine over label that saves locals into the
     * arg slots before a call that can suspend and reads them back on the next entry.
     */
    public override fun invokeSuspend(result: Any?): Any? {
        val variant = this.state
        // Used only by state 5, where it stays at this initial value unless an "ATT" entry with a
        // non-null value is found.
        var trackingValue = ""
        val captured = arg4
        // Stays null on the unexpected-label paths and on the vma.s paths, so those return null;
        // states 4 and 7 also assign it.
        var outcome: Any? = null
        when (variant.toInt()) {
            0 -> {
                // The captured view model is cast without a null check, so state 0 needs a
                // non-null capture.
                val viewModel = captured as ContentViewModel
                val scope = this.arg3 as qs1?
                val suspended = rs1.COROUTINE_SUSPENDED
                // Step 1 resumes after loadContent.execute and step 2 resumes after pending.H;
                // every resume point passes result to dp8.n before using it.
                val step = this.label.toInt()
                var stateFlow: aq9? = null
                var data: ContentData? = null
                var text: Any? = null
                // The labelled run lets step 2 jump straight to building the final state, past the
                // loading code.
                run loaded@{
                    val pending: bd2
                    val fetched: Any?
                    if (step != 0) {
                        if (step != 1) {
                            if (step == 2) {
                                // Step 2 restores the flow and the data saved before pending.H,
                                // and takes result as the text.
                                stateFlow = this.arg1 as aq9?
                                data = this.arg2 as ContentData?
                                dp8.n(result)
                                text = result
                                return@loaded
                            }
                            qw.s("call to 'resume' before 'invoke' with coroutine")
                            return outcome
                        }
                        // Step 1 restores pending from arg0 and treats result as the load outcome.
                        pending = this.arg0 as cd2
                        dp8.n(result)
                        fetched = result
                    } else {
                        dp8.n(result)
                        // The d64.h result is kept as pending and is only awaited with H after
                        // loadContent.execute has returned.
                        pending = d64.h(scope, null, ContentViewModelTask(viewModel, null, 1), 3)
                        // The loading flag is put into uiState before execute, and the failure
                        // path later puts a state with false.
                        viewModel.uiState.k(null, ContentUiState(true, null, null, 14))
                        val loadContent = viewModel.loadContent
                        // Clearing arg3 drops the scope once it is no longer needed, while arg0
                        // keeps pending for step 1.
                        this.arg3 = null
                        this.arg0 = pending
                        this.label = 1
                        fetched = loadContent.execute(this)
                        if (fetched === suspended) {
                            return suspended
                        }
                    }
                    // Success continues to the text; OutcomeFailure puts a non-loading state and
                    // ends with Unit; any other Outcome goes to vma.s and returns null.
                    val loadResult = fetched as Outcome
                    if (loadResult !is OutcomeSuccess) {
                        if (loadResult is OutcomeFailure) {
                            viewModel.uiState.k(null, ContentUiState(false, null, null, 14))
                            return Unit
                        }
                        vma.s()
                        return outcome
                    }
                    data = loadResult.value as ContentData?
                    stateFlow = viewModel.uiState
                    // Before step 2 the slots are swapped: pending is no longer needed, while data
                    // and the flow must survive the wait on H.
                    this.arg3 = null
                    this.arg0 = null
                    this.arg2 = data
                    this.arg1 = stateFlow
                    this.label = 2
                    text = pending.H(this)
                    if (text === suspended) {
                        return suspended
                    }
                }
                // For example, data D and text "abc" give ContentUiState(false, D, "abc", 2).
                val loadedState = ContentUiState(false, data, text as String?, 2)
                // The flow is non-null here because it was either set just before H or restored
                // from arg1 at step 2.
                stateFlow!!.k(null, loadedState)
                return Unit
            }

            1 -> {
                // The view model is read from arg3 on entry; step 3 replaces it with the copy
                // saved in arg0.
                var viewModel = this.arg3 as HomeViewModel2
                val suspended = rs1.COROUTINE_SUSPENDED
                val step = this.label.toInt()
                var loaded: LoadedData? = null
                var text: String? = null
                run emitLoaded@{
                    var fetched: Any? = null
                    run fetch@{
                        // Step 1 resumes after LoadingEvent(true), step 2 after loadData.execute,
                        // step 3 after LoadingEvent(false) and step 4 after LoadedEvent.
                        if (step != 0) {
                            if (step != 1) {
                                if (step != 2) {
                                    if (step != 3) {
                                        if (step == 4) {
                                            dp8.n(result)
                                            // At step 4 the last call has finished, so the body
                                            // ends.
                                            return Unit
                                        }
                                        qw.s("call to 'resume' before 'invoke' with coroutine")
                                        return outcome
                                    }
                                    // Step 3 restores the three values saved before
                                    // LoadingEvent(false), because LoadedEvent needs them.
                                    loaded = this.arg1 as LoadedData?
                                    text = this.arg2 as String?
                                    viewModel = this.arg0 as HomeViewModel2
                                    dp8.n(result)
                                    return@emitLoaded
                                }
                                dp8.n(result)
                                fetched = result
                                return@fetch
                            }
                            // Step 1 has nothing to restore and falls through to loadData.execute.
                            dp8.n(result)
                        } else {
                            dp8.n(result)
                            val events = viewModel.events
                            val loading = LoadingEvent(true)
                            // label is set before events.c, so a suspension there resumes at step
                            // 1 and goes on to loading.
                            this.label = 1
                            if (events.c(this, loading) === suspended) {
                                return suspended
                            }
                        }
                        val loadData = viewModel.loadData
                        this.label = 2
                        fetched = loadData.execute(this)
                        if (fetched === suspended) {
                            return suspended
                        }
                    }
                    val loadResult = fetched as Outcome
                    // The text always comes from the captured arg4, so it is the same on a fresh
                    // run and after a resume.
                    text = captured as String?
                    if (loadResult !is OutcomeSuccess) {
                        if (loadResult is OutcomeFailure) {
                            // On failure the body ends without LoadingEvent(false) and without
                            // LoadedEvent.
                            return Unit
                        }
                        vma.s()
                        return outcome
                    }
                    loaded = loadResult.value as LoadedData?
                    val events = viewModel.events
                    val done = LoadingEvent(false)
                    // These are saved before step 3 because the final LoadedEvent is built from
                    // them after the resume.
                    this.arg0 = viewModel
                    this.arg2 = text
                    this.arg1 = loaded
                    this.label = 3
                    if (events.c(this, done) === suspended) {
                        return suspended
                    }
                }
                val events = viewModel.events
                val loadedEvent = LoadedEvent(loaded, text)
                // The slots are cleared before the last call, since nothing is needed after step
                // 4.
                this.arg0 = null
                this.arg2 = null
                this.arg1 = null
                this.label = 4
                if (events.c(this, loadedEvent) === suspended) {
                    return suspended
                }
                return Unit
            }

            2 -> {
                // The provider and listener are read from slots that this body never clears, so
                // every entry finds them.
                val provider = this.arg2 as NfeDismissViewModel
                val listener = this.arg0 as qa2
                val suspended = rs1.COROUTINE_SUSPENDED
                val step = this.label.toInt()
                // Step 1 resumes after b2f.B(5000L, this) and step 2 resumes after mdd.J.
                if (step != 0) {
                    if (step != 1) {
                        if (step == 2) {
                            dp8.n(result)
                            (captured as ry6).value = false
                            return Unit
                        }
                        qw.s("call to 'resume' before 'invoke' with coroutine")
                        return outcome
                    }
                    dp8.n(result)
                } else {
                    dp8.n(result)
                    // label is set to 1 before b2f.B(5000L, this), so a suspension there resumes
                    // with the page check.
                    this.label = 1
                    if (b2f.B(5000L, this) === suspended) {
                        return suspended
                    }
                }
                // For example, if n() returns 3 and k() returns 2, then 2 == 3 - 1 and the
                // last-page branch runs; if k() returns 0, mdd.J is called with 1.
                if (listener.k() == listener.n() - 1) {
                    // last page: reset the stored step, report the finished onboarding and dismiss
                    val exit = provider.walkThroughStore.preferences.edit()
                    // The stored step is reset to 0 through the editor before completeWalkThrough
                    // is called.
                    exit.putInt("walk_through_step", 0)
                    exit.apply()
                    provider.completeWalkThrough()
                    val navigator = this.arg1 as Navigator2
                    val screen = AnalyticsScreen.ONBOARDING_STEP3
                    // The event is built from ONBOARDING_STEP3, while the params and context name
                    // START and ONBOARD with the AUTO trigger value.
                    val event = AnalyticsEventBuilder.build(AnalyticsEventBuilder(screen, 3), "")
                    val start = AnalyticsScreen.START
                    val startName = start.toString()
                    val flow = AnalyticsFlow.ONBOARD
                    val flowName = flow.toString()
                    val startLabel = start.toString()
                    val trigger = AnalyticsTrigger.AUTO.value()
                    // The trailing integer arguments here and in the constructors above are passed
                    // as written.
                    Navigator2.logEvent(
                        navigator,
                        event,
                        startName,
                        AnalyticsParams(null, flowName, trigger, startLabel, 17),
                        null,
                        AnalyticsContext(screen.screenName(), flow.toString(), start.toString(), 4),
                        8,
                    )
                    (this.arg3 as () -> Unit).invoke()
                } else {
                    // label is set to 2 before mdd.J, so a suspension resumes in the step 2
                    // branch, which also sets the ry6 value to false.
                    val nextPage = listener.k() + 1
                    this.label = 2
                    if (mdd.J(listener, nextPage, this) === suspended) {
                        return suspended
                    }
                }
                (captured as ry6).value = false
                return Unit
            }

            3 -> {
                // The transition, target and seekable come from arg4, arg3 and arg1, which this
                // body only reads.
                val transition = captured as gma
                val target = this.arg3
                val seekable = this.arg1 as q49
                val suspended = rs1.COROUTINE_SUSPENDED
                val step = this.label.toInt()
                // The nested labelled runs are jump targets: step 2 continues at M3, step 3 at the
                // fraction check, and step 4 at the final M2 and J3 calls.
                run finishSeek@{
                    run animate@{
                        run seekToTarget@{
                            val lockedState: q49
                            val mutex: fz6
                            if (step != 0) {
                                if (step != 1) {
                                    if (step != 2) {
                                        if (step != 3) {
                                            if (step != 4) {
                                                if (step == 5) {
                                                    dp8.n(result)
                                                    return Unit
                                                }
                                                qw.s("call to 'resume' before 'invoke' with coroutine")
                                                return outcome
                                            }
                                            dp8.n(result)
                                            return@finishSeek
                                        }
                                        dp8.n(result)
                                        return@animate
                                    }
                                    dp8.n(result)
                                    return@seekToTarget
                                }
                                // Step 1 restores the lock and the locked state saved before
                                // lock.a.
                                lockedState = this.arg2 as q49
                                mutex = this.arg0 as hz6
                                dp8.n(result)
                            } else {
                                dp8.n(result)
                                // On a fresh run the seekable is reset only when target differs
                                // from i.value: E3, J3(0f), transition.q and n(0L), M2 with the
                                // old value, then i.value is set to the target.
                                val current = seekable.i.value
                                if (!target!!.equals(current)) {
                                    seekable.E3()
                                    seekable.J3(0.0f)
                                    transition.q(target)
                                    transition.n(0L)
                                    seekable.M2(current)
                                    seekable.i.value = target
                                }
                                // The lock and the seekable are saved before lock.a, because after
                                // a suspension the read of v needs both.
                                val lock = seekable.R
                                this.arg0 = lock
                                this.arg2 = seekable
                                this.label = 1
                                if (lock.a(this) === suspended) {
                                    return suspended
                                }
                                mutex = lock
                                lockedState = seekable
                            }
                            // v is read inside try/finally, so mutex.e(null) runs even if the read
                            // throws.
                            val seekTarget = try {
                                lockedState.v
                            } finally {
                                mutex.e(null)
                            }
                            // If v already equals the target, the waits are skipped and the body
                            // goes straight to the fraction check.
                            if (target!!.equals(seekTarget)) {
                                return@animate
                            }
                            this.arg0 = null
                            this.arg2 = null
                            // Both wait paths share label 2, and a result other than the marker is
                            // replaced with Unit so that the check below only looks for
                            // suspension.
                            this.label = 2
                            var waited: Any?
                            if (seekable.T == Long.MIN_VALUE) {
                                val frameBlock = seekable.W
                                waited = b2f.K(context).y(frameBlock, this)
                                if (waited !== suspended) {
                                    waited = Unit
                                }
                            } else {
                                waited = seekable.C3(this)
                                if (waited !== suspended) {
                                    waited = Unit
                                }
                            }
                            if (waited === suspended) {
                                return suspended
                            }
                        }
                        // After the wait, M3 runs under label 3.
                        this.label = 3
                        if (seekable.M3(this) === suspended) {
                            return suspended
                        }
                    }
                    val currentState = seekable.s
                    val fraction = seekable.P
                    // If s already holds the target, the body ends without G3 or the final reset
                    // calls.
                    if (currentState.value == target) {
                        return Unit
                    }
                    // The animation record is rebuilt only when the fraction is below 1 and V is
                    // null or has a non-null b; otherwise V stays as it is.
                    if (fraction.h() < 1.0f) {
                        var animation = seekable.V
                        if (animation == null || animation.b != null) {
                            val spec: n1b? = if (animation != null) animation.b else null
                            // velocity starts at q49.Z; with a spec it comes from spec.C, and
                            // without a spec but with a non-zero a it becomes 1 / seconds.
                            var velocity: hp = q49.Z
                            if (spec != null) {
                                val playTime = animation!!.a
                                val values = animation.e
                                val lastVelocity = animation.f
                                val initialVelocity = if (lastVelocity == null) velocity else lastVelocity
                                velocity = spec.C(playTime, values, q49.a0, initialVelocity) as hp
                            } else if (animation != null && animation.a != 0L) {
                                val durationNanos = animation.g
                                // For example, g = 500000000 gives 0.5 seconds and hp(2.0f); g
                                // equal to Long.MIN_VALUE uses seekable.M instead, and seconds of
                                // 0 or less keep q49.Z.
                                val seconds = (if (durationNanos == Long.MIN_VALUE) seekable.M else durationNanos) / 1.0E9f
                                if (!(seconds <= 0.0f)) {
                                    velocity = hp(1.0f / seconds)
                                }
                            }
                            if (animation == null) {
                                // A new k49 is created only when V was null.
                                animation = k49()
                            }
                            val values = animation.e
                            animation.b = null
                            animation.c = false
                            // d and slot 0 of the values both start at the current fraction.
                            animation.d = fraction.h()
                            values.e(0, fraction.h())
                            val totalNanos = seekable.M
                            animation.g = totalNanos
                            animation.a = 0L
                            animation.f = velocity
                            // h is the remaining share of M: fraction 0.25 with M = 400000000
                            // passes 300000000.0 to lb6.c.
                            animation.h = lb6.c((1.0 - fraction.h()) * totalNanos)
                            seekable.V = animation
                        }
                    }
                    // The slots are cleared before G3 runs under label 4.
                    this.arg0 = null
                    this.arg2 = null
                    this.label = 4
                    if (seekable.G3(this) === suspended) {
                        return suspended
                    }
                }
                // The final steps are M2 with the target, J3(0f) and transition.i(), then L3 under
                // label 5, after which step 5 ends with Unit.
                seekable.M2(target)
                seekable.J3(0.0f)
                transition.i()
                this.label = 5
                if (seekable.L3(this) === suspended) {
                    return suspended
                }
                return Unit
            }

            4 -> {
                // The block is the captured arg4; the collector comes from arg1, where create put
                // the invoke argument.
                val block = captured as Function0<*>
                val suspended = rs1.COROUTINE_SUSPENDED
                val step = this.label.toInt()
                var channel: iy0? = null
                var reader: rge? = null
                var failure: Throwable? = null
                // collect@ is reached only when a Throwable is caught; the code after it tears
                // down the reader and rethrows.
                run collect@{
                    var lastValue: Any? = null
                    var collector: aj3? = null
                    run awaitChange@{
                        if (step != 0) {
                            if (step != 1) {
                                // Step 2 resumes after channel.h: it restores the four slots and
                                // enters the comparison loop.
                                if (step == 2) {
                                    lastValue = this.arg3
                                    channel = this.arg2 as iy0?
                                    reader = this.arg0 as rge?
                                    collector = this.arg1 as aj3?
                                    try {
                                        dp8.n(result)
                                        return@awaitChange
                                    } catch (e: Throwable) {
                                        failure = e
                                        return@collect
                                    }
                                }
                                // Steps 1 and 3 resume after an emit: they restore the slots and
                                // go on to wait on channel.h.
                                if (step != 3) {
                                    qw.s("call to 'resume' before 'invoke' with coroutine")
                                    return outcome
                                }
                            }
                            // lastValue comes back from arg3, which held the value just emitted,
                            // so the next comparison uses it.
                            lastValue = this.arg3
                            channel = this.arg2 as iy0?
                            reader = this.arg0 as rge?
                            collector = this.arg1 as aj3?
                            try {
                                dp8.n(result)
                            } catch (e: Throwable) {
                                failure = e
                                return@collect
                            }
                        } else {
                            dp8.n(result)
                            // A fresh reader gets an sf9 in d, and d64.a(1, 6, null) supplies the
                            // channel that reader.s is given with the block.
                            collector = this.arg1 as aj3?
                            reader = rge()
                            reader!!.d = sf9()
                            channel = d64.a(1, 6, null)
                            try {
                                // The first value is emitted without comparison under label 1,
                                // after all four slots are saved.
                                lastValue = reader!!.s(channel, block)
                                this.arg1 = collector
                                this.arg0 = reader
                                this.arg2 = channel
                                this.arg3 = lastValue
                                this.label = 1
                                if (collector!!.emit(lastValue, this) === suspended) {
                                    outcome = suspended
                                    return outcome
                                }
                            } catch (e: Throwable) {
                                failure = e
                                return@collect
                            }
                        }
                        // Waiting on channel.h happens under label 2, with the slots saved so that
                        // step 2 can restore them.
                        try {
                            this.arg1 = collector
                            this.arg0 = reader
                            this.arg2 = channel
                            this.arg3 = lastValue
                            this.label = 2
                            if (channel!!.h(this) === suspended) {
                                outcome = suspended
                                return outcome
                            }
                        } catch (e: Throwable) {
                            failure = e
                            return@collect
                        }
                    }
                    try {
                        // re-read the block after every change signal and emit only new values
                        do {
                            val current = reader!!.s(channel, block)
                            if (current != lastValue) {
                                this.arg1 = collector
                                this.arg0 = reader
                                this.arg2 = channel
                                this.arg3 = current
                                this.label = 3
                                if (collector!!.emit(current, this) === suspended) {
                                    break
                                }
                                // lastValue advances here only when the emit did not suspend;
                                // otherwise arg3 already holds the new value.
                                lastValue = current
                            }
                            this.arg1 = collector
                            this.arg0 = reader
                            this.arg2 = channel
                            this.arg3 = lastValue
                            this.label = 2
                        } while (channel!!.h(this) !== suspended)
                        // Both ways out of the loop, a suspending emit or a suspending channel.h,
                        // return the marker.
                        outcome = suspended
                        return outcome
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // When reader.d holds a gqg, J2 is called with the channel before the reader is
                // torn down.
                val observer = reader!!.d as gqg?
                if (observer != null) {
                    observer.J2(channel)
                }
                val handle = reader!!.d as gqg?
                if (handle == null) {
                    // When d is already null, jz7.b is called with this message.
                    jz7.b("Called dispose on a manager that has been disposed of")
                }
                // After z2, d is set to null and the caught Throwable is rethrown unchanged.
                handle!!.z2()
                reader!!.d = null
                throw failure!!
            }

            5 -> {
                val suspended = rs1.COROUTINE_SUSPENDED
                // Step 1 resumes after the user lookup, step 2 after the attribute lookup and step
                // 3 after syncUser.
                val step = this.label.toInt()
                var userId: String? = null
                var viewModel: MainViewModel? = null
                var attributes: Any? = null
                run attributesLoaded@{
                    val userResult: Any?
                    if (step != 0) {
                        if (step != 1) {
                            if (step != 2) {
                                if (step == 3) {
                                    dp8.n(result)
                                    // Step 3 returns syncUser's result as the lambda's result
                                    // instead of Unit.
                                    return result
                                }
                                qw.s("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                            // Step 2 restores the user id and view model saved before the
                            // attribute lookup.
                            userId = this.arg1 as String?
                            viewModel = this.arg2 as MainViewModel?
                            dp8.n(result)
                            attributes = result
                            return@attributesLoaded
                        }
                        viewModel = this.arg2 as MainViewModel?
                        dp8.n(result)
                        userResult = result
                    } else {
                        dp8.n(result)
                        viewModel = this.arg3 as MainViewModel?
                        val userDeferred: y75 = this.arg0 as cd2
                        // The view model is copied to arg2 because arg3 is not read again after
                        // step 0.
                        this.arg2 = viewModel
                        this.label = 1
                        userResult = userDeferred.A(this)
                        if (userResult === suspended) {
                            return suspended
                        }
                    }
                    // The Outcome is unwrapped with valueOrNull, so a non-success yields no
                    // UserInfo and the id falls back to the empty literal.
                    val userInfo = (userResult as Outcome).valueOrNull() as UserInfo?
                    userId = userInfo?.id ?: ""
                    val attributesDeferred: y75 = captured as cd2
                    this.arg2 = viewModel
                    // The user id is saved in arg1 because syncUser needs it after the attribute
                    // lookup.
                    this.arg1 = userId
                    this.label = 2
                    attributes = attributesDeferred.A(this)
                    if (attributes === suspended) {
                        return suspended
                    }
                }
                // The first entry whose key is "ATT" wins; for example, entries X=1 and ATT=2 give
                // trackingValue "2".
                val attEntry = (attributes as Iterable<*>).firstOrNull { (it as UserAttribute).key == "ATT" } as UserAttribute?
                if (attEntry != null) {
                    val value = attEntry.value
                    if (value != null) {
                        trackingValue = value
                    }
                }
                // The slots are cleared before syncUser under label 3, since nothing is read after
                // it.
                this.arg2 = null
                this.arg1 = null
                this.label = 3
                // Both following branches return syncUser's result, whether it is the marker or a
                // value.
                val synced = viewModel!!.syncUser(userId, trackingValue, this)
                if (synced !== suspended) {
                    return synced
                }
                return suspended
            }

            6 -> {
                // The view model comes from the captured arg4, and its userPreferences are read on
                // every entry.
                val viewModel = captured as MainViewModel
                val preferences = viewModel.userPreferences
                val scope = this.arg3 as qs1?
                val suspended = rs1.COROUTINE_SUSPENDED
                // Step 1 resumes after task 9, step 2 after task 7, step 3 after H on task 9's
                // holder and step 4 after task 8.
                val step = this.label.toInt()
                var storedType: String? = null
                var fetchedType: Any? = null
                run typeFetched@{
                    var geoResult: Any? = null
                    run geoFetched@{
                        var geoDeferred: bd2? = null
                        run settled@{
                            if (step != 0) {
                                if (step != 1) {
                                    if (step != 2) {
                                        if (step != 3) {
                                            if (step == 4) {
                                                storedType = this.arg1 as String?
                                                dp8.n(result)
                                                fetchedType = result
                                                return@typeFetched
                                            }
                                            qw.s("call to 'resume' before 'invoke' with coroutine")
                                            return outcome
                                        }
                                        dp8.n(result)
                                        geoResult = result
                                        return@geoFetched
                                    }
                                    // Steps 1 and 2 restore the holder returned for task 9 from
                                    // arg2, since the code after them uses it.
                                    geoDeferred = this.arg2 as bd2?
                                    dp8.n(result)
                                    return@settled
                                }
                                geoDeferred = this.arg2 as bd2?
                                dp8.n(result)
                            } else {
                                dp8.n(result)
                                // The holder for task code 9 is kept in arg2 through steps 1 and
                                // 2, and its value is read later with H.
                                val first = d64.h(scope, null, MainViewModelTask(viewModel, null, 9), 3)
                                geoDeferred = first
                                this.arg3 = scope
                                this.arg2 = geoDeferred
                                this.arg0 = null
                                this.label = 1
                                if (first.A(this) === suspended) {
                                    return suspended
                                }
                            }
                            // Task code 7 is created and awaited only after task 9 has been
                            // awaited.
                            val second: y75 = d64.h(scope, null, MainViewModelTask(viewModel, null, 7), 3)
                            this.arg3 = scope
                            this.arg2 = geoDeferred
                            this.arg0 = second
                            this.arg1 = null
                            this.label = 2
                            if (second.A(this) === suspended) {
                                return suspended
                            }
                        }
                        // When W() on task 9's holder returns true, d64.v gets f6b.a(viewModel)
                        // and task code 5.
                        if ((geoDeferred as y75).W()) {
                            d64.v(f6b.a(viewModel), null, null, MainViewModelTask(viewModel, null, 5), 3)
                        }
                        this.arg3 = scope
                        this.arg2 = null
                        this.arg0 = null
                        this.arg1 = null
                        this.label = 3
                        // H on the same holder supplies an Outcome, which is unwrapped with
                        // valueOrNull.
                        geoResult = geoDeferred!!.H(this)
                        if (geoResult === suspended) {
                            return suspended
                        }
                    }
                    val geoInfo = (geoResult as Outcome).valueOrNull() as GeoInfo?
                    val countryCode: String? = geoInfo?.countryCode
                    // The country code, possibly null, is passed both as the first argument and
                    // into the GeoRestrictionCallback.
                    BlazeSDK.updateGeoRestriction(countryCode, GeoRestrictionCallback(countryCode, 19))
                    d64.v(f6b.a(viewModel), null, null, MainViewModelJob(viewModel, null, 0), 3)
                    // The stored user type is read before task 8 is awaited, and it is saved in
                    // arg1 for step 4.
                    storedType = preferences.userType()
                    val typeDeferred: y75 = d64.h(scope, null, MainViewModelTask(viewModel, null, 8), 3)
                    this.arg3 = null
                    this.arg2 = null
                    this.arg0 = null
                    this.arg1 = storedType
                    this.label = 4
                    fetchedType = typeDeferred.A(this)
                    if (fetchedType === suspended) {
                        return suspended
                    }
                }
                val remoteType = fetchedType as String?
                // no stored user type yet but one came back: store the default type
                if (storedType.isNullOrEmpty() && !remoteType.isNullOrEmpty()) {
                    // The literal "Fan" is written, not the returned type; for example, a null
                    // stored type with a returned "X" stores "Fan", while a non-empty stored type
                    // writes nothing.
                    preferences.saveUserType("Fan")
                }
                return Unit
            }

            7 -> {
                // The view model is the captured arg4; the scope comes from arg3, where create put
                // it.
                val viewModel = captured as DashboardViewModel
                val uiState = viewModel.uiState
                val scope = this.arg3 as qs1?
                val suspended = rs1.COROUTINE_SUSPENDED
                // Step 1 resumes after A on the content holder and step 2 resumes after H on the
                // profile holder.
                val step = this.label.toInt()
                var target: DashboardViewModel? = null
                var content: DashboardContent? = null
                var profile: Any? = null
                run profileLoaded@{
                    val profileDeferred: bd2
                    val loaded: Any?
                    if (step != 0) {
                        if (step != 1) {
                            if (step == 2) {
                                // Step 2 restores the view model and content saved before H.
                                target = this.arg1 as DashboardViewModel?
                                content = this.arg2 as DashboardContent?
                                dp8.n(result)
                                profile = result
                                return@profileLoaded
                            }
                            qw.s("call to 'resume' before 'invoke' with coroutine")
                            return outcome
                        }
                        profileDeferred = this.arg0 as cd2
                        dp8.n(result)
                        loaded = result
                    } else {
                        dp8.n(result)
                        // The loop builds a copy with the flag set to true and retries with a
                        // fresh value until uiState.i returns true.
                        do {
                            val value = uiState.value
                        } while (!uiState.i(value, DashboardUiState.copyWith(value as DashboardUiState?, null, null, null, null, null, true, 31)))
                        // Task codes 2 and 3 are both created before either is awaited; 3 is
                        // awaited first with A, and 2 is read later with H.
                        profileDeferred = d64.h(scope, null, DashboardViewModelTask(viewModel, null, 2), 3)
                        val contentDeferred: y75 = d64.h(scope, null, DashboardViewModelTask(viewModel, null, 3), 3)
                        this.arg3 = null
                        this.arg0 = profileDeferred
                        this.label = 1
                        // arg0 keeps the profile holder for step 1, which resumes with the content
                        // as result.
                        loaded = contentDeferred.A(this)
                        if (loaded === suspended) {
                            return suspended
                        }
                    }
                    content = loaded as DashboardContent?
                    viewModel.firstOption = viewModel.firstOptionSource.get() as DashboardOption?
                    viewModel.secondOption = viewModel.secondOptionSource.get() as DashboardOption?
                    this.arg3 = null
                    // Content and view model are saved before H, because the final state update
                    // needs them.
                    this.arg0 = null
                    this.arg2 = content
                    this.arg1 = viewModel
                    this.label = 2
                    profile = profileDeferred.H(this)
                    if (profile === suspended) {
                        return suspended
                    }
                    target = viewModel
                }
                // target is the same view model, either set just above or restored from arg1.
                target!!.profile = profile as DashboardProfile?
                while (true) {
                    val value = uiState.value
                    // A null profile is replaced by a DashboardProfile built from two empty
                    // strings before the copy.
                    var current = viewModel.profile
                    if (current == null) {
                        current = DashboardProfile("", "", null, null, null, null, null, null, null, null, 524284)
                    }
                    // The loop retries with a fresh value until uiState.i accepts a copy that
                    // carries the profile, content and both options with the flag false; it then
                    // ends with Unit.
                    if (uiState.i(
                            value,
                            DashboardUiState.copyWith(
                                value as DashboardUiState?,
                                current,
                                content,
                                viewModel.firstOption,
                                viewModel.secondOption,
                                null,
                                false,
                                16,
                            ),
                        )
                    ) {
                        outcome = Unit
                        break
                    }
                }
                return outcome
            }

            else -> {
                // The input is the captured arg4, and the view model and scope come from arg1 and
                // arg3.
                val input = captured as String?
                val viewModel = this.arg1 as FormViewModel
                val uiState = viewModel.uiState
                val scope = this.arg3 as qs1?
                val suspended = rs1.COROUTINE_SUSPENDED
                // Step 1 resumes after A on task 3 and step 2 resumes after A on task 2.
                val step = this.label.toInt()
                var second: y75? = null
                var first: bd2? = null
                run bothAwaited@{
                    if (step != 0) {
                        if (step != 1) {
                            if (step == 2) {
                                // Step 2 restores both holders, because the final check calls W()
                                // on each.
                                second = this.arg0 as cd2?
                                first = this.arg2 as bd2?
                                dp8.n(result)
                                return@bothAwaited
                            }
                            qw.s("call to 'resume' before 'invoke' with coroutine")
                            return outcome
                        }
                        first = this.arg2 as bd2?
                        dp8.n(result)
                    } else {
                        dp8.n(result)
                        // uiState is reset before either task is created.
                        val resetState = FormUiState(null, null, null, 14)
                        uiState.k(null, resetState)
                        // Task code 3 is created and awaited before task code 2 is even created,
                        // so the two run one after the other here.
                        val firstJob = d64.h(scope, null, FormViewModelTask(viewModel, input, null, 3), 3)
                        first = firstJob
                        this.arg3 = scope
                        this.arg2 = first
                        this.arg0 = null
                        this.label = 1
                        if (firstJob.A(this) === suspended) {
                            return suspended
                        }
                    }
                    val secondJob: y75 = d64.h(scope, null, FormViewModelTask(viewModel, input, null, 2), 3)
                    second = secondJob
                    this.arg3 = null
                    this.arg2 = first
                    this.arg0 = secondJob
                    this.label = 2
                    if (secondJob.A(this) === suspended) {
                        return suspended
                    }
                }
                // The state update runs only when W() is true for both holders, and it is retried
                // with a fresh value until uiState.i returns true.
                if ((first as y75).W() && second!!.W()) {
                    do {
                        val value = uiState.value
                    } while (!uiState.i(value, FormUiState.copyWith(value as FormUiState?, null, null, 14)))
                }
                return Unit
            }
        }
    }
}
