/*
 * Suspending block that waits for the shared UiState's delayMillis, then sets its item state to
 * Active(false) when the toggle state is enabled and to Inactive(true) otherwise. invoke builds a
 * fresh copy with the same state and runs it, and wasCalledBefore tells a resumed call to skip the
 * delay and go straight to the update.
 */
package unnamed

/**
 * Waits for the state's delay, then sets its item state from the current toggle state.
 */
class DelayedStateUpdate(val self: UiState, completion: CoroutineContinuation?) : SuspendLambdaBase(1, completion), (Any?) -> Any? {

    var wasCalledBefore = false

    override fun create(completion: CoroutineContinuation?): CoroutineContinuation = DelayedStateUpdate(self, completion)

    override fun invoke(completion: Any?): Any? =
        DelayedStateUpdate(self, completion as CoroutineContinuation?).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspensionState.COROUTINE_SUSPENDED
        val calledBefore = wasCalledBefore
        val state = self
        if (calledBefore) {
            if (!calledBefore) {
                Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val delayMillis = state.delayMillis
            // Set before delay is called, so a resume after suspension takes the first branch
            // instead of waiting again.
            wasCalledBefore = true
            if (SharedUtils.delay(delayMillis, this) === suspended) {
                return suspended
            }
        }

        state.setState(
            if ((state.toggleState.value as ToggleState).enabled) UiState.ItemState.Active(false)
            else UiState.ItemState.Inactive(true)
        )

        return Unit
    }
}
