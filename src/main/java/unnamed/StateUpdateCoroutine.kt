/*
 * A suspendable task with three variants, each of which loads data for a different owner and
 * writes the outcome into that owner's state flow. Kind 0 drives a PlaybackViewModel preview load,
 * kind 1 a RoundController page load, and any other kind a ScoreWatcher statistics load. invoke
 * creates a fresh instance and runs invokeSuspend. The first run updates state and starts the
 * call, then sets resumed. A suspension returns the marker, and the later resumption goes straight
 * to result handling. Every state write is a compare-and-set loop, and some outcomes then launch a
 * follow-up coroutine or call refresh.
 */
package unnamed

import java.util.Date

import kotlin.Unit
import kotlin.jvm.functions.Function2

/**
 * The owner is declared as BaseViewModel, but each kind casts it to a specific subtype. A
 * mismatched owner and kind throws a cast exception in create or invokeSuspend.
 */
class StateUpdateCoroutine(
    private val owner: BaseViewModel,
    private val position: Int,
    private val flag: Boolean,
    completion: TaskContinuation?,
    private val kind: Byte
) : SuspendTask(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * False on every fresh instance. It is set just before the loading call so that a resumption
     * skips the start-of-load work.
     */
    private var resumed = false

    /**
     * Kinds other than 0 and 1 are normalised to 2 in the copy.
     */
    override fun create(o: Any?, completion: TaskContinuation?): TaskContinuation {
        val kind = this.kind
        val position = this.position
        val flag = this.flag

        return when (kind.toInt()) {
            0 -> StateUpdateCoroutine(owner as PlaybackViewModel, position, flag, completion, 0)
            1 -> StateUpdateCoroutine(owner as RoundController, position, flag, completion, 1)
            else -> StateUpdateCoroutine(owner as ScoreWatcher, position, flag, completion, 2)
        }
    }

    /**
     * Each call starts from a new instance, so the resumed flag is never reused across launches.
     */
    override fun invoke(qs: Any?, tq: Any?): Any? {
        val kind = this.kind
        val scope = qs as TaskScope?
        val continuation = tq as TaskContinuation?
        return when (kind.toInt()) {
            0 -> (create(scope, continuation) as StateUpdateCoroutine).invokeSuspend(Unit)
            1 -> (create(scope, continuation) as StateUpdateCoroutine).invokeSuspend(Unit)
            else -> (create(scope, continuation) as StateUpdateCoroutine).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val kind = this.kind
        val flag = this.flag
        val position = this.position
        val owner = this.owner

        return when (kind.toInt()) {
            0 -> {
                val iv = owner as PlaybackViewModel
                val f = iv.uiState
                val rs = SuspensionState.COROUTINE_SUSPENDED
                val e2 = this.resumed

                // o2 is either the resumed result or the direct return of the loading call. That
                // return may be the suspension marker.
                val o2 = when {
                    e2 -> {
                        if (e2) {
                            ResultChecks.throwOnFailure(result)
                            result
                        } else {
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }

                    else -> {
                        ResultChecks.throwOnFailure(result)
                        while (true) {
                            val t = f.value
                            // The constructor's flag is stored as the first field of the UI state
                            // before loading starts.
                            val cu = UiStateCopy.copyWith(
                                t as UiStateCopy,
                                this.flag,
                                null,
                                false,
                                0L,
                                14
                            )
                            if (!f.compareAndSet(t, cu)) continue
                            break
                        }
                        val b = iv.analyticsRepository
                        resumed = true
                        // The preview call receives this task as its continuation; its return
                        // value becomes o2.
                        b.service.loadPreview(position, this)
                    }
                }

                when (o2) {
                    // Matching the marker returns it, suspending until the service resumes this
                    // task with the real result.
                    rs -> return rs
                    else -> {}
                }

                when (o2 as ApiResult) {
                    is Success -> {
                        val a = o2.value as GamePreview
                        while (true) {
                            val t = f.value
                            val cu = UiStateCopy.copyWith(
                                t as UiStateCopy,
                                false,
                                a,
                                false,
                                Date().time,
                                4
                            )
                            if (!f.compareAndSet(t, cu)) continue
                            break
                        }
                        // The follow-up coroutine is launched in the view model's scope only after
                        // the new state has been written, and this task does not wait for it.
                        CoroutineLaunchers.launch(
                            ViewModelScope.of(iv),
                            null,
                            null,
                            DispatchingSuspendLambda(iv, null, 12.toByte()),
                            3
                        )
                    }

                    is Failure -> {
                        while (true) {
                            val t = f.value
                            // Failure writes the same fields as the start-of-load update, but with
                            // false as the first value.
                            val cu = UiStateCopy.copyWith(
                                t as UiStateCopy,
                                false,
                                null,
                                false,
                                0L,
                                14
                            )
                            if (!f.compareAndSet(t, cu)) continue
                            break
                        }
                    }

                    else -> {
                        Unreachable.fail()
                        return null
                    }
                }
                return Unit
            }

            1 -> {
                val hp = owner as RoundController
                val c = hp.state
                // items is a collection held by the controller, so results add to whatever earlier
                // loads put there.
                val e1 = hp.items
                val rs = SuspensionState.COROUTINE_SUSPENDED
                val e2 = this.resumed

                val o2 = when {
                    e2 -> {
                        if (e2) {
                            ResultChecks.throwOnFailure(result)
                            result
                        } else {
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }

                    else -> {
                        ResultChecks.throwOnFailure(result)
                        val loader = hp.loader
                        // The position is boxed so it can be passed to the loader's execute method
                        // as an object.
                        val integerPosition = Integer(position)
                        resumed = true
                        loader.execute(this, integerPosition)
                    }
                }

                when (o2) {
                    rs -> return rs
                    else -> {}
                }

                when (o2 as ApiResult) {
                    is Success -> {
                        // On success, only the collection grows; the state flow is not written
                        // here.
                        e1.addAll((o2.value as RoundResult).items)
                    }

                    is Failure -> {
                        // On failure, the error value is stored in the controller's state.
                        val a = o2.value
                        while (true) {
                            val t = c.value
                            val cu = GameState.copyWith(
                                t as GameState,
                                false,
                                a,
                                null,
                                28
                            )
                            if (!c.compareAndSet(t, cu)) continue
                            break
                        }
                    }

                    else -> {
                        Unreachable.fail()
                        return null
                    }
                }

                // This check runs after both success and failure, so the collection is written to
                // the state and the refresh is launched whenever flag is true.
                if (flag) {
                    while (true) {
                        val t = c.value
                        val cu = GameState.copyWith(
                            t as GameState,
                            false,
                            null,
                            e1,
                            26
                        )
                        if (!c.compareAndSet(t, cu)) continue
                        break
                    }
                    // The refresh coroutine is launched only after the state write, in the
                    // controller's scope, and is not awaited.
                    CoroutineLaunchers.launch(
                        ViewModelScope.of(hp),
                        null,
                        null,
                        RoundRefreshLambda(hp, null, 7.toByte()),
                        3
                    )
                }
                return Unit
            }

            else -> {
                val tr = owner as ScoreWatcher
                val b = tr.trackerState
                val rs = SuspensionState.COROUTINE_SUSPENDED
                val e2 = this.resumed

                val o2 = when {
                    e2 -> {
                        if (e2) {
                            ResultChecks.throwOnFailure(result)
                            result
                        } else {
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }

                    else -> {
                        ResultChecks.throwOnFailure(result)
                        while (true) {
                            val t = b.value
                            val rr = TrackerState.copyWith(
                                t as TrackerState,
                                flag
                            )
                            if (!b.compareAndSet(t, rr)) continue
                            break
                        }
                        val a = tr.statsSource
                        resumed = true
                        // The statistics call may return the suspension marker; if so, the branch
                        // resumes later with the result.
                        a.service.loadStatistics(position, this)
                    }
                }

                when (o2) {
                    rs -> return rs
                    else -> {}
                }

                when (o2 as ApiResult) {
                    is Success -> {
                        val a = o2.value as StatisticsHolder
                        while (true) {
                            val t = b.value
                            val current = t as TrackerState
                            val a1 = com.appsflyer.internal.e.a()
                            // Success replaces the whole tracker state instead of copying it, with
                            // false, the loaded statistics, and the value returned by e.a().
                            val rr = TrackerState(
                                false,
                                a,
                                a1
                            )
                            if (!b.compareAndSet(t, rr)) continue
                            break
                        }
                        // refresh runs after the state write on both success and failure.
                        tr.refresh()
                    }

                    is Failure -> {
                        while (true) {
                            val t = b.value
                            // Failure keeps the other fields and only passes false to copyWith.
                            val rr = TrackerState.copyWith(
                                t as TrackerState,
                                false
                            )
                            if (!b.compareAndSet(t, rr)) continue
                            break
                        }
                        tr.refresh()
                    }

                    else -> {
                        Unreachable.fail()
                        return null
                    }
                }
                return Unit
            }
        }
    }
}
