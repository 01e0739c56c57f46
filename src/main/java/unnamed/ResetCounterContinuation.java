/*
 * Coroutine body that checks the view model's current item when resumed. It emits the current
 * position on resetEvents only if the item's type is a StoryItemAd and adCounter is 0. create and
 * invoke each build a fresh instance bound to the same view model, and invoke runs it at once with
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ResetCounterContinuation extends SuspendLambda implements Function2 {
    public final MatchesViewModel viewModel;

    public ResetCounterContinuation(MatchesViewModel viewModel, Continuation completion) {
        this.viewModel = viewModel;
        super(2, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ResetCounterContinuation(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return new ResetCounterContinuation(this.viewModel, (Continuation) p2).invokeSuspend(Unit.INSTANCE);
    }


    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result holds a failure, before any view-model state is read.
        MediaUtils.throwIfFailure(result);

        int position = this.viewModel.currentPosition();
        BlazePlayableItem blazePlayableItem = this.viewModel.currentItem();
        if ((blazePlayableItem != null ? blazePlayableItem.type : null) instanceof CaptionTrack.StoryItemAd && this.viewModel.adCounter == 0) {
            this.viewModel.resetEvents.emit(position);
        }
        return Unit.INSTANCE;
    }
}
