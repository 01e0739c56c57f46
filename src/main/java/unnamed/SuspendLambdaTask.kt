package unnamed

import kotlinx.coroutines.CoroutineScope

// Runs [block] on a k28 built from [state] and the scope's coroutine context.
fun SuspendLambdaTask(
    state: ry6,
    block: suspend k28.() -> Unit
): suspend CoroutineScope.() -> Unit = {
    block(
        k28(state, this.coroutineContext)
    )
}
