/*
 * Runs one of several suspending calls on an ArticleViewModel, picked by caseIndex, as a
 * two-argument suspend lambda. invoke builds a fresh copy through create, keeping host and
 * caseIndex, and starts it with Unit. The first invokeSuspend pass sets started and makes the
 * call; if that call suspends, the resume re-enters invokeSuspend with the call's value in result.
 * Some cases hand that value straight back, others return Unit, one unwraps a ValueBox, and two
 * launch follow-up coroutines in the host's view-model scope depending on the outcome.
 */
package unnamed

class StoryPlayerSuspendLambda(
    val host: ArticleViewModel,
    completion: Continuation2?,
    val caseIndex: Byte,
) : SuspendLambda2(2, completion), Function2<Any?, Any?, Any?> {

    // Set once the suspending call has been started.
    var started = false

    /**
     * Ignores value and copies host and caseIndex, giving a fresh instance whose started is false.
     */
    override fun create(
        value: Any?,
        completion: Continuation2,
    ): Continuation2 =
        StoryPlayerSuspendLambda(host, completion, caseIndex)

    /**
     * scope must be a CoroutineScope2 and completion a Continuation2, or the casts throw; the
     * result is whatever the new instance's first invokeSuspend pass returns, possibly
     * COROUTINE_SUSPENDED.
     */
    override fun invoke(
        scope: Any?,
        completion: Any?,
    ): Any? = (create(scope as CoroutineScope2, completion as Continuation2) as StoryPlayerSuspendLambda).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        // Holds the call's value whether it came back directly or through a resume; case 5 stores
        // an OptionalValue in it, not a Boolean.
        val boolResult: Any?
        when (caseIndex.toInt()) {

            0 -> {
                if (!started) {
                    Results.ensureSuccess(result)
                    started = true
                    val repo = host.imageRepository
                    // repo.load either returns COROUTINE_SUSPENDED or its value at once; either
                    // way the value must be a Boolean, or the cast below throws.
                    val loaded = repo.load(this)
                    if (loaded === CoroutineSingletons2.COROUTINE_SUSPENDED)
                        return loaded
                    boolResult = loaded
                } else {
                    if (!started) {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Results.ensureSuccess(result)
                    boolResult = result
                }
                // Only a true load launches GroupLambda in the host's view-model scope; false just
                // completes with Unit.
                if (boolResult as Boolean) {
                    val scope = ViewModelScopes.scope(host)
                    val groupL = GroupLambda(host, null, 12)
                    LaunchKt.launchCoroutine(scope, null, null, groupL, 3)
                }
                return Unit
            }

            1 -> {
                if (!started) {
                    Results.ensureSuccess(result)
                    started = true
                    // Cases 1, 2, 3 and the default return the call's result unchanged, which is
                    // COROUTINE_SUSPENDED when it suspends; on resume, the resumed value is
                    // returned.
                    return host.loadResult(this)
                } else {
                    if (!started) {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Results.ensureSuccess(result)
                    return result
                }
            }

            2 -> {
                if (!started) {
                    Results.ensureSuccess(result)
                    val loader = host.resultLoader
                    started = true
                    return loader.load(this)
                } else {
                    if (!started) {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Results.ensureSuccess(result)
                    return result
                }
            }

            3 -> {
                if (!started) {
                    Results.ensureSuccess(result)
                    val loader = host.statusLoader
                    started = true
                    return loader.load(this)
                } else {
                    if (!started) {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Results.ensureSuccess(result)
                    return result
                }
            }

            4 -> {
                if (!started) {
                    Results.ensureSuccess(result)
                    started = true
                    // Cases 4, 6 and 7 wait on their call only for its completion and discard its
                    // value, finishing with Unit once it is done.
                    if (host.refresh(this) === CoroutineSingletons2.COROUTINE_SUSPENDED)
                        return CoroutineSingletons2.COROUTINE_SUSPENDED
                } else {
                    if (!started) {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Results.ensureSuccess(result)
                }
                return Unit
            }

            5 -> {
                // The state is read from the host on both passes, so on resume the host's
                // searchState at that moment is the one updated.
                val initState = host.searchState
                if (!started) {
                    Results.ensureSuccess(result)
                    started = true
                    val remote = host.remoteSource
                    // The remote load uses whatever locale LocaleProvider.current returns when the
                    // call starts.
                    val loadResult = remote.loadWith(this, LocaleProvider.current())
                    if (loadResult === CoroutineSingletons2.COROUTINE_SUSPENDED)
                        return loadResult
                    boolResult = loadResult
                } else {
                    if (!started) {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Results.ensureSuccess(result)
                    boolResult = result
                }
                val optional = boolResult as OptionalValue
                // On Success the value must be a UserDto, and its language goes into a
                // StateLanguage tagged 1; Failure stores StateLanguage(null, 3). Both outcomes
                // then launch a BackgroundTask in the host's scope.
                if (optional is Success) {
                    val userDto = optional.value as UserDto
                    val successState = StateLanguage(userDto.language, 1)
                    initState.setValue(null, successState)
                    val scope = ViewModelScopes.scope(host)
                    val sbil = BackgroundTask(host, null)
                    LaunchKt.launchCoroutine(scope, null, null, sbil, 3)
                } else {
                    // Any OptionalValue that is neither Success nor Failure ends in
                    // Unreachable.fail and a null return.
                    if (optional !is Failure) {
                        Unreachable.fail()
                        return null
                    }
                    val failureState = StateLanguage(null, 3)
                    initState.setValue(null, failureState)
                    val scope = ViewModelScopes.scope(host)
                    val sbil = BackgroundTask(host, null)
                    LaunchKt.launchCoroutine(scope, null, null, sbil, 3)
                }
                return Unit
            }

            6 -> {
                if (!started) {
                    Results.ensureSuccess(result)
                    val loader = host.refreshLoader
                    started = true
                    if (loader.load(this) === CoroutineSingletons2.COROUTINE_SUSPENDED)
                        return CoroutineSingletons2.COROUTINE_SUSPENDED
                } else {
                    if (!started) {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Results.ensureSuccess(result)
                }
                return Unit
            }

            7 -> {
                if (!started) {
                    Results.ensureSuccess(result)
                    started = true
                    if (host.sync(this) === CoroutineSingletons2.COROUTINE_SUSPENDED)
                        return CoroutineSingletons2.COROUTINE_SUSPENDED
                } else {
                    if (!started) {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Results.ensureSuccess(result)
                }
                return Unit
            }

            8 -> {
                val loaded: Any?
                if (!started) {
                    Results.ensureSuccess(result)
                    val loader = host.entryLoader
                    started = true
                    loaded = loader.load(this)
                    if (loaded === CoroutineSingletons2.COROUTINE_SUSPENDED)
                        return loaded
                } else {
                    if (!started) {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Results.ensureSuccess(result)
                    loaded = result
                }
                // A null loaded value gives null; otherwise it must be a ValueBox, and its inner
                // value is returned instead of the box.
                return (loaded as ValueBox?)?.value
            }

            else -> {
                if (!started) {
                    Results.ensureSuccess(result)
                    val loader = host.valueLoader
                    started = true
                    // Default branch for every caseIndex outside 0 to 8; it returns valueLoader's
                    // result as it is.
                    return loader.load(this)
                } else {
                    if (!started) {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Results.ensureSuccess(result)
                    return result
                }
            }
        }
    }
}
