/*
 * Runs a consent-submission flow as a suspend lambda with two variants chosen by `kind`: 0 uses a
 * HomeViewModel2 and any other value uses a ScreenViewModel. A run marks the UI state as loading
 * and builds a list of ConsentUiState from the owner's rows. It then runs one of two use cases,
 * chosen by whether the user name is exactly "Guest". After the use case returns, the loading flag
 * is cleared and the outcome is reported to the tracker with a success, cancelled or error update.
 * `step` records the suspension point, and invokeSuspend switches on it each time it is entered.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * The owner must be a HomeViewModel2 when `kind` is 0 and a ScreenViewModel otherwise, since
 * invokeSuspend and `create` cast it that way.
 */
class SessionSyncCoroutine(
    @JvmField val owner: BaseViewModel,
    completion: Continuation<Any?>?,
    @JvmField val kind: Byte
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    // Guest flag kept across suspensions
    @JvmField var resumedFlag = 0

    // Suspension point to resume from
    @JvmField var step: Byte = 0

    /**
     * `value` is ignored. The copy starts at step 0, and any kind other than 0 is stored as 1.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        return when (kind.toInt()) {
            0 -> SessionSyncCoroutine(owner as HomeViewModel2, continuation, 0)
            else -> SessionSyncCoroutine(owner as ScreenViewModel, continuation, 1)
        }
    }

    /**
     * `value` must be a CoroutineScope; the fresh copy starts at step 0 with a successful Unit.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        val scope = value as CoroutineScope
        val continuation = completion as Continuation<*>
        return (create(scope, continuation) as SessionSyncCoroutine).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (kind.toInt()) {
            0 -> {
                val home = owner as HomeViewModel2
                val tracker = home.tracker
                val state = home.uiState
                val outcome: Any?
                when (step.toInt()) {
                    // Step 0 is the first entry and the only one that sets loading and builds the
                    // request.
                    0 -> {
                        result.getOrThrow()
                        var current: ScreenState
                        do {
                            current = state.value
                        } while (!state.compareAndSet(current, ScreenState.copy(current, true, null, 14)))
                        val userName = home.scheduler.userId()
                        // A null name, or any name other than exactly "Guest", counts as not a
                        // guest.
                        val guest = userName != null && userName == "Guest"
                        val target: UseCase = if (guest) home.settings else home.filter
                        val rows = ActionBlock.items(home.cache).rows
                        val items = ArrayList<Any?>(CollectionUtils.mapSize(rows, 10))
                        for (row in rows) {
                            items.add(ConsentUiState(row.id, row.area, row.mandatory))
                        }
                        resumedFlag = if (guest) 1 else 0
                        // Set before executing, so a suspended use case resumes into step 1 with
                        // its outcome in `result`.
                        step = 1
                        outcome = target.execute(this, items)
                        if (outcome === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        outcome = result.getOrThrow()
                    }
                    // Steps 2 to 4 resume after a tracker.sync call; the flow then ends with Unit,
                    // or rethrows if the sync failed.
                    2, 3, 4 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    else -> {
                        // Reached only for a step value no branch sets, so a resume at that point
                        // fails loudly.
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                // Both Success and Failure clear the loading flag before the tracker is told the
                // outcome.
                if (outcome is Success<*>) {
                    var current: ScreenState
                    do {
                        current = state.value
                    } while (!state.compareAndSet(current, ScreenState.copy(current, false, null, 14)))
                    step = 2
                    if (tracker.sync(this, UpdateSuccess) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } else if (outcome is Failure) {
                    val error = outcome.error
                    var current: ScreenState
                    do {
                        current = state.value
                    } while (!state.compareAndSet(current, ScreenState.copy(current, false, null, 14)))
                    // Only an error whose name is exactly "Session expired" is reported as
                    // UpdateCancelled (step 3); any other error is reported as UpdateError (step
                    // 4).
                    if (error.name == "Session expired") {
                        step = 3
                        if (tracker.sync(this, UpdateCancelled) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } else {
                        step = 4
                        if (tracker.sync(this, UpdateError) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                } else {
                    // An outcome that is neither Success nor Failure ends the coroutine with null,
                    // and the tracker is not called.
                    Unreachable()
                    return null
                }
                return Unit
            }
            else -> {
                val screen = owner as ScreenViewModel
                val tracker = screen.tracker
                val state = screen.uiState
                val outcome: Any?
                when (step.toInt()) {
                    0 -> {
                        result.getOrThrow()
                        var current: ScreenState
                        do {
                            current = state.value
                        } while (!state.compareAndSet(current, ScreenState.copy(current, true, null, 14)))
                        val userName = screen.config.userName()
                        val guest = userName != null && userName == "Guest"
                        val target: UseCase = if (guest) screen.handler else screen.navigator
                        val rows = ActionBlock.items(screen.theme).rows
                        val items = ArrayList<Any?>(CollectionUtils.mapSize(rows, 10))
                        for (row in rows) {
                            items.add(ConsentUiState(row.id, row.area, row.mandatory))
                        }
                        resumedFlag = if (guest) 1 else 0
                        step = 1
                        outcome = target.execute(this, items)
                        if (outcome === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        outcome = result.getOrThrow()
                    }
                    2, 3 -> {
                        result.getOrThrow()
                        return Unit
                    }
                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                if (outcome is Success<*>) {
                    var current: ScreenState
                    do {
                        current = state.value
                    } while (!state.compareAndSet(current, ScreenState.copy(current, false, null, 14)))
                    // On Success this variant also sets isLoading to true before reporting to the
                    // tracker.
                    screen.isLoading.value = true
                    step = 2
                    if (tracker.sync(this, UpdateSuccess) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } else if (outcome is Failure) {
                    var current: ScreenState
                    do {
                        current = state.value
                    } while (!state.compareAndSet(current, ScreenState.copy(current, false, null, 14)))
                    // Any Failure, whatever its error, is reported as UpdateError.
                    step = 3
                    if (tracker.sync(this, UpdateError) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } else {
                    Unreachable()
                    return null
                }
                return Unit
            }
        }
    }
}
