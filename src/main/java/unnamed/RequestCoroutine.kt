/*
 * Runs a suspendable request for FavouriteTeamViewModel and folds its outcome into the view
 * model's teamsState flow. Kind 0 sends the request through teamsRepository and any other kind
 * through teamMapper; otherwise the two branches are identical. invoke creates a fresh instance
 * and starts invokeSuspend. That first run marks the state as loading, sets started, and issues
 * the request. If the request suspends, invokeSuspend is called again later with the result, and
 * the started flag routes it straight to result handling. Success merges the new page and token
 * into the state, and failure stores the error.
 */
package unnamed

import kotlin.Unit
import kotlin.jvm.functions.Function2

/**
 * The arity of 2 matches invoke's two arguments, a scope and a continuation.
 */
class RequestCoroutine(
    private val owner: FavouriteTeamViewModel,
    private val key: String,
    private val payload: PaginationToken,
    completion: TaskContinuation?,
    private val kind: Byte
) : SuspendTask(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * False on every fresh instance and set true just before the request, so it tells a first run
     * apart from a resumption.
     */
    private var started = false

    /**
     * Copies owner, key and payload into a new instance bound to the given completion. Any kind
     * other than 0 is normalised to 1.
     */
    override fun create(o: Any?, completion: TaskContinuation?): TaskContinuation {
        val kind = this.kind
        val payload = this.payload

        return when (kind.toInt()) {
            0 -> RequestCoroutine(owner, key, payload, completion, 0)
            else -> RequestCoroutine(owner, key, payload, completion, 1)
        }
    }

    /**
     * Each call builds a new instance through create, so started is never shared between launches.
     */
    override fun invoke(qs: Any?, tq: Any?): Any? {
        val kind = this.kind
        val scope = qs as TaskScope?
        val continuation = tq as TaskContinuation?
        return when (kind.toInt()) {
            0 -> (create(scope, continuation) as RequestCoroutine).invokeSuspend(Unit)
            else -> (create(scope, continuation) as RequestCoroutine).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val kind = this.kind
        val payload = this.payload
        val key = this.key
        val owner = this.owner

        // A kind of 0 picks teamsRepository and any other value picks teamMapper.
        return when (kind.toInt()) {
            0 -> {
                val rs = SuspensionState.COROUTINE_SUSPENDED
                val e = this.started
                var outcome = result

                when {
                    e -> {
                        if (e) {
                            // Rethrows if the resumed result carries a failure, so only a
                            // successful outcome reaches the ApiResult handling below.
                            ResultChecks.throwOnFailure(outcome)
                        } else {
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }

                    else -> {
                        // A failure passed in on the first run aborts before the state is touched
                        // or a request is made.
                        ResultChecks.throwOnFailure(outcome)
                        val e1 = owner.teamsState
                        // A compare-and-set retry loop. If another writer changed the state
                        // between the read and the write, the update is rebuilt from the fresh
                        // value and tried again.
                        while (true) {
                            val t = e1.value
                            val fv = FavTeamState.copyWith(
                                t as FavTeamState,
                                true,
                                null,
                                null,
                                null,
                                29
                            )
                            if (!e1.compareAndSet(t, fv)) continue
                            break
                        }
                        val b = owner.teamsRepository
                        val d1 = Request(key, payload)
                        // Set before execute, because a suspension returns at once and the later
                        // resumption must take the first branch.
                        started = true
                        outcome = b.execute(this, d1)
                        // Returning the suspension marker hands control back to the caller. The
                        // real outcome arrives through a later invokeSuspend call.
                        if (outcome === rs) {
                            return rs
                        }
                    }
                }

                // An outcome that is not an ApiResult throws a cast exception.
                when (val cu = outcome as ApiResult) {
                    is Success -> {
                        val a = cu.value as ImagesResponse
                        val e1 = owner.teamsState
                        while (true) {
                            val t = e1.value
                            val tl = owner.teamsState.value as FavTeamState
                            val tl2 = tl.items
                            val fv = FavTeamState.copyWith(
                                t as FavTeamState,
                                false,
                                a.result + tl2,
                                a.previousToken,
                                null,
                                16
                            )
                            if (!e1.compareAndSet(t, fv)) continue
                            break
                        }
                    }

                    is Failure -> {
                        // The failure's value is stored in the state, and the loading flag is
                        // cleared.
                        val a = cu.value
                        val e1 = owner.teamsState
                        while (true) {
                            val t = e1.value
                            val fv = FavTeamState.copyWith(
                                t as FavTeamState,
                                false,
                                null,
                                null,
                                a,
                                4
                            )
                            if (!e1.compareAndSet(t, fv)) continue
                            break
                        }
                    }

                    else -> {
                        // Reached only by an ApiResult that is neither Success nor Failure.
                        Unreachable.fail()
                        return null
                    }
                }
                return Unit
            }

            else -> {
                val rs = SuspensionState.COROUTINE_SUSPENDED
                val e = this.started
                var outcome = result

                when {
                    e -> {
                        if (e) {
                            ResultChecks.throwOnFailure(outcome)
                        } else {
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }

                    else -> {
                        ResultChecks.throwOnFailure(outcome)
                        val e1 = owner.teamsState
                        while (true) {
                            val t = e1.value
                            val fv = FavTeamState.copyWith(
                                t as FavTeamState,
                                true,
                                null,
                                null,
                                null,
                                29
                            )
                            if (!e1.compareAndSet(t, fv)) continue
                            break
                        }
                        // The only difference from kind 0 is this source of the request; state
                        // handling matches line for line.
                        val c = owner.teamMapper
                        val d1 = Request(key, payload)
                        started = true
                        outcome = c.execute(this, d1)
                        if (outcome === rs) {
                            return rs
                        }
                    }
                }

                // Result handling is the same as in kind 0: success prepends the page and stores
                // the token, and failure stores the error.
                when (val cu = outcome as ApiResult) {
                    is Success -> {
                        val a = cu.value as ImagesResponse
                        val e1 = owner.teamsState
                        while (true) {
                            val t = e1.value
                            val tl = owner.teamsState.value as FavTeamState
                            val tl2 = tl.items
                            val fv = FavTeamState.copyWith(
                                t as FavTeamState,
                                false,
                                a.result + tl2,
                                a.previousToken,
                                null,
                                16
                            )
                            if (!e1.compareAndSet(t, fv)) continue
                            break
                        }
                    }

                    is Failure -> {
                        val a = cu.value
                        val e1 = owner.teamsState
                        while (true) {
                            val t = e1.value
                            val fv = FavTeamState.copyWith(
                                t as FavTeamState,
                                false,
                                null,
                                null,
                                a,
                                4
                            )
                            if (!e1.compareAndSet(t, fv)) continue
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
        }
    }
}
