/*
 * Runs one of thirty small suspend bodies, chosen by kind, behind a single two-argument function
 * type. A call to invoke never runs the instance it is called on: create first builds a fresh
 * instance with the same kind and receiver, and invokeSuspend then runs on that copy. Each body
 * follows the same two-phase pattern. On the first entry started is false, so the body does its
 * setup, sets started to true and makes one suspending call. If that call returns the suspension
 * marker, the body returns it, and the next entry with the resumed value takes the started branch
 * instead. Kind 25 is the exception, because it keeps suspending in a loop.
 */
package unnamed

import android.os.Build
import android.util.Log
import android.view.View
import android.view.accessibility.AccessibilityManager
import android.view.textclassifier.TextClassifier
import androidx.glance.session.SessionWorker
import androidx.media3.ui.PlayerView
import java.util.Date
import java.util.Locale
import org.json.JSONException
import org.json.JSONObject

/**
 * Several suspend blocks sharing one class; [kind] selects the block.
 * [started] marks a resumed block, except for kind 24 where it holds the captured flag.
 */
class MultiStateCoroutine private constructor(
    @JvmField val kind: Byte,
    @JvmField var payload: Any?,
    @JvmField val receiver: Any?,
    @JvmField var started: Boolean,
    continuation: tq1<Any?>?,
) : SuspendLambda2(2, continuation), Function2<Any?, Any?, Any?> {

    /**
     * Kind 24 is the only kind whose started value is supplied by the caller. That body never
     * suspends, so the field is free to carry a flag that decides whether a fullscreen controller
     * gets attached.
     */
    constructor(started: Boolean, state: PlayerState, view: PlayerView, continuation: tq1<Any?>?) :
        this(24, state, view, started, continuation)

    /**
     * Used by the kinds whose payload is fixed when the instance is built. The resulting instance
     * always starts with started set to false.
     */
    constructor(payload: Any?, receiver: Any?, continuation: tq1<Any?>?, kind: Byte) :
        this(kind, payload, receiver, false, continuation)

    /**
     * Used by the kinds that take their payload from the value passed to create, or, for kind 15,
     * that fill payload in themselves while running. The payload begins as null here.
     */
    constructor(receiver: Any?, continuation: tq1<Any?>?, kind: Byte) :
        this(kind, null, receiver, false, continuation)

    /**
     * Builds the instance that actually runs. Kinds 3, 7, 8, 9, 19 and 21 take payload from value.
     * Kind 15 starts with no payload. Kind 24 copies started, payload and receiver with casts, so
     * a mismatched payload or receiver type throws ClassCastException at this point. Every other
     * kind copies the current payload. Any kind number outside 0 to 28 comes out as kind 29, which
     * invokeSuspend handles in its else branch.
     */
    public override fun create(value: Any?, completion: tq1<Any?>): tq1<Any?> {
        val kind = this.kind
        val receiver = this.receiver
        return when (kind.toInt()) {
            0 -> MultiStateCoroutine(payload, receiver, completion, 0)
            1 -> MultiStateCoroutine(payload, receiver, completion, 1)
            2 -> MultiStateCoroutine(payload, receiver, completion, 2)
            3 -> MultiStateCoroutine(receiver, completion, 3).also { it.payload = value }
            4 -> MultiStateCoroutine(payload, receiver, completion, 4)
            5 -> MultiStateCoroutine(payload, receiver, completion, 5)
            6 -> MultiStateCoroutine(payload, receiver, completion, 6)
            7 -> MultiStateCoroutine(receiver, completion, 7).also { it.payload = value }
            8 -> MultiStateCoroutine(receiver, completion, 8).also { it.payload = value }
            9 -> MultiStateCoroutine(receiver, completion, 9).also { it.payload = value }
            10 -> MultiStateCoroutine(payload, receiver, completion, 10)
            11 -> MultiStateCoroutine(payload, receiver, completion, 11)
            12 -> MultiStateCoroutine(payload, receiver, completion, 12)
            13 -> MultiStateCoroutine(payload, receiver, completion, 13)
            14 -> MultiStateCoroutine(payload, receiver, completion, 14)
            15 -> MultiStateCoroutine(receiver, completion, 15)
            16 -> MultiStateCoroutine(payload, receiver, completion, 16)
            17 -> MultiStateCoroutine(payload, receiver, completion, 17)
            18 -> MultiStateCoroutine(payload, receiver, completion, 18)
            19 -> MultiStateCoroutine(receiver, completion, 19).also { it.payload = value }
            20 -> MultiStateCoroutine(payload, receiver, completion, 20)
            21 -> MultiStateCoroutine(receiver, completion, 21).also { it.payload = value }
            22 -> MultiStateCoroutine(payload, receiver, completion, 22)
            23 -> MultiStateCoroutine(payload, receiver, completion, 23)
            24 -> MultiStateCoroutine(started, payload as PlayerState, receiver as PlayerView, completion)
            25 -> MultiStateCoroutine(payload, receiver, completion, 25)
            26 -> MultiStateCoroutine(payload, receiver, completion, 26)
            27 -> MultiStateCoroutine(payload, receiver, completion, 27)
            28 -> MultiStateCoroutine(payload, receiver, completion, 28)
            else -> MultiStateCoroutine(payload, receiver, completion, 29)
        }
    }

    /**
     * Every call builds a new instance through create and runs its first step with Unit as the
     * value. The instance invoke is called on keeps its own started and payload unchanged, so it
     * can be invoked again.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        if (kind.toInt() == 25) {
            // The countdown never finishes, so callers always see a suspension.
            (create(value, completion as tq1<Any?>) as MultiStateCoroutine).invokeSuspend(Unit)
            return SuspensionMarker.COROUTINE_SUSPENDED
        }
        return (create(value, completion as tq1<Any?>) as MultiStateCoroutine).invokeSuspend(Unit)
    }

    /**
     * The kind is read again on every resumption. For each kind, started is set to true before the
     * suspending call, so that a later resume skips the setup and does not repeat its side
     * effects.
     */
    public override fun invokeSuspend(value: Any?): Any? {
        val suspended = SuspensionMarker.COROUTINE_SUSPENDED
        return when (kind.toInt()) {

        // Passes the resumed value through throwOnFailure inside a try. If that throws, onDone
        // still runs before the exception is rethrown.
        20 -> {
            val onDone = receiver as Function0<Any?>
            if (started) {
                try {
                    ResultChecks.throwOnFailure(value)
                } catch (t: Throwable) {
                    onDone.invoke()
                    throw t
                }
            } else {
                // Runs before the try, so a failure at this point skips onDone. Once
                // refreshDevices is entered, onDone runs on every exit path except a suspension,
                // and after a suspension it runs on the later resume.
                ResultChecks.throwOnFailure(value)
                try {
                    val controller = payload as AudioDeviceController
                    started = true
                    if (controller.refreshDevices(this) === suspended) return suspended
                } catch (t: Throwable) {
                    onDone.invoke()
                    throw t
                }
            }
            onDone.invoke()
            Unit
        }

        // On the first entry, whatever block returns, including the suspension marker, is returned
        // unchanged. On resume, the value is handed back as the result.
        5 -> {
            if (started) {
                ResultChecks.throwOnFailure(value)
                value
            } else {
                ResultChecks.throwOnFailure(value)
                val block = payload as Function2<Any?, Any?, Any?>
                started = true
                block.invoke(receiver, this)
            }
        }

        23 -> {
            val vm = payload as VideosStateHolder
            val loaded: Any?
            if (started) {
                ResultChecks.throwOnFailure(value)
                loaded = value
            } else {
                ResultChecks.throwOnFailure(value)
                // Marks the state as loading before the request starts. The compareAndSet loop
                // re-reads the state and retries until no other writer has changed it in between.
                val state = vm.uiState
                do {
                    val current = state.value
                } while (!state.compareAndSet(current, VideosUiState.copyWith(current as VideosUiState, true, null, null, null, 29)))
                started = true
                // The request and its outcome both go through the local loaded. On the first entry
                // it holds the direct return, and on resume it holds value.
                loaded = vm.repository.loadPage(this, receiver as PageRequest)
                if (loaded === suspended) return suspended
            }
            when (loaded) {
                is Success -> {
                    val page = loaded.value as VideosPage
                    val state = vm.uiState
                    // New page items are placed before the existing list. For example, page videos
                    // [c] combined with stored videos [a, b] gives [c, a, b]. The cursor is taken
                    // from the page.
                    do {
                        val current = state.value
                        val videos = (vm.uiState.value as VideosUiState).videos
                    } while (!state.compareAndSet(current, VideosUiState.copyWith(current as VideosUiState, false, page.videos + videos, page.cursor, null, 16)))
                }
                is Failure -> {
                    val error = loaded.error
                    val state = vm.uiState
                    do {
                        val current = state.value
                    } while (!state.compareAndSet(current, VideosUiState.copyWith(current as VideosUiState, false, null, null, error, 4)))
                }
                else -> {
                    BranchFailures.noBranchMatched()
                    return null
                }
            }
            Unit
        }

        25 -> {
            val countdown = payload as Clock
            if (started) {
                ResultChecks.throwOnFailure(value)
            } else {
                ResultChecks.throwOnFailure(value)
                var deadline: String? = null
                val listState = receiver as PlayerListState?
                if (listState != null) {
                    deadline = listState.endsAt
                }
                // The remaining time is the parsed deadline minus the current time. For example, a
                // deadline 10000 ms ahead stores 10000, and the first pass through the loop below
                // lowers it to 9000.
                countdown.setRemainingMillis(TimeFormats.parseIsoTimestamp(deadline) - Date().time)
                started = true
                // If the first pause completes without suspending, control falls through into the
                // loop immediately.
                if (Delays.pause(1000L, this) === suspended) return suspended
            }
            // Ticks down once a second until cancelled.
            do {
                // Each pass subtracts exactly 1000 ms from the stored value without reading the
                // clock again. A resume re-enters through the started branch and lands here, so
                // one more second is taken off.
                countdown.setRemainingMillis(countdown.remainingMillis() - 1000L)
                started = true
            } while (Delays.pause(1000L, this) !== suspended)
            // Reached only when the pause reports a suspension, so this body never returns any
            // value other than the marker.
            suspended
        }

        7 -> {
            val refresher = receiver as SettingsRefresher
            if (started) {
                ResultChecks.throwOnFailure(value)
            } else {
                ResultChecks.throwOnFailure(value)
                val json = payload as JSONObject
                Log.d("FirebaseSessions", "Fetched settings: $json")
                // Each setting stays null when its key is missing from app_quality, or when the
                // whole app_quality object is absent.
                var sessionsEnabled: Boolean? = null
                var samplingRate: Double? = null
                var sessionTimeoutSeconds: Int? = null
                var cacheDuration: Int? = null
                if (json.has("app_quality")) {
                    val appQuality = json.get("app_quality") as JSONObject
                    // A JSONException from get is logged. Values read before the failing key are
                    // kept, and the ones after it stay null.
                    try {
                        sessionsEnabled = if (appQuality.has("sessions_enabled")) appQuality.get("sessions_enabled") as Boolean else null
                        samplingRate = if (appQuality.has("sampling_rate")) appQuality.get("sampling_rate") as Double else null
                        sessionTimeoutSeconds = if (appQuality.has("session_timeout_seconds")) appQuality.get("session_timeout_seconds") as Int else null
                        if (appQuality.has("cache_duration")) {
                            cacheDuration = appQuality.get("cache_duration") as Int
                        }
                    } catch (e: JSONException) {
                        IntBoxes.box(Log.e("FirebaseSessions", "Error parsing the configs remotely fetched: ", e))
                    }
                }
                val cache = refresher.settingsCache
                // A missing cache_duration falls back to the class default. The fetch time comes
                // from WallTime and is stored with the values.
                val duration = cacheDuration ?: SettingsRefresher.DEFAULT_CACHE_DURATION
                val fetchedAt = WallTime.now().timestamp
                val configs = SessionConfigValues(sessionsEnabled, samplingRate, sessionTimeoutSeconds, duration, fetchedAt)
                started = true
                // The cache is updated only on the first entry. Resuming after a suspension simply
                // completes with Unit.
                if (cache.update(configs, this) === suspended) return suspended
            }
            Unit
        }

        15 -> {
            val sink: lda
            val stored: Any?
            if (started) {
                // On resume the sink cannot come from a local variable, so it is read back from
                // payload, where the first entry stored it.
                sink = payload as lda
                ResultChecks.throwOnFailure(value)
                stored = value
            } else {
                ResultChecks.throwOnFailure(value)
                sink = nda.a
                val preferences = (receiver as ArticleViewModel).preferences
                // The sink is kept in payload before the suspending read, because create gives
                // kind 15 no payload of its own.
                payload = sink
                started = true
                stored = (preferences as PreferenceStore).readValue(this)
                if (stored === suspended) return suspended
            }
            // The stored value is cast to String and handed to the sink. This happens on both the
            // direct path and the resumed path.
            sink.d(stored as String)
            Unit
        }

        9 -> {
            if (started) {
                ResultChecks.throwOnFailure(value)
                value
            } else {
                ResultChecks.throwOnFailure(value)
                // The block runs only when the scope's coroutine context contains the
                // TransactionKeyHolder key. Otherwise illegalState is called with the message
                // shown.
                if ((payload as ScopeHandle).coroutineContext().get(TransactionKeyHolder.KEY) != null) {
                    val block = receiver as Function1<Any?, Any?>
                    started = true
                    block.invoke(this)
                } else {
                    Failures.illegalState("Expected a TransactionElement in the CoroutineContext but none was found.")
                    null
                }
            }
        }

        21 -> {
            // The item is copied to a local first, because payload is cleared before the emit.
            val item = payload
            if (started) {
                ResultChecks.throwOnFailure(value)
            } else {
                ResultChecks.throwOnFailure(value)
                val collector = receiver as aj3<Any?>
                // Clearing payload means the instance does not hold on to the item while the emit
                // is suspended. On resume, payload is null.
                payload = null
                started = true
                if (collector.emit(item, this) === suspended) return suspended
            }
            Unit
        }

        2 -> {
            if (started) {
                ResultChecks.throwOnFailure(value)
            } else {
                ResultChecks.throwOnFailure(value)
                // The scroll runs with UserInput priority. The block is passed to the controller,
                // which runs it.
                val controller = (payload as ScrollableHost).scrollState as ScrollController
                val block = receiver as Function2<Any?, Any?, Any?>
                started = true
                if (controller.scroll(ScrollPriority.UserInput, block, this) === suspended) return suspended
            }
            Unit
        }

        11 -> {
            if (started) {
                ResultChecks.throwOnFailure(value)
            } else {
                ResultChecks.throwOnFailure(value)
                val state = payload as SuccessState
                // Reversed state uses direction -1.0 and normal state uses 1.0. The direction is
                // packed together with state.amount into the offset passed to scrollBy.
                val direction = if (state.reversed) -1.0f else 1.0f
                val controller = (receiver as ScrollNode).controller
                val offset = Offsets.pack(direction, state.amount)
                started = true
                if (controller.scrollBy(offset, false, this) === suspended) return suspended
            }
            Unit
        }

        6 -> {
            if (started) {
                ResultChecks.throwOnFailure(value)
                value
            } else {
                ResultChecks.throwOnFailure(value)
                // A null classifier ends the body with null, and the block is never invoked.
                val classifier = payload as TextClassifier?
                if (classifier != null) {
                    val block = receiver as Function2<Any?, Any?, Any?>
                    started = true
                    block.invoke(classifier, this)
                } else {
                    null
                }
            }
        }

        8 -> {
            val source = receiver as FlowSource
            if (started) {
                ResultChecks.throwOnFailure(value)
            } else {
                ResultChecks.throwOnFailure(value)
                val scope = payload as ScopeHandle
                // The collector is built from the source and the captured scope. The body
                // completes with Unit once collect returns, or on resume after collect has
                // suspended.
                val flow = source.updates.stream()
                val collector = fm1(source, scope, 8)
                started = true
                if (flow.collect(collector, this) === suspended) return suspended
            }
            Unit
        }

        27 -> {
            val driver = payload as CompositionDriver
            val view = receiver as View
            if (started) {
                try {
                    ResultChecks.throwOnFailure(value)
                } catch (t: Throwable) {
                    // The tag is cleared only while this driver is still the view's owner, so a
                    // driver that has since replaced it keeps its tag. The same check runs on all
                    // three exit paths.
                    if (ViewOwners.ownerOf(view) === driver) {
                        view.setTag(R.id.repeat_listener_tag_id, null)
                    }
                    throw t
                }
            } else {
                ResultChecks.throwOnFailure(value)
                try {
                    started = true
                    val outcome = ContextRunner.runWith(driver.effectContext, DriverLoop(2, null, 0), this)
                    // Any outcome other than the suspension marker is treated as Unit. Only a real
                    // suspension returns early.
                    if ((if (outcome !== suspended) Unit else outcome) === suspended) return suspended
                } catch (t: Throwable) {
                    if (ViewOwners.ownerOf(view) === driver) {
                        view.setTag(R.id.repeat_listener_tag_id, null)
                    }
                    throw t
                }
            }
            if (ViewOwners.ownerOf(view) === driver) {
                view.setTag(R.id.repeat_listener_tag_id, null)
            }
            Unit
        }

        10 -> {
            if (started) {
                ResultChecks.throwOnFailure(value)
            } else {
                ResultChecks.throwOnFailure(value)
                val league = payload as LeagueData?
                if (league != null) {
                    val pager = receiver as PagedCarousel
                    // A scroll happens only when the pager has pages and its current page is at or
                    // past the page count. For example, with count 3 and current page 3 it scrolls
                    // to pageOf(league), while with current page 1, or count 0, nothing happens.
                    if (pager.pageCount() != 0 && pager.currentPage() >= pager.pageCount()) {
                        val page = LeaguePages.pageOf(league)
                        started = true
                        if (PagedCarousel.scrollToPage(pager, page, this) === suspended) return suspended
                    }
                }
            }
            Unit
        }

        0 -> {
            if (started) {
                ResultChecks.throwOnFailure(value)
            } else {
                ResultChecks.throwOnFailure(value)
                started = true
                // The message is logged and the value sent only after the 1000 ms pause has
                // completed, whether directly or through a resume.
                if (Delays.pause(1000L, this) === suspended) return suspended
            }
            WorkLog.get().debug(
                NetworkConstraintTag.TAG,
                "NetworkRequestConstraintController didn't receive neither onCapabilitiesChanged/onLost callback, sending `ConstraintsNotMet` after 1000 ms"
            )
            (receiver as FlowValueChannel).trySendValue(ho1(7))
            Unit
        }

        17 -> {
            if (started) {
                ResultChecks.throwOnFailure(value)
            } else {
                ResultChecks.throwOnFailure(value)
                val navigator = payload as Navigator2
                val section = ScreenName.MYLEAGUE.toString()
                val screen = ScreenName.DAILYGAMES.toString()
                val mode = TrackingMode.AUTO
                // Locale.ROOT keeps the lowercase form the same under every default locale, giving
                // "challenge".
                val challenge = "CHALLENGE".lowercase(Locale.ROOT)
                val origin = ScreenName.MAIN.toString()
                // The screen event is tracked before the reload starts, so it is recorded even if
                // the reload later fails.
                Navigator2.trackScreen(navigator, ScreenEvent(section, screen, challenge, origin, null, 48), null, 14)
                val resources = receiver as ErrorResources
                started = true
                if (resources.reload(this) === suspended) return suspended
            }
            Unit
        }

        19 -> {
            if (started) {
                ResultChecks.throwOnFailure(value)
                value
            } else {
                ResultChecks.throwOnFailure(value)
                val device = payload as AudioDevice
                val controller = receiver as AudioDeviceController
                started = true
                // The selectDevice result, which may be the suspension marker, becomes this body's
                // result directly.
                controller.selectDevice(device, this)
            }
        }

        16 -> {
            if (started) {
                ResultChecks.throwOnFailure(value)
            } else {
                ResultChecks.throwOnFailure(value)
                val animatable = (payload as Animatable2).animatable as FloatAnimator
                val spec = receiver as ProgressBinder
                started = true
                // Animates toward 0.0 with the receiver as the spec argument, and completes with
                // Unit.
                if (FloatAnimator.animateTo(animatable, 0.0f, spec, this, 12) === suspended) return suspended
            }
            Unit
        }

        3 -> {
            val job: p75
            var result: Any? = null
            if (started) {
                // The launched job lives in payload across the suspension, so the resume branch
                // can reach it.
                job = payload as p75
                try {
                    ResultChecks.throwOnFailure(value)
                    result = value
                } catch (t: Throwable) {
                    // job.e(null) is called on every exit path: a failure on resume, a failure
                    // while calling h, and normal completion.
                    job.e(null)
                    throw t
                }
            } else {
                ResultChecks.throwOnFailure(value)
                // The job is launched before the try. A failure in launch itself therefore skips
                // the e call.
                job = CoroutineLaunchers.launch(payload as ScopeHandle, null, null, LaunchBody(2, null), 3)
                try {
                    val channel = receiver as fn0
                    payload = job
                    started = true
                    result = channel.h(this)
                } catch (t: Throwable) {
                    job.e(null)
                    throw t
                }
                if (result === suspended) return suspended
            }
            job.e(null)
            result
        }

        13 -> {
            val viewModel = payload as FlowViewModel
            if (started) {
                ResultChecks.throwOnFailure(value)
            } else {
                ResultChecks.throwOnFailure(value)
                started = true
                // If load suspends, the steps below run on resume, so finishLoading and the state
                // update always come after load.
                if (viewModel.load(this) === suspended) return suspended
            }
            viewModel.finishLoading()
            val state = viewModel.screenState
            do {
                val current = state.value
            } while (!state.compareAndSet(current, FlowScreenState.copyWith(current as FlowScreenState, null, viewModel.content.snapshot() as ScreenContent, null, 5)))
            (receiver as ry6<Boolean>).value = true
            Unit
        }

        12 -> {
            if (started) {
                ResultChecks.throwOnFailure(value)
            } else {
                ResultChecks.throwOnFailure(value)
                val manager = (payload as SessionWorker).b
                val key = receiver as SessionKey
                // The manager is cast to SessionManagerImpl, so any other manager type fails with
                // ClassCastException before runSession is called.
                val block = SessionBlock(key, null, 1)
                started = true
                val impl = manager as SessionManagerImpl
                if (SessionManagerImpl.runSession(impl, block, this) === suspended) return suspended
            }
            Unit
        }

        14 -> {
            val entry = payload as MessageEntry?
            if (started) {
                ResultChecks.throwOnFailure(value)
            } else {
                ResultChecks.throwOnFailure(value)
                // A null entry ends the body at once, with no pause and no dismissal.
                if (entry == null) {
                    return Unit
                }
                val visuals = entry.visuals
                val duration = visuals.duration
                val hasAction = visuals.actionLabel != null
                val a11y = receiver as A11yManager?
                var timeout = Long.MAX_VALUE
                // The duration ordinal sets the base timeout: 0 gives 4000 ms, 1 gives 10000 ms
                // and 2 gives an unlimited time. Any other ordinal returns null.
                val baseTimeout: Long = when (duration.ordinal) {
                    0 -> 4000L
                    1 -> 10000L
                    2 -> Long.MAX_VALUE
                    else -> {
                        BranchFailures.noBranchMatched()
                        return null
                    }
                }
                // timeout starts at Long.MAX_VALUE and is lowered only by the branches below. With
                // no accessibility manager, the base timeout is used as it is.
                if (a11y != null) {
                    val manager: AccessibilityManager = (a11y as PlatformA11yManager).manager
                    // The check keeps toInt lossless, and an unlimited base timeout passes through
                    // unchanged.
                    if (baseTimeout < 2147483647L) {
                        val flags = if (hasAction) 7 else 3
                        if (Build.VERSION.SDK_INT >= 29) {
                            // On API 29 and above the recommended timeout replaces the base
                            // timeout. The flags passed depend on whether an action label exists.
                            // A recommendation of Int.MAX_VALUE leaves timeout unlimited.
                            val recommended = A11yTimeouts.recommendedTimeout(manager, baseTimeout.toInt(), flags)
                            if (recommended != Int.MAX_VALUE) {
                                timeout = recommended.toLong()
                            }
                        } else if (!hasAction || !manager.isTouchExplorationEnabled) {
                            timeout = baseTimeout
                        }
                    } else {
                        timeout = baseTimeout
                    }
                } else {
                    timeout = baseTimeout
                }
                started = true
                if (Delays.pause(timeout, this) === suspended) return suspended
            }
            // entry is non-null here, because a null entry returned before any suspension.
            val pending = entry!!.pending
            // The result is delivered only while pending is still active, so a result given
            // earlier is not replaced by Dismissed.
            if (pending.state() is ActiveState) {
                pending.resumeWith(Result.success(MessageResult.Dismissed))
            }
            Unit
        }

        24 -> {
            val state = payload as PlayerState
            // No suspension point exists here, so the result check runs on every entry.
            ResultChecks.throwOnFailure(value)
            if (started) {
                val view = receiver as PlayerView
                // A new controller is built for the view and stored in the state before toggle is
                // called. When the flag is false, the state is left untouched.
                val controller = FullscreenController(view)
                state.controller = controller
                controller.toggle()
            }
            Unit
        }

        4 -> {
            val vm = payload as CatalogViewModel
            val loaded: Any?
            if (started) {
                ResultChecks.throwOnFailure(value)
                loaded = value
            } else {
                ResultChecks.throwOnFailure(value)
                val useCase = vm.loadUseCase
                started = true
                loaded = useCase.source.fetch(this)
                if (loaded === suspended) return suspended
            }
            val list = receiver as MutableList<Any?>
            // On Success the body returns the Boolean from addAll. On Failure the state is updated
            // and Unit is returned. Any other result gives null.
            when (loaded) {
                is Success -> list.addAll(loaded.value as List<Any?>)
                is Failure -> {
                    val state = vm.uiState
                    do {
                        val current = state.value
                    } while (!state.compareAndSet(current, CatalogUiState.copyWith(current as CatalogUiState, false, false, EmptyContent.VALUE, null, 10)))
                    Unit
                }
                else -> {
                    BranchFailures.noBranchMatched()
                    null
                }
            }
        }

        22 -> {
            val loaded: Any?
            if (started) {
                ResultChecks.throwOnFailure(value)
                loaded = value
            } else {
                ResultChecks.throwOnFailure(value)
                val repository = (payload as PageLoaderViewModel).loader
                started = true
                loaded = repository.loadAll(this)
                if (loaded === suspended) return suspended
            }
            val list = receiver as ArrayList<Any?>
            // The same pattern as kind 4, except that a Failure leaves both the list and the state
            // unchanged.
            when (loaded) {
                is Success -> list.addAll(loaded.value as List<Any?>)
                is Failure -> Unit
                else -> {
                    BranchFailures.noBranchMatched()
                    null
                }
            }
        }

        28 -> {
            if (started) {
                ResultChecks.throwOnFailure(value)
                value
            } else {
                ResultChecks.throwOnFailure(value)
                val repo = (payload as SessionRepositoryProvider).repository.get() as SessionRepository
                val id = receiver as String
                started = true
                // The loadSession result, which may be the suspension marker, is returned
                // directly.
                repo.loadSession(id, this)
            }
        }

        26 -> {
            if (started) {
                ResultChecks.throwOnFailure(value)
            } else {
                ResultChecks.throwOnFailure(value)
                val navigator = payload as Navigator2
                val section = ScreenName.MYLEAGUE.toString()
                val screen = ScreenName.VOTINGS.toString()
                val origin = ScreenName.LALIGAAWARDS.toString()
                // The voting screen event is tracked before load starts, with LALIGAAWARDS as the
                // third value.
                Navigator2.trackScreen(navigator, ScreenEvent(section, screen, origin, null, null, 56), null, 14)
                val loader = receiver as VotingLoader
                started = true
                if (loader.load(this) === suspended) return suspended
            }
            Unit
        }

        1 -> {
            val vm = payload as TeamFeedViewModel
            val loaded: Any?
            if (started) {
                ResultChecks.throwOnFailure(value)
                loaded = value
            } else {
                ResultChecks.throwOnFailure(value)
                val state = vm.uiState
                // Sets the loading flag through a compareAndSet retry loop before the page
                // request, in the same way as kind 23.
                do {
                    val current = state.value
                } while (!state.compareAndSet(current, TeamFeedUiState.copyWith(current as TeamFeedUiState, true, null, null, null, null, 125)))
                started = true
                loaded = vm.repository.loadPage(this, receiver as PageRequest)
                if (loaded === suspended) return suspended
            }
            when (loaded) {
                is Success -> {
                    val page = loaded.value as FeedPage
                    val state = vm.uiState
                    do {
                        val current = state.value
                        val items = (vm.uiState.value as TeamFeedUiState).items
                    } while (!state.compareAndSet(current, TeamFeedUiState.copyWith(current as TeamFeedUiState, false, page.items + items, null, page.cursor, null, 88)))
                }
                is Failure -> {
                    val error = loaded.error
                    val state = vm.uiState
                    do {
                        val current = state.value
                    } while (!state.compareAndSet(current, TeamFeedUiState.copyWith(current as TeamFeedUiState, false, null, null, null, error, 28)))
                }
                else -> {
                    BranchFailures.noBranchMatched()
                    return null
                }
            }
            Unit
        }

        18 -> {
            if (started) {
                ResultChecks.throwOnFailure(value)
                value
            } else {
                ResultChecks.throwOnFailure(value)
                val builder = (payload as ComponentFactory).builder
                val spec = receiver as ComponentSpec
                started = true
                // Whatever build returns, the suspension marker included, is returned directly.
                builder.build(spec, this)
            }
        }

        else -> {
            // This branch handles kind 29, together with any other value not matched above.
            if (started) {
                ResultChecks.throwOnFailure(value)
            } else {
                ResultChecks.throwOnFailure(value)
                val handler = (payload as EventDispatcher).onEvent
                // A null onEvent handler ends the body with Unit, and the event is never
                // dispatched.
                if (handler != null) {
                    val event = receiver as DispatchedEvent
                    started = true
                    if (handler.invoke(event, this) === suspended) return suspended
                }
            }
            Unit
        }
        }
    }
}
