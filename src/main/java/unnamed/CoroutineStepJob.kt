/*
 * Runs one of twenty-two suspend blocks from a single state-machine class, picked by the byte in
 * kind. The blocks cover text input sessions, screen tracking with view-model event collection,
 * login results, a match countdown, rendering, a recomposition runner, pointer gesture loops, list
 * refresh and parallel consent fetches. A caller invokes the job as a two-argument function:
 * invoke asks create for a fresh copy bound to the receiver and continuation, then starts that
 * copy with invokeSuspend. Each block casts its five untyped slots to the types it expects, so the
 * constructor argument order for a kind must match those casts. For most kinds the resumed flag
 * marks that the block already passed its suspension point, so a later invokeSuspend call rethrows
 * a failed result or finishes instead of starting over.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap

import com.ixsafen.blazesdk.shared.BlazeSDK
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK

import es.zenvivex.data.api.dto.team.TeamDetailStatsDto

import java.util.Date
import java.util.concurrent.atomic.AtomicReference

import kotlin.coroutines.CoroutineContext

/**
 * Several suspend blocks merged into one class; [kind] selects the block that runs.
 */
@Suppress("UNCHECKED_CAST")
class CoroutineStepJob : SuspendLambdaBase, Function2<Any?, Any?, Any?> {

    /**
     * Chooses the branch in both create and invokeSuspend. Values 0 through 20 each have their own
     * branch, and any other value runs the last branch. When create copies a job with such a
     * value, the copy gets kind 21, so a kind of 30 comes back as 21 and still runs the same last
     * branch.
     */
    @JvmField
    val kind: Byte

    /**
     * First captured slot. For kinds 0, 5, 13 to 18 and the last branch, create overwrites it with
     * the receiver value. Kinds 13, 16 and 18 also write to it before suspending so that the
     * resumed call can read back a job, null or the scroll scope.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Second captured slot. Like primary, it is reassigned by kinds 13, 16 and 18 before a
     * suspension: to the observer handle, the deferred, or the latest event ref. The resumed call
     * reads it back from here instead of rebuilding the value.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * The remaining three slots are vals, set once by a constructor, and create copies them
     * unchanged into each new job.
     */
    @JvmField
    val tertiary: Any?

    @JvmField
    val quaternary: Any?

    // Set once a block has suspended; kinds 6 and 8 use it for their captured flag instead.
    @JvmField
    var resumed: Boolean = false

    /**
     * Fifth slot. It holds whatever the last input of a kind is, such as a screen, a list, a
     * function or the SDK instance for the last branch.
     */
    @JvmField
    val quinary: Any?

    constructor(
        gate: SuspendGate,
        viewModel: ToggleViewModel,
        flag: Boolean,
        closable: ClosableHandle,
        tracker: AnalyticsTracker,
        screen: ScreenInfo,
        completion: CoroutineContinuation
    ) : super(2, completion) {
        // The typed constructor for kind 8 stores the captured boolean in resumed. Kind 8 never
        // suspends, so that field never serves as its suspension marker.
        kind = 8
        primary = gate
        secondary = viewModel
        resumed = flag
        tertiary = closable
        quaternary = tracker
        quinary = screen
    }

    /**
     * Kind 19 stores the function in tertiary and the context in quaternary, in the reverse of the
     * argument order. The matching create branch and the casts in invokeSuspend read them back in
     * that same crossed order.
     */
    constructor(
        tracker: AnalyticsTracker,
        viewModel: ProfileViewModel,
        context: Context,
        gate: SuspendGate,
        function: Function1<Any?, Any?>,
        completion: CoroutineContinuation
    ) : super(2, completion) {
        kind = 19
        primary = tracker
        secondary = viewModel
        quaternary = context
        quinary = gate
        tertiary = function
    }

    /**
     * Kind 6 keeps its captured flag in resumed. Its block never suspends, and the flag is read
     * only to choose between the two failure outcomes.
     */
    constructor(
        loginResult: LoginResult,
        loggedIn: StateHolder,
        scope: ScopeHandle,
        tracker: AnalyticsTracker,
        flag: Boolean,
        function: Function0<Any?>,
        completion: CoroutineContinuation
    ) : super(2, completion) {
        kind = 6
        primary = loginResult
        secondary = loggedIn
        tertiary = scope
        quaternary = tracker
        resumed = flag
        quinary = function
    }

    /**
     * Leaves primary and secondary null. create uses this form for kinds 13, 16 and 18, then sets
     * primary to the receiver; secondary stays null until the block itself fills it before
     * suspending.
     */
    constructor(third: Any?, fourth: Any?, fifth: Any?, completion: CoroutineContinuation, b: Byte) : super(2, completion) {
        kind = b
        tertiary = third
        quaternary = fourth
        quinary = fifth
    }

    /**
     * Leaves primary null. create uses this form for kinds 0, 5, 14, 15, 17 and the last branch,
     * and assigns the receiver to primary right after construction.
     */
    constructor(second: Any?, third: Any?, fourth: Any?, fifth: Any?, completion: CoroutineContinuation, b: Byte) : super(2, completion) {
        kind = b
        secondary = second
        tertiary = third
        quaternary = fourth
        quinary = fifth
    }

