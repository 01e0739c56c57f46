/*
 * Three-argument suspend lambda that tells whether a subscriber set is non-empty and a state
 * compares at or above PlayerState.STARTED. invoke makes a fresh instance for every call, stores
 * the set and the state in its fields and runs invokeSuspend at once. invokeSuspend first passes
 * the incoming result to ResultChecks.throwIfFailure, then returns the Boolean without suspending.
 * An empty set gives false whatever the state.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

import kotlin.Unit;

public final class StartedSubscriptionCheck extends SuspendBlock implements ComposableFunction3 {
    public Set subscribers;

    public PlayerState minState;

    public StartedSubscriptionCheck(ContinuationHandle continuation) {
        super(3, continuation);
    }

    @Override
    public final Object invoke(Object subscribersArg, Object stateArg, Object continuationArg) {
        StartedSubscriptionCheck startedSubscriptionCheck = new StartedSubscriptionCheck((ContinuationHandle) continuationArg);
        startedSubscriptionCheck.subscribers = (Set) subscribersArg;
        startedSubscriptionCheck.minState = (PlayerState) stateArg;
        return startedSubscriptionCheck.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SuspendMarker suspendMarker = SuspendMarker.COROUTINE_SUSPENDED;
        ResultChecks.throwIfFailure(result);
        Collection subscribers = this.subscribers;
        return !subscribers.isEmpty() && this.minState.compareTo(PlayerState.STARTED) >= 0;
    }
}
