/*
 * A coroutine body that asks a videos poller to refresh. It does so only when the poller has
 * tracked items, its lifecycle state is at least STARTED, and enough time has passed since the
 * last request. The time check and the timestamp update happen together under the poller's lock,
 * and the refresh signal is sent on the poller's channel after the lock is released.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThrottledEmitter
extends SuspendLambda2
implements Function2 {
    public final VideosPoller owner;

    public ThrottledEmitter(VideosPoller videosPoller, Continuation continuation) {
        super(2, continuation);
        owner = videosPoller;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new ThrottledEmitter(owner, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        CoroutineScope2 scope = (CoroutineScope2) object;
        Continuation continuation = (Continuation) object2;
        // Each invocation builds a fresh instance bound to the same poller, so no run state
        // carries over between runs.
        return new ThrottledEmitter(owner, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result carries a failure, before any poller state is read.
        MediaUtils.throwIfFailure(object);
        VideosPoller poller = this.owner;
        Collection items = (Set) poller.stateFlow.getValue();
        LifecycleState lifecycleState = (LifecycleState) poller.dispatcher.getValue();
        // With no items, or a lifecycle below STARTED, nothing is recorded or sent.
        if (!items.isEmpty() && lifecycleState.compareTo(LifecycleState.STARTED) >= 0) {
            VideosPoller lockedPoller = this.owner;
            Unit result;
            synchronized (lockedPoller.lock) {
                long now = ((Number) lockedPoller.clock.invoke()).longValue();
                // A null last time means no earlier request, so the first eligible run always
                // sends. For example, with intervalMs 5000 and last 1000, now 4000 is skipped,
                // while now 7000 records 7000 and sends.
                Long last = lockedPoller.lastRequestTime;
                // Skip the refresh while the minimum interval has not passed yet.
                if (last != null && now - last < lockedPoller.intervalMs) {
                    return Unit.INSTANCE;
                }
                lockedPoller.lastRequestTime = Long.valueOf(now);
                result = Unit.INSTANCE;
            }
            // Sent outside the synchronized block, so the lock is held only for the time check and
            // the update.
            this.owner.refreshChannel.trySend(result);
            return result;
        }
        return Unit.INSTANCE;
    }
}