    /**
     * The general form, filling all five slots. create uses it for kinds 1 to 4, 7, 9 to 12 and
     * 20, where the receiver value is ignored and every captured slot is copied as is.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, completion: CoroutineContinuation, b: Byte) : super(2, completion) {
        kind = b
        primary = first
        secondary = second
        tertiary = third
        quaternary = fourth
        quinary = fifth
    }

    /**
     * Builds a new job of the same kind with a fresh continuation, so each start runs on its own
     * copy with resumed back at false. Kinds 6 and 8 are the exception: their captured flag is
     * carried over. For example, kind 15 started with a scope as value gets a copy whose primary
     * is that scope and whose other slots come from this job.
     */
    override fun create(value: Any?, completion: CoroutineContinuation): CoroutineContinuation {
        val fifth = quinary
        val fourth = quaternary
        val third = tertiary
        return when (kind.toInt()) {
            0 -> {
                val job = CoroutineStepJob(secondary, third, fourth, fifth, completion, 0.toByte())
                job.primary = value
                job
            }
            1 -> CoroutineStepJob(primary, secondary, third, fourth, fifth, completion, 1.toByte())
            2 -> CoroutineStepJob(primary, secondary, third, fourth, fifth, completion, 2.toByte())
            3 -> CoroutineStepJob(primary, secondary, third, fourth, fifth, completion, 3.toByte())
            4 -> CoroutineStepJob(primary, secondary, third, fourth, fifth, completion, 4.toByte())
            5 -> {
                val job = CoroutineStepJob(secondary, third, fourth, fifth, completion, 5.toByte())
                job.primary = value
                job
            }
            6 -> CoroutineStepJob(
                primary as LoginResult,
                secondary as StateHolder,
                third as ScopeHandle,
                fourth as AnalyticsTracker,
                resumed,
                fifth as Function0<Any?>,
                completion
            )
            7 -> CoroutineStepJob(primary, secondary, third, fourth, fifth, completion, 7.toByte())
            8 -> CoroutineStepJob(
                primary as SuspendGate,
                secondary as ToggleViewModel,
                resumed,
                third as ClosableHandle,
                fourth as AnalyticsTracker,
                fifth as ScreenInfo,
                completion
            )
            9 -> CoroutineStepJob(primary, secondary, third, fourth, fifth, completion, 9.toByte())
            10 -> CoroutineStepJob(primary, secondary, third, fourth, fifth, completion, 10.toByte())
            11 -> CoroutineStepJob(primary, secondary, third, fourth, fifth, completion, 11.toByte())
            12 -> CoroutineStepJob(primary, secondary, third, fourth, fifth, completion, 12.toByte())
            13 -> {
                val job = CoroutineStepJob(third, fourth, fifth, completion, 13.toByte())
                job.primary = value
                job
            }
            14 -> {
                val job = CoroutineStepJob(secondary, third, fourth, fifth, completion, 14.toByte())
                job.primary = value
                job
            }
            15 -> {
                val job = CoroutineStepJob(secondary, third, fourth, fifth, completion, 15.toByte())
                job.primary = value
                job
            }
            16 -> {
                val job = CoroutineStepJob(third, fourth, fifth, completion, 16.toByte())
                job.primary = value
                job
            }
            17 -> {
                val job = CoroutineStepJob(secondary, third, fourth, fifth, completion, 17.toByte())
                job.primary = value
                job
            }
            18 -> {
                val job = CoroutineStepJob(third, fourth, fifth, completion, 18.toByte())
                job.primary = value
                job
            }
            19 -> CoroutineStepJob(
                primary as AnalyticsTracker,
                secondary as ProfileViewModel,
                fourth as Context,
                fifth as SuspendGate,
                third as Function1<Any?, Any?>,
                completion
            )
            20 -> CoroutineStepJob(primary, secondary, third, fourth, fifth, completion, 20.toByte())
            else -> {
                val job = CoroutineStepJob(secondary, third, fourth, fifth, completion, 21.toByte())
                job.primary = value
                job
            }
        }
    }

