/*
 * Runs one loader of a DataViewModel as a coroutine and writes what it yields into a job holder's
 * value. The index picks the loader: 0 selects primaryLoader and anything else selects
 * secondaryLoader. create and invoke copy that choice into a new instance. invokeSuspend suspends
 * on the load, and on resume it takes the loaded value from result and stores it in the saved
 * holder.
 */
package unnamed

/**
 * Loads a value from one of the [startCommand] loaders, chosen by [index], and stores it in [target].
 */
class FetchAndStoreLambda(
    val target: CoroutineJobHolder,
    val startCommand: DataViewModel,
    completion: CoroutineContinuation?,
    val index: Byte,
) : SuspendLambda2(2, completion), (Any?, Any?) -> Any? {
    /**
     * Keeps the holder across the suspension so that the resume pass writes to the same object.
     */
    var savedTarget: CoroutineJobHolder? = null
    var hasStarted: Boolean = false

    /**
     * Any index other than 0 is rebuilt as 1, which still selects secondaryLoader.
     */
    override fun create(value: Any?, completion: CoroutineContinuation): CoroutineContinuation =
        when (index.toInt()) {
            0 -> FetchAndStoreLambda(target, startCommand, completion, 0)
            else -> FetchAndStoreLambda(target, startCommand, completion, 1)
        }

    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(scope as CoroutineScope, completion as CoroutineContinuation) as FetchAndStoreLambda)
            .invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        var holder = target
        var uiState = result
        val started = hasStarted
        if (started) {
            if (!started) {
                throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            holder = savedTarget!!
            result.throwIfFailure()
        } else {
            result.throwIfFailure()
            val source = when (index.toInt()) {
                0 -> startCommand.primaryLoader
                else -> startCommand.secondaryLoader
            }
            savedTarget = holder
            hasStarted = true
            uiState = source.load(this)
            if (uiState == suspended) {
                return suspended
            }
        }
        // After a direct return, uiState is the loaded value. After a resume, it is the result
        // passed to invokeSuspend.
        holder.value = uiState
        return Unit
    }
}
