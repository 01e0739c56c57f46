/*
 * Two-argument suspend lambda that calls repository.dispatch with item once and completes with
 * Unit. invoke clones it through create and starts the clone, so each call gets its own started
 * state.
 */
package unnamed

class CoroutineCallLambda(
    val repository: StoryRepository,
    val item: StoryAction,
    completion: Continuation2?,
    val caseIndex: Byte,
) : SuspendLambda2(2, completion), Function2<Any?, Any?, Any?> {

    var started = false

    override fun create(value: Any?, completion: Continuation2): Continuation2 {
        return CoroutineCallLambda(repository, item, completion, caseIndex)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as CoroutineScope2, p2 as Continuation2) as CoroutineCallLambda).invokeSuspend(Unit)

    /**
     * The first pass sets started before dispatching, so a resume after suspension skips the
     * dispatch and only checks the result; any value dispatch returns without suspending is
     * dropped.
     */
    override fun invokeSuspend(`$result`: Any?): Any? {
        if (!started) {
            Results.ensureSuccess(`$result`)
            started = true
            val r = repository.dispatch(item, this)
            if (r === CoroutineSingletons2.COROUTINE_SUSPENDED) return CoroutineSingletons2.COROUTINE_SUSPENDED
        } else {
            if (!started) {
                Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            Results.ensureSuccess(`$result`)
        }
        return Unit
    }
}
