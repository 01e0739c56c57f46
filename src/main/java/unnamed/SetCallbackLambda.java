/*
 * A suspend lambda that records a new Subscription for the playable item as the scope holder's
 * current value, then passes the item to the callback. create builds a fresh copy bound to the
 * given continuation, and invoke runs that copy's body once with Unit. The body has no suspension
 * point and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SetCallbackLambda extends SuspendLambda2 implements Function1 {
    public final ScopeHolder owner;
    public final BlazePlayableItem item;
    public final Function1 callback;

    public SetCallbackLambda(ScopeHolder scopeHolder, BlazePlayableItem blazePlayableItem, Function1 callback, Continuation continuation) {
        super(1, continuation);
        this.owner = scopeHolder;
        this.item = blazePlayableItem;
        this.callback = callback;
    }

    @Override // unnamed.SuspendLambda2
    public final Continuation create(Continuation continuation) {
        BlazePlayableItem blazePlayableItem = this.item;
        Function1 callback = this.callback;
        return new SetCallbackLambda(this.owner, blazePlayableItem, callback, continuation);
    }

    @Override // unnamed.SuspendLambda2, kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ((SetCallbackLambda) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // unnamed.Continuation2
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The incoming result goes through MediaUtils.throwIfFailure before any state changes.
        MediaUtils.throwIfFailure(obj);
        BlazePlayableItem blazePlayableItem = this.item;
        ScopeHolder.Scope.Subscription subscription = new ScopeHolder.Scope.Subscription(blazePlayableItem);
        // current is set before the callback runs, so the callback already sees the new
        // subscription.
        this.owner.current = subscription;
        this.callback.invoke(blazePlayableItem);
        return Unit.INSTANCE;
    }
}
