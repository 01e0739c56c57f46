/*
 * Runs one of several page-load jobs inside a single suspend lambda, picked by `kind`: 0 through 8
 * each have a branch and any other value takes the last one. Most kinds call an API or use case
 * with `page`. They then write a Success into the list or FilterState held in `argument`, or on
 * Failure swap shared state for a reset copy. Kinds 7 and 8 first mark a loading state and pass
 * the outcome to a helper that stores at most ten items or the error. `resumed` works as a
 * two-state machine: the first entry starts the suspending call, and a later entry reads that
 * call's result from `result`. `invoke` always goes through `create`, so each launch runs on a
 * fresh instance.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * `owner` is the object whose members a branch uses, and `argument` is what the branch reads or
 * fills, such as a list, FilterState, Context, ViewState or query string. Each branch casts both
 * to the types it expects, so a mismatched pair throws ClassCastException.
 */
class PageLoadCoroutine private constructor(
    @JvmField val kind: Byte,
    @JvmField var owner: Any?,
    @JvmField val page: Int,
    @JvmField val argument: Any?,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    // Set once the suspending call has been started; invokeSuspend is then re-entered with its result
    @JvmField var resumed = false

    /**
     * Fixes kind 5: the provider becomes `owner` and the Context becomes `argument`.
     */
    constructor(provider: WidgetProvider, context: Context, page: Int, completion: Continuation<Any?>?) :
        this(5, provider, page, context, completion)

    /**
     * Fixes kind 6 with a null owner. `create` later fills `owner` with the value the lambda is
     * invoked with.
     */
    constructor(viewState: ViewState, page: Int, completion: Continuation<Any?>?) :
        this(6, null, page, viewState, completion)

    /**
     * Used by every kind other than 5 and 6; the caller supplies the kind byte.
     */
    constructor(owner: BaseViewModel, page: Int, argument: Any?, completion: Continuation<Any?>?, kind: Byte) :
        this(kind, owner, page, argument, completion)

    /**
     * Copies kind, owner, page and argument into a new instance with `resumed` false. Only kind 6
     * uses `value`, storing it as the new owner; every other kind ignores it.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        return when (kind.toInt()) {
            5 -> PageLoadCoroutine(owner as WidgetProvider, argument as Context, page, continuation)
            6 -> {
                val coroutine = PageLoadCoroutine(argument as ViewState, page, continuation)
                coroutine.owner = value
                coroutine
            }
            else -> PageLoadCoroutine(owner as BaseViewModel, page, argument, continuation, kind)
        }
    }

    /**
     * Kind 6 expects an ItemSource as `value` and the other kinds expect a CoroutineScope.
     * Starting with a successful Unit makes the first invokeSuspend call take the start path of
     * its branch.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        return when (kind.toInt()) {
            6 -> (create(value as ItemSource, completion as Continuation<*>) as PageLoadCoroutine)
                .invokeSuspend(Result.success(Unit))
            else -> (create(value as CoroutineScope, completion as Continuation<*>) as PageLoadCoroutine)
                .invokeSuspend(Result.success(Unit))
        }
    }

    /**
     * Returns COROUTINE_SUSPENDED while waiting, and otherwise the coroutine's final value. On
     * re-entry, getOrThrow rethrows any failure of the awaited call instead of handling it as a
     * Failure outcome.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (kind.toInt()) {
            0 -> {
                val searchSession = owner as SearchSession
                val outcome: Any?
                if (resumed) {
                    outcome = result.getOrThrow()
                } else {
                    // Rethrows if the coroutine was started with a failed result; a successful
                    // value is ignored.
                    result.getOrThrow()
                    // Set before the call, so that if the call suspends, the resumed entry reads
                    // the result instead of calling again.
                    resumed = true
                    outcome = searchSession.fetcher.api.fetch(page, this)
                    // Suspension is passed up to the caller. Any other value means the call
                    // finished at once and is handled below within this same entry.
                    if (outcome === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                val list = argument as MutableList<Any?>
                // The coroutine's value here is the Boolean from addAll on Success and Unit on
                // Failure.
                return when (outcome) {
                    is Success<*> -> {
                        list.addAll(outcome.value as List<Any?>)
                    }
                    is Failure -> {
                        val state = searchSession.state
                        var current: GameState
                        // Compare-and-set retry loop: the reset copy is built from the value just
                        // read and swapped in only if no other writer changed the state meanwhile,
                        // otherwise it retries with the fresh value.
                        do {
                            current = state.value
                        } while (!state.compareAndSet(current, GameState.reset(current, false, null, null, null, null, null, false, 254)))
                        Unit
                    }
                    else -> {
                        // Any outcome that is neither Success nor Failure ends the coroutine with
                        // null after Unreachable().
                        Unreachable()
                        null
                    }
                }
            }
            1 -> {
                val searchSession = owner as SearchSession
                val outcome: Any?
                if (resumed) {
                    outcome = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    resumed = true
                    outcome = searchSession.loader.api.load(page, this)
                    if (outcome === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                val filter = argument as FilterState
                when (outcome) {
                    is Success<*> -> {
                        // Success replaces the filter's current Game with the loaded one; Failure
                        // below leaves the filter unchanged and resets the session state.
                        filter.current = outcome.value as Game
                    }
                    is Failure -> {
                        val state = searchSession.state
                        var current: GameState
                        do {
                            current = state.value
                        } while (!state.compareAndSet(current, GameState.reset(current, false, null, null, null, null, null, false, 254)))
                    }
                    else -> {
                        Unreachable()
                        return null
                    }
                }
                return Unit
            }
            2 -> {
                // Kind 2 does no post-processing, so the value produced by fetchNextPage becomes
                // the coroutine's result whether it returns at once or resumes later.
                if (resumed) {
                    return result.getOrThrow()
                }
                result.getOrThrow()
                val competitionScreen = owner as CompetitionScreen
                val list = argument as ArrayList<Any?>
                resumed = true
                // The value is returned directly, so COROUTINE_SUSPENDED is passed up unchanged.
                return competitionScreen.fetchNextPage(page, list, this)
            }
            3 -> {
                val outcome: Any?
                if (resumed) {
                    outcome = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val linkResolver = owner as LinkResolver
                    resumed = true
                    outcome = linkResolver.loader.api.load(page, this)
                    if (outcome === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                val filter = argument as FilterState
                when (outcome) {
                    is Success<*> -> {
                        filter.current = outcome.value as Game
                    }
                    is Failure -> {
                    }
                    else -> {
                        Unreachable()
                        return null
                    }
                }
                return Unit
            }
            4 -> {
                // Same flow as kind 0, but it fetches from the repository of a SessionMonitor and
                // resets that object's state on Failure.
                val storyPlayer = owner as SessionMonitor
                val outcome: Any?
                if (resumed) {
                    outcome = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    resumed = true
                    outcome = storyPlayer.repository.api.fetch(page, this)
                    if (outcome === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                val list = argument as MutableList<Any?>
                return when (outcome) {
                    is Success<*> -> {
                        list.addAll(outcome.value as List<Any?>)
                    }
                    is Failure -> {
                        val state = storyPlayer.state
                        var current: GameState
                        do {
                            current = state.value
                        } while (!state.compareAndSet(current, GameState.reset(current, false, null, null, null, null, null, false, 254)))
                        Unit
                    }
                    else -> {
                        Unreachable()
                        null
                    }
                }
            }
            5 -> {
                if (resumed) {
                    // The update's result is discarded; the only effect of a resumed failure is
                    // the rethrow.
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val provider = owner as WidgetProvider
                    val widget: WidgetRuntime = provider.widget()
                    val context = argument as Context
                    resumed = true
                    if (WidgetRuntime.runUpdate(widget, context, page, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            6 -> {
                if (resumed) {
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val source = owner as ItemSource
                    val viewState = argument as ViewState
                    // The loader is built from the ItemSource stored by `create` and the ViewState
                    // argument. The scope is read from the holder's current value at this moment.
                    val loader = ItemLoader(source, viewState, 0)
                    val scope = viewState.holder.value.scope
                    resumed = true
                    // Kind 6 completes with Unit once animateScroll finishes; its return value is
                    // not used.
                    if (WidgetRuntime.animateScroll(loader, page, 100, scope, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            7 -> {
                val detail = owner as DetailViewModel
                val state = detail.loadState
                val outcome: Any?
                if (resumed) {
                    outcome = result.getOrThrow()
                } else {
                    // The loading state is written only on the first entry, so resuming after the
                    // command does not set it again.
                    result.getOrThrow()
                    var current: RankingUiState
                    do {
                        current = state.value
                    } while (!state.compareAndSet(current, RankingUiState(6, null, true)))
                    val query: String = argument as String
                    // The page number and query string go together into one PageQuery, which is
                    // the command's only input.
                    val wrapper = PageQuery(page, query)
                    val command: UseCase = detail.command
                    resumed = true
                    outcome = command.execute(this, wrapper)
                    if (outcome === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // The loading state set above stays in place until the helper replaces it with
                // either the items or the error.
                return handleDetailOutcome(detail, outcome)
            }
            8 -> {
                val content = owner as ContentViewModel
                val state = content.loadingState
                val outcome: Any?
                if (resumed) {
                    outcome = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // Kind 8 sets its loading state through updateState, not a retry loop, before
                    // running its command.
                    state.updateState(null, ContentState(6, null, true))
                    val query: String = argument as String
                    val wrapper = PageQuery(page, query)
                    val command: UseCase = content.command
                    resumed = true
                    outcome = command.execute(this, wrapper)
                    if (outcome === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return handleContentOutcome(content, outcome)
            }
            else -> {
                val team = owner as TeamViewModel
                val outcome: Any?
                if (resumed) {
                    outcome = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val command: UseCase = team.command
                    // The page is passed as its decimal text, e.g. page 3 becomes "3".
                    val text = page.toString()
                    resumed = true
                    outcome = command.execute(this, text)
                    if (outcome === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                val list = argument as ArrayList<Any?>
                return when (outcome) {
                    is Success<*> -> {
                        list.addAll(outcome.value as List<Any?>)
                    }
                    is Failure -> {
                        val state = team.state
                        var current: TeamState
                        do {
                            current = state.value
                        } while (!state.compareAndSet(current, TeamState.copy(current, false, false, null, null, null, null, 124)))
                        Unit
                    }
                    else -> {
                        Unreachable()
                        null
                    }
                }
            }
        }
    }

    /**
     * Success stores at most the first ten items, e.g. 25 loaded items become 10 and 4 stay 4.
     * Failure stores an error state built from the outcome's error. Returns Unit, or null for an
     * unexpected outcome.
     */
    private fun handleDetailOutcome(detail: DetailViewModel, outcome: Any?): Any? {
        val state = detail.loadState
        when (outcome) {
            is Success<*> -> {
                val items = outcome.value as List<Any?>
                var current: RankingUiState
                do {
                    current = state.value
                } while (!state.compareAndSet(current, RankingUiState(2, items.take(10), false)))
            }
            is Failure -> {
                val error = outcome.error
                var current: RankingUiState
                do {
                    current = state.value
                } while (!state.compareAndSet(current, RankingUiState(false, error, ErrorStyle.DEFAULT)))
            }
            else -> {
                Unreachable()
                return null
            }
        }
        return Unit
    }

    /**
     * Mirrors the detail helper for ContentState: up to ten items on Success and an error state on
     * Failure, each written with a compare-and-set retry loop.
     */
    private fun handleContentOutcome(content: ContentViewModel, outcome: Any?): Any? {
        val state = content.loadingState
        when (outcome) {
            is Success<*> -> {
                val items = outcome.value as List<Any?>
                var current: ContentState
                do {
                    current = state.value
                } while (!state.compareAndSet(current, ContentState(2, items.take(10), false)))
            }
            is Failure -> {
                val error = outcome.error
                var current: ContentState
                do {
                    current = state.value
                } while (!state.compareAndSet(current, ContentState(false, error, ErrorStyle.DEFAULT)))
            }
            else -> {
                Unreachable()
                return null
            }
        }
        return Unit
    }
}
