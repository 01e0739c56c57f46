/*
 * Runs as a suspendable block that waits the given delay and then makes the view clickable. The
 * started flag records that the delay was already requested, so a resumed call skips straight to
 * enabling the view instead of delaying again.
 */
package unnamed

import android.view.View

class EnableClickableAfterDelay(
    val delayMillis: Long,
    val view: View,
    continuation: TaskContinuation
) : SuspendBlock(2, continuation), Function2<TaskScope, TaskContinuation, Any?> {

    var started: Boolean = false

    override fun create(value: Any?, completion: TaskContinuation): TaskContinuation {
        return EnableClickableAfterDelay(delayMillis, view, completion)
    }

    override fun invoke(scope: TaskScope, completion: TaskContinuation): Any? {
        return EnableClickableAfterDelay(delayMillis, view, completion).invokeSuspend(Unit)
    }

    override fun invokeSuspend(o: Any?): Any? {
        val suspendReturn = SuspensionState.COROUTINE_SUSPENDED
        val started = this.started

        if (started) {
            if (!started) {
                StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultUtil.throwOnFailure(o)
        } else {
            ResultUtil.throwOnFailure(o)

            this.started = true
            // If the delay suspends, the marker is returned and this method runs again on
            // resumption with started set, reaching setClickable then.
            val j = DelayUtil.delay(delayMillis, this)
            if (j === suspendReturn) return suspendReturn
        }

        view.setClickable(true)
        return Unit
    }

}