    /**
     * Each call builds a new job through create and runs it at once with Unit as the result.
     * Whatever invokeSuspend returns, whether a final value or COROUTINE_SUSPENDED, goes back to
     * the caller.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind.toInt()) {
            // The kind 0 block never returns normally; it either suspends or throws. So this
            // branch always reports suspended to its caller.
            0 -> {
                (create(p1, p2 as CoroutineContinuation) as CoroutineStepJob).invokeSuspend(Unit)
                CoroutineState.COROUTINE_SUSPENDED
            }
            else -> (create(p1, p2 as CoroutineContinuation) as CoroutineStepJob).invokeSuspend(Unit)
        }
    }

    /**
     * Each branch follows one pattern. On first entry, resumed is false: the block builds its
     * work, sets resumed and calls the suspending function. A COROUTINE_SUSPENDED return is passed
     * up; when the continuation later runs again with resumed true, throwOnFailure rethrows a
     * failed result before the block finishes.
     */
    override fun invokeSuspend(suspendResult: Any?): Any? {
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        return when (kind.toInt()) {
            // Opens an input session and hands it to the owner. The holder's session is cleared on
            // any failure, whether the failure comes before the suspension or arrives with the
            // resume.
            0 -> {
                val holder = quaternary as SessionHolder
                val owner = secondary as InputSessionOwner
                // A resume with a successful result still throws NothingValueException:
                // startSession is only expected to end with a failure, such as cancellation. The
                // catch clears the holder and rethrows either exception.
                if (resumed) {
                    try {
                        ResultUtils.throwOnFailure(suspendResult)
                        throw NothingValueException(0)
                    } catch (e: Throwable) {
                        holder.session = null
                        throw e
                    }
                }
                ResultUtils.throwOnFailure(suspendResult)
                val scope = primary as ScopeHandle
                val inputManager = ViewInputMethodManager(owner.view)
                val session = InputSession(owner.view, SessionCallbacks(quinary as TextInputRequest), inputManager)
                // The extra input-manager coroutine is launched only while the shared InputFlags
                // switch is on. It runs in the receiver scope alongside the session.
                if (InputFlags.enabled) {
                    CoroutineBuilders.launch(scope, null, null, TextInputLambdas(holder, inputManager, null, 1.toByte()), 3)
                }
                (tertiary as Function1<Any?, Any?>?)?.invoke(session)
                // The session is stored before startSession suspends, so other code reading the
                // holder finds it during the whole session. Every failure path sets it back to
                // null.
                holder.session = session
                try {
                    resumed = true
                    owner.startSession(session, this)
                    return suspended
                } catch (e: Throwable) {
                    holder.session = null
                    throw e
                }
            }
            // Waits on the gate once, then releases it and loads the competition screen settings
            // from remote config and stored preferences.
            1 -> {
                val gate = primary as SuspendGate
                val viewModel = tertiary as CompetitionMatchesViewModel
                val competitionId = viewModel.competitionId
                if (resumed) {
                    ResultUtils.throwOnFailure(suspendResult)
                } else {
                    ResultUtils.throwOnFailure(suspendResult)
                    resumed = true
                    // Only a COROUTINE_SUSPENDED return leaves here. If the gate can be taken at
                    // once, control falls through to release without another entry.
                    if (SuspendGate.awaitDefault(gate, null, this, 3) === suspended) {
                        return suspended
                    }
                }
                gate.release()
                (secondary as ClearableHandle).clear()
                // Remote values are stored in seconds and converted to milliseconds. An entry with
                // remoteId 30 gives 30000, and a missing entry gives 0.
                val remoteConfig = viewModel.mediaRepository
                val broadcasterEntry = remoteConfig.valueFor("app_weblaliga_game_broadcaster_find") as RepositoryKt?
                viewModel.broadcasterRefreshMillis = (broadcasterEntry?.remoteId ?: 0) * 1000L
                val summariesEntry = remoteConfig.valueFor("app_weblaliga_summaries_list") as RepositoryKt?
                viewModel.summariesRefreshMillis = (summariesEntry?.remoteId ?: 0) * 1000L
                val prefs: SharedPreferences = viewModel.ticketSource.prefs
                // A stored competition id of 0, which is also the default when the key is absent,
                // is turned into null. The screen then sees either a real id or no id at all.
                competitionId.setValue(prefs.getInt("param_competition_id", 0))
                val storedId = competitionId.getValue() as Int?
                if (storedId != null && storedId == 0) {
                    competitionId.setValue(null)
                }
                viewModel.scrollToTab.setValue(prefs.getString("param_scroll_to_tab", "") ?: "")
                // Only the competition id key is removed here. The scroll-to-tab value stays in
                // preferences and is read again on the next run.
                val editor = prefs.edit()
                editor.remove("param_competition_id")
                editor.apply()
                // The association is loaded when the state flag is false or the captured list is
                // empty. When the flag is true and the list has items, the load is skipped.
                if (!((quaternary as StateHolder).getValue() as Boolean) || (quinary as List<*>).isEmpty()) {
                    viewModel.loadBDAssociation()
                }
                Unit
            }
            // Collects a snapshot-derived flow into the text field's input collector.
            // TextFieldFocus.release(state) runs on every exit: a failure before collecting, a
            // failure inside collect, a failed resume and normal completion.
            2 -> {
                val state = primary as TextFieldStateHolder
                if (resumed) {
                    try {
                        ResultUtils.throwOnFailure(suspendResult)
                    } catch (e: Throwable) {
                        TextFieldFocus.release(state)
                        throw e
                    }
                } else {
                    ResultUtils.throwOnFailure(suspendResult)
                    try {
                        val writable = secondary as StateHolder
                        val flow = SnapshotFlows.of(StateReaders(writable, 9.toByte()))
                        val collector = CollectorLambdas(
                            state,
                            tertiary as InputServiceHandle,
                            quaternary as ImeConfig,
                            quinary as EditProcessor,
                            1.toByte()
                        )
                        resumed = true
                        // collect suspends for as long as the flow keeps emitting. The block only
                        // reaches the release below once collection has ended.
                        if (flow.collect(collector, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        TextFieldFocus.release(state)
                        throw e
                    }
                }
                TextFieldFocus.release(state)
                Unit
            }
            // Scrolls the cursor into view. It maps the end of the selection to the transformed
            // text and asks the requester to bring that cursor rectangle on screen.
            3 -> {
                if (resumed) {
                    ResultUtils.throwOnFailure(suspendResult)
                } else {
                    ResultUtils.throwOnFailure(suspendResult)
                    val requester = primary as BringIntoViewHandle
                    val textValue = secondary as TextValue
                    val delegate = (tertiary as TextFieldStateHolder).delegate
                    val layoutResult = (quaternary as LayoutResultHolder).value
                    val offsetMap = quinary as OffsetMap
                    resumed = true
                    var offset = offsetMap.originalToTransformed(TextRanges.max(textValue.selection))
                    val bounds: RectBounds
                    // An offset past the last character has no rectangle of its own, so the code
                    // steps back one. With text length 5 and the selection end at 5, the offset
                    // becomes 4 and that character's cursor rectangle is used.
                    if (offset < layoutResult.layoutInput.text.content.length) {
                        bounds = layoutResult.cursorRect(offset)
                    } else if (offset != 0) {
                        offset--
                        bounds = layoutResult.cursorRect(offset)
                    } else {
                        // Low 32 bits of the packed size hold the default line height.
                        val height = (TextSizing.defaultTextSize(
                            delegate.style as TextStyleSpec,
                            delegate.density as DensitySpec,
                            delegate.fontResolver as FontResolverSpec
                        ) and 0xffffffffL).toInt().toFloat()
                        // Empty text with offset 0 has no character to measure. A rectangle one
                        // unit wide is built at the origin, with the default line height as its
                        // height.
                        bounds = RectBounds(0.0f, 0.0f, 1.0f, height)
                    }
                    if (requester.bringIntoView(bounds, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
            // Tracks the quiz question screen, starts the view model's loading task, and then
            // collects the view model's events until the flow ends.
            4 -> {
                val tracker = primary as AnalyticsTracker
                val viewModel = secondary as DailyGamesViewModel
                if (resumed) {
                    ResultUtils.throwOnFailure(suspendResult)
                } else {
                    ResultUtils.throwOnFailure(suspendResult)
                    val section = ScreenSection.MYLEAGUE.toString()
                    val subsection = ScreenSection.DAILYGAMES.toString()
                    val game = "QUIZ".lowercase()
                    val step = ScreenSection.QUESTION.toString()
                    // The screen is tracked before the launch, so the tracking call happens before
                    // the loading task can run.
                    AnalyticsTracker.trackScreenDefault(tracker, ScreenInfo(section, subsection, game, step, null, 48), null, 14)
                    CoroutineBuilders.launch(ViewModelScopes.scopeOf(viewModel), null, null, ViewModelTasks(viewModel, null, 4.toByte()), 3)
                    val events = viewModel.events
                    val collector = CollectorLambdas(
                        tracker,
                        tertiary as ScopeHandle,
                        quaternary as NavigationHandle,
                        quinary as Context,
                        2.toByte()
                    )
                    resumed = true
                    if (events.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
            // Runs the source-forwarding block every time the lifecycle reaches the given stage.
            // repeatOnStage keeps this job suspended until it returns.
            5 -> {
                if (resumed) {
                    ResultUtils.throwOnFailure(suspendResult)
                } else {
                    ResultUtils.throwOnFailure(suspendResult)
                    val producer = primary as ProducerScopeHandle
                    val lifecycle = secondary as LifecycleHandle
                    val stage = tertiary as LifecycleStage
                    val context = quaternary as CoroutineContext
                    val source = quinary as SourceFlow
                    val block = FlowLambdas(context, source, producer, null, 4.toByte())
                    resumed = true
                    if (LifecycleRepeats.repeatOnStage(lifecycle, stage, block, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
            // Handles a login result without ever suspending. A result already marked consumed
            // does nothing, a non-null provider counts as success, and a null provider counts as
            // failure.
            6 -> {
                val scope = tertiary as ScopeHandle
                val onFinished = quinary as Function0<Any?>
                ResultUtils.throwOnFailure(suspendResult)
                val loginResult = primary as LoginResult
                val consumed = loginResult.consumed
                val provider = loginResult.provider
                if (!consumed) {
                    val loggedIn = secondary as StateHolder
                    if (provider != null) {
                        loggedIn.setValue(true)
                        var outcome = LoginOutcome.LOGIN_OK
                        if (loginResult.isNewUser == true) {
                            outcome = LoginOutcome.SIGN_UP_OK
                        }
                        // The once-flag is shared by the SDK callback, the launched completion
                        // lambda and the branch below. The blank-id branch checks and sets it
                        // before calling onFinished.
                        val callbackDone = OnceFlag(0)
                        val userId = loginResult.userId
                        // A non-blank user id is passed to the SDK together with a callback, and a
                        // completion coroutine is launched alongside it. With a null or blank id,
                        // onFinished is called here directly.
                        if (userId != null && !userId.isBlank()) {
                            BlazeSDK.setExternalUserId(userId, BlazeUserIdCallback(scope, callbackDone, onFinished, 1.toByte()))
                            CoroutineBuilders.launch(scope, null, null, CompletionLambdas(callbackDone, onFinished, null, 23.toByte()), 3)
                        } else if (!callbackDone.done) {
                            callbackDone.done = true
                            onFinished.invoke()
                        }
                        val tracker = quaternary as AnalyticsTracker
                        val section = ScreenSection.LOGIN
                        val screen = ScreenInfo(section.toString(), null, null, null, null, 62)
                        val eventName = outcome.name.lowercase()
                        val category = EventCategory.ONBOARD
                        // Only the provider name Native counts as mail login. Any other non-null
                        // provider is reported as social.
                        val method = (if (provider == "Native") LoginMethod.MAIL else LoginMethod.SOCIAL).toString().lowercase()
                        val details = EventDetails(null, category.toString(), method, outcome.toString(), 17)
                        AnalyticsTracker.trackEventDefault(
                            tracker,
                            screen,
                            eventName,
                            details,
                            null,
                            EventLabels(section.toString(), category.toString(), outcome.toString(), 4),
                            8
                        )
                    } else {
                        loggedIn.setValue(false)
                        var outcome = LoginOutcome.SIGN_UP_KO
                        // On failure, the captured flag picks the outcome: true reports LOGIN_KO
                        // and false reports SIGN_UP_KO.
                        if (resumed) {
                            outcome = LoginOutcome.LOGIN_KO
                        }
                        val tracker = quaternary as AnalyticsTracker
                        val section = ScreenSection.LOGIN
                        val screen = ScreenInfo(section.toString(), null, null, null, null, 62)
                        val eventName = outcome.name.lowercase()
                        val category = EventCategory.ONBOARD
                        val details = EventDetails(null, category.toString(), null, outcome.toString(), 21)
                        AnalyticsTracker.trackEventDefault(
                            tracker,
                            screen,
                            eventName,
                            details,
                            null,
                            EventLabels(section.toString(), category.toString(), outcome.toString(), 4),
                            8
                        )
                    }
                }
                Unit
            }
            // Collects a flow read from the observed snapshot state into a tracking collector. The
            // collector is built from the callback, tracker, context and string slots.
            7 -> {
                if (resumed) {
                    ResultUtils.throwOnFailure(suspendResult)
                } else {
                    ResultUtils.throwOnFailure(suspendResult)
                    val observed = primary as ObservedState
                    val flow = SnapshotFlows.of(SnapshotReaders(observed, 3.toByte()))
                    val collector = CollectorLambdas(
                        secondary as Function0<Any?>,
                        tertiary as AnalyticsTracker,
                        quaternary as TrackingContext,
                        quinary as String,
                        5.toByte()
                    )
                    resumed = true
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
            // Runs in one pass with no suspension: it releases the gate, launches the toggle
            // update, closes the handle and tracks the screen.
            8 -> {
                ResultUtils.throwOnFailure(suspendResult)
                (primary as SuspendGate).release()
                val viewModel = secondary as ToggleViewModel
                // The update gets the inverse of the captured flag, so a flag of true launches the
                // update with enabled set to false.
                val enabled = !resumed
                CoroutineBuilders.launch(ViewModelScopes.scopeOf(viewModel), null, null, ToggleUpdateLambda(viewModel, enabled, null), 3)
                (tertiary as ClosableHandle).close()
                AnalyticsTracker.trackScreenDefault(quaternary as AnalyticsTracker, quinary as ScreenInfo, null, 14)
                Unit
            }
            // Fetches team detail stats with the four string slots as arguments and maps the
            // response to the domain model.
            9 -> {
                val response: Any?
                if (resumed) {
                    ResultUtils.throwOnFailure(suspendResult)
                    // On resume, the response comes in as the continuation result. Once
                    // throwOnFailure passes, it is used exactly like a direct return.
                    response = suspendResult
                } else {
                    ResultUtils.throwOnFailure(suspendResult)
                    val api = (primary as TeamStatsRepository).api
                    resumed = true
                    response = api.getTeamDetailStats(
                        secondary as String,
                        tertiary as String,
                        quaternary as String,
                        quinary as String,
                        this
                    )
                    if (response === suspended) {
                        return suspended
                    }
                }
                TeamStatsMapper.toDomain(response as TeamDetailStatsDto)
            }
            // Runs a countdown to the match start, but only for an active match. A null match, or
            // any status other than Activo, returns Unit at once.
            10 -> {
                val completedState = quinary as StateHolder
                val countdownState = tertiary as StateHolder
                val match = primary as MatchStatusInfo?
                val host = quaternary as CountdownHost
                val remaining = secondary as LongStateHolder
                if (resumed) {
                    ResultUtils.throwOnFailure(suspendResult)
                } else {
                    ResultUtils.throwOnFailure(suspendResult)
                    if (match == null || match.status != "Activo") {
                        return Unit
                    }
                    // The first value is the start time minus now. A start five seconds ahead
                    // gives 5000, and each later tick takes 1000 off it.
                    remaining.update(TimeUtils.parseMillis(match.startDate) - Date().time)
                    if (TimeUtils.hasElapsed(remaining.current())) {
                        // Once the time has elapsed, both the countdown and completed states are
                        // reset through the host handler. This check also runs on every later
                        // tick.
                        StateResets.reset(host.handler, countdownState)
                        StateResets.reset(host.handler, completedState)
                    }
                    resumed = true
                    if (Delays.delay(1000L, this) === suspended) {
                        return suspended
                    }
                }
                // Ticks the countdown once per second for as long as the coroutine lives.
                do {
                    remaining.update(remaining.current() - 1000L)
                    if (TimeUtils.hasElapsed(remaining.current())) {
                        StateResets.reset(host.handler, countdownState)
                        StateResets.reset(host.handler, completedState)
                    }
                    resumed = true
                } while (Delays.delay(1000L, this) !== suspended)
                // The loop only ends when delay suspends, so this branch never returns Unit after
                // its first delay. It keeps being resumed until its coroutine is cancelled.
                suspended
            }
            // Builds a render job for the document's elements and returns its result directly:
            // either suspended or the final value. On resume, the continuation result is returned
            // as the block's value.
            11 -> {
                if (resumed) {
                    ResultUtils.throwOnFailure(suspendResult)
                    suspendResult
                } else {
                    ResultUtils.throwOnFailure(suspendResult)
                    val target = primary as CanvasTarget
                    val elements = (secondary as DrawingDocument).content.elements as List<*>
                    val style = tertiary as PaintStyle
                    val options = quaternary as RenderOptions
                    // Only whether an overlay is present is passed on, not the overlay itself.
                    val hasOverlay = (quinary as Overlay?) != null
                    val job = RenderJob(target, elements, 0, target, style, options, hasOverlay)
                    resumed = true
                    job.run(this)
                }
            }
            // The bitmap counterpart of the previous branch. It runs the job on the target and
            // passes its result, or the resumed value, straight back.
            12 -> {
                if (resumed) {
                    ResultUtils.throwOnFailure(suspendResult)
                    suspendResult
                } else {
                    ResultUtils.throwOnFailure(suspendResult)
                    val target = primary as BitmapTarget
                    val elements = (secondary as BitmapDocument).elements
                    val style = tertiary as BitmapStyle
                    val options = quaternary as BitmapOptions
                    val hasBitmap = (quinary as Bitmap?) != null
                    val job = RenderJob(target, elements, 0, target, style, options, hasBitmap)
                    resumed = true
                    job.runOn(target, this)
                }
            }
            // Registers this coroutine as the driver's runner, runs the recompose block, and
            // always undoes the registration. The first pass stores the job and observer handle in
            // primary and secondary, and a resume reads them back so both paths share the same
            // cleanup.
            13 -> {
                val job: JobHandle
                val observerHandle: ObserverHandle
                val failure: Throwable?
                if (!resumed) {
                    ResultUtils.throwOnFailure(suspendResult)
                    job = JobLookup.jobOf((primary as ScopeHandle).coroutineContext)
                    val driver = tertiary as RecomposeDriver
                    // All three checks run under the state lock before anything is registered. A
                    // recorded close cause is rethrown, a state at or below ShuttingDown throws,
                    // and an existing runner job throws.
                    synchronized(driver.stateLock) {
                        val cause = driver.closeCause
                        if (cause != null) {
                            throw cause
                        }
                        if ((driver.stateFlow.getValue() as DriverState).compareTo(DriverState.ShuttingDown) <= 0) {
                            throw IllegalStateException("Recomposer shut down")
                        }
                        if (driver.runnerJob != null) {
                            throw IllegalStateException("Recomposer already running")
                        }
                        driver.runnerJob = job
                        if (driver.pendingStateLocked() != null) {
                            RuntimeErrors.fail("called outside of runRecomposeAndApplyChanges")
                        }
                    }
                    val applyObserver = ApplyObserverLambdas(driver, 5.toByte())
                    SnapshotRegistry.advance(SnapshotRegistry.emptyAction)
                    synchronized(SnapshotRegistry.lock) {
                        // The observer list is replaced with a new list that includes this
                        // observer, under the registry lock. The returned handle is disposed
                        // during cleanup.
                        SnapshotRegistry.applyObservers = SnapshotRegistry.applyObservers + applyObserver
                    }
                    observerHandle = ObserverHandle(applyObserver, 12.toByte())
                    val info = driver.info
                    // Appends this driver's info to the shared running set.
                    var current: OrderedLinkedSet
                    var updated: OrderedLinkedSet
                    // A compare-and-set retry loop appends this driver's info to the shared
                    // ordered set. Adding B to a set holding only A gives first A and last B, with
                    // A linked forward to B and B linked back to A and forward to the end marker.
                    do {
                        val running = RecomposeDriver.runningDrivers
                        current = running.getValue() as OrderedLinkedSet
                        val end = ChainEnd.instance
                        val links = current.links
                        // An info that is already in the set returns the same instance. Then
                        // current equals updated, and the loop exits without a write.
                        updated = if (links.containsKey(info)) {
                            current
                        } else if (current.isEmpty()) {
                            OrderedLinkedSet(info, info, links.put(info, LinkNode(end, end)))
                        } else {
                            val last = current.last
                            val previous = (links.get(last) as LinkNode).previous
                            OrderedLinkedSet(current.first, info, links.put(last, LinkNode(previous, info)).put(info, LinkNode(last, end)))
                        }
                    } while (current !== updated && !running.compareAndSet(current, updated))
                    var outcome: Any? = null
                    failure = try {
                        val compositions = synchronized(driver.stateLock) {
                            driver.compositions()
                        }
                        val size = compositions.size
                        for (index in 0 until size) {
                            // Before the runner starts, every scope entry in each known
                            // composition is detached from its owner.
                            for (entry in (compositions[index] as CompositionRecord).host.entries) {
                                val scopeEntry = if (entry is ScopeEntry) entry else null
                                if (scopeEntry != null) {
                                    val owner = scopeEntry.owner
                                    owner?.detach(scopeEntry, null)
                                }
                            }
                        }
                        val block = quaternary as RecomposeBlock
                        val frames = quinary as FrameSource
                        val runner = RunnerLambdas(block, frames, null, 17.toByte())
                        // These writes must come before the suspending call, because the resumed
                        // call reads the job and observer handle from these slots.
                        primary = job
                        secondary = observerHandle
                        resumed = true
                        outcome = ScopeBuilders.coroutineScope(runner, this)
                        null
                    } catch (e: Throwable) {
                        // A failure is kept rather than thrown so that the cleanup below still
                        // runs. It is rethrown only after the driver is unregistered.
                        e
                    }
                    if (failure == null && outcome === suspended) {
                        return suspended
                    }
                } else {
                    observerHandle = secondary as ObserverHandle
                    job = primary as JobHandle
                    failure = try {
                        ResultUtils.throwOnFailure(suspendResult)
                        null
                    } catch (e: Throwable) {
                        e
                    }
                }
                observerHandle.dispose()
                val driver = tertiary as RecomposeDriver
                synchronized(driver.stateLock) {
                    // The runner job is cleared only if it is still this job, so a job that was
                    // set in the meantime is left in place.
                    if (driver.runnerJob === job) {
                        driver.runnerJob = null
                    }
                    if (driver.pendingStateLocked() != null) {
                        RuntimeErrors.fail("called outside of runRecomposeAndApplyChanges")
                    }
                }
                // Removes this driver's info from the shared running set that the loop above added
                // it to.
                DriverRegistry.removeRunning((tertiary as RecomposeDriver).info)
                if (failure != null) {
                    throw failure
                }
                Unit
            }
            // Runs a drag gesture loop inside the pointer scope. It finishes when
            // GestureScopes.detect returns.
            14 -> {
                if (resumed) {
                    ResultUtils.throwOnFailure(suspendResult)
                } else {
                    ResultUtils.throwOnFailure(suspendResult)
                    val scope = primary as ScopeHandle
                    val pointerScope = secondary as PointerScope
                    val loop = GestureLoop(
                        scope,
                        tertiary as GestureState,
                        quaternary as DragCallbacks,
                        quinary as PointerTracker,
                        null
                    )
                    resumed = true
                    if (GestureScopes.detect(pointerScope, loop, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
            // Runs a tap gesture loop with a tracker built fresh from the pointer scope, along
            // with the two callback functions and the tap callbacks.
            15 -> {
                val pointerScope = secondary as PointerScope
                if (resumed) {
                    ResultUtils.throwOnFailure(suspendResult)
                } else {
                    ResultUtils.throwOnFailure(suspendResult)
                    val scope = primary as ScopeHandle
                    val tracker = PointerTracker(pointerScope)
                    val loop = TapGestureLoop(
                        scope,
                        tracker,
                        tertiary as Function1<Any?, Any?>,
                        quaternary as TapCallbacks,
                        quinary as Function1<Any?, Any?>,
                        null
                    )
                    resumed = true
                    if (GestureScopes.detect(pointerScope, loop, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
            // Loads items asynchronously in the receiver scope, waits for them, then writes the
            // list into the view model state.
            16 -> {
                val viewModel = tertiary as ListRefreshViewModel
                val scope = primary as ScopeHandle?
                val deferred: DeferredHandle
                if (resumed) {
                    deferred = secondary as DeferredImpl
                    ResultUtils.throwOnFailure(suspendResult)
                } else {
                    ResultUtils.throwOnFailure(suspendResult)
                    val requested = quaternary as List<*>
                    val items = quinary as List<*>
                    deferred = CoroutineBuilders.async(scope, null, LoadItemsLambda(requested, viewModel, items, null), 3)
                    // The scope is no longer needed after the launch, so the slot is cleared. The
                    // deferred goes into secondary so the resumed call can check it.
                    primary = null
                    secondary = deferred
                    resumed = true
                    if (deferred.await(this) === suspended) {
                        return suspended
                    }
                }
                // The state is updated only when the deferred reports a result. The
                // compare-and-set loop retries until no other writer changed the state in between.
                if (deferred.hasResult()) {
                    val state = viewModel.state
                    val items = quinary as List<*>
                    do {
                        val current = state.getValue()
                        val updated = ListUiState.copyDefault(
                            current as ListUiState,
                            false,
                            false,
                            null,
                            null,
                            items,
                            com.appsflyer.internal.e.a(),
                            79
                        )
                    } while (!state.compareAndSet(current, updated))
                }
                Unit
            }
            // Wraps the receiver scope, request, outer scope and reference in a GuardedScope and
            // calls the captured block with it. The block's result, or the value it resumes with,
            // is returned as is.
            17 -> {
                if (resumed) {
                    ResultUtils.throwOnFailure(suspendResult)
                    suspendResult
                } else {
                    ResultUtils.throwOnFailure(suspendResult)
                    val scope = primary as ScopeHandle
                    val request = tertiary as SharedRequest
                    val outerScope = quaternary as ScopeHandle
                    val block = secondary as Function2<Any?, Any?, Any?>
                    val reference = quinary as AtomicReference<*>
                    val guarded = GuardedScope(scope, request, outerScope, block, reference)
                    resumed = true
                    block.invoke(guarded, this)
                }
            }
            // Feeds drag events into scrolling until an event marked final arrives. The scroll
            // scope and latest-event ref are stored in primary and secondary before each
            // suspension so a resume can restore them.
            18 -> {
                val logic = quaternary as AxisScrollLogic
                val latest = quinary as EventRef
                val dispatcher = tertiary as DragDispatcher
                var received: Any?
                var target: EventRef
                val scrollScope: AxisScrollScope
                if (resumed) {
                    target = secondary as EventRef
                    scrollScope = primary as AxisScrollScope
                    ResultUtils.throwOnFailure(suspendResult)
                    received = suspendResult
                } else {
                    ResultUtils.throwOnFailure(suspendResult)
                    scrollScope = primary as AxisScrollScope
                    // The first pass scrolls by the latest event's delta before waiting for more.
                    // A first event that is already final ends the gesture here.
                    val delta = logic.reverseDelta(logic.toFloat((latest.value as DragEvent).delta))
                    val axis = dispatcher.logic as AxisScrollLogic
                    axis.reverseResult(axis.toFloat(scrollScope.scrollBy(1, axis.reverseOffset(axis.toOffset(delta)))))
                    if ((latest.value as DragEvent).isFinal) {
                        return Unit
                    }
                    val events = dispatcher.events
                    primary = scrollScope
                    secondary = latest
                    resumed = true
                    received = ScopeBuilders.coroutineScope(ReceiveLambdas(events, null, 3.toByte()), this)
                    if (received === suspended) {
                        return suspended
                    }
                    target = latest
                }
                // Each pass stores the received event, records its velocity samples, merges one
                // more event if one is already queued, then scrolls by the merged delta.
                while (true) {
                    target.value = received
                    val event = latest.value as DragEvent
                    val velocity = dispatcher.velocity as VelocityPair
                    val time = event.uptime
                    val offset = event.delta
                    // The packed offset holds x in the high and y in the low 32 bits.
                    (velocity.horizontal as AxisVelocityTracker).addDataPoint(Float.fromBits((offset shr 32).toInt()), time)
                    (velocity.vertical as AxisVelocityTracker).addDataPoint(Float.fromBits((offset and 0xffffffffL).toInt()), time)
                    // A queued event is folded into the latest one after its own velocity samples
                    // are recorded, so both events count toward velocity while only one scroll
                    // step is taken.
                    val pending = DragDispatcher.pollEvent(dispatcher.events)
                    if (pending != null) {
                        val pendingVelocity = dispatcher.velocity as VelocityPair
                        val pendingTime = pending.uptime
                        val pendingOffset = pending.delta
                        (pendingVelocity.horizontal as AxisVelocityTracker).addDataPoint(Float.fromBits((pendingOffset shr 32).toInt()), pendingTime)
                        (pendingVelocity.vertical as AxisVelocityTracker).addDataPoint(Float.fromBits((pendingOffset and 0xffffffffL).toInt()), pendingTime)
                        latest.value = (latest.value as DragEvent).merge(pending)
                    }
                    val delta = logic.reverseDelta(logic.toFloat((latest.value as DragEvent).delta))
                    val axis = dispatcher.logic as AxisScrollLogic
                    axis.reverseResult(axis.toFloat(scrollScope.scrollBy(1, axis.reverseOffset(axis.toOffset(delta)))))
                    if ((latest.value as DragEvent).isFinal) {
                        return Unit
                    }
                    val events = dispatcher.events
                    primary = scrollScope
                    secondary = latest
                    resumed = true
                    received = ScopeBuilders.coroutineScope(ReceiveLambdas(events, null, 3.toByte()), this)
                    if (received === suspended) {
                        // Leaving the loop here returns suspended. The resume enters this branch
                        // again with the event it received.
                        break
                    }
                    target = latest
                }
                suspended
            }
            // Tracks the profile screen, starts the view model's profile task, and collects its
            // events until the flow ends.
            19 -> {
                val viewModel = secondary as ProfileViewModel
                if (resumed) {
                    ResultUtils.throwOnFailure(suspendResult)
                } else {
                    ResultUtils.throwOnFailure(suspendResult)
                    val tracker = primary as AnalyticsTracker
                    val section = ScreenSection.MYLEAGUE.toString()
                    val subsection = ScreenSection.PROFILE.toString()
                    AnalyticsTracker.trackScreenDefault(tracker, ScreenInfo(section, subsection, null, null, null, 60), null, 14)
                    CoroutineBuilders.launch(ViewModelScopes.scopeOf(viewModel), null, null, ProfileTasks(viewModel, null, 7.toByte()), 3)
                    val events = viewModel.events
                    val collector = CollectorLambdas(
                        quaternary as Context,
                        quinary as SuspendGate,
                        viewModel,
                        tertiary as Function1<Any?, Any?>,
                        7.toByte()
                    )
                    resumed = true
                    if (events.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
            // Tracks the onboarding screen and collects view model events into the collector built
            // from the two state holders and the navigator.
            20 -> {
                if (resumed) {
                    ResultUtils.throwOnFailure(suspendResult)
                } else {
                    ResultUtils.throwOnFailure(suspendResult)
                    AnalyticsTracker.trackScreenDefault(
                        primary as AnalyticsTracker,
                        ScreenInfoBuilder.build(ScreenInfoBuilder(ScreenSection.ONBOARDING, 3.toByte()), ""),
                        null,
                        14
                    )
                    val events = (secondary as OnboardingViewModel).events
                    val collector = OnboardingCollector(
                        tertiary as StateHolder,
                        quaternary as OnboardingNavigator,
                        quinary as StateHolder
                    )
                    resumed = true
                    if (events.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
            else -> {
                // Starts one async fetch per id in the receiver scope and awaits all of them. On
                // resume, the continuation result is returned.
                if (resumed) {
                    ResultUtils.throwOnFailure(suspendResult)
                    suspendResult
                } else {
                    ResultUtils.throwOnFailure(suspendResult)
                    val scope = primary as ScopeHandle
                    val ids = secondary as List<String>
                    val helper = tertiary as com.lansano.otpublishers.headless.Internal.Helper.d
                    val key = quaternary as String
                    val sdk = quinary as OTPublishersHeadlessSDK
                    // Each id gets its own deferred built from the same SDK, helper and key, so
                    // the fetches can run at the same time.
                    val deferreds = ids.map { id ->
                        CoroutineBuilders.async(scope, null, ConsentFetchLambda(sdk, helper, id, key, null), 3)
                    }
                    resumed = true
                    Awaiting.awaitAll(deferreds, this)
                }
            }
        }
    }
}
