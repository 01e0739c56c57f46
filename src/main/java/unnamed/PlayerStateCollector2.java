/*
 * Coroutine body that reacts to each emitted ExternalContentToShow by showing it in the fragment,
 * against the item the view model currently reports. create builds a fresh instance for the same
 * fragment and stores the emitted value in content. invoke then runs invokeSuspend once, and that
 * call completes without suspending.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlayerStateCollector2 extends SuspendLambda2 implements Function2 {
    public Object content;
    public final com.ixsafen.blazesdk.features.videos.players.ui.a fragment;

    public PlayerStateCollector2(com.ixsafen.blazesdk.features.videos.players.ui.a fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PlayerStateCollector2 playerFragment$observeViewModel$1 = new PlayerStateCollector2(this.fragment, continuation);
        playerFragment$observeViewModel$1.content = obj;
        return playerFragment$observeViewModel$1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PlayerStateCollector2) create((ExternalContentToShow) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result carries a failure, before the stored value is read.
        MediaUtils.throwIfFailure(obj);
        ExternalContentToShow externalContentToShow = (ExternalContentToShow) this.content;
        int i = com.ixsafen.blazesdk.features.videos.players.ui.a.s0;
        BasePlayerFragment playerFragment = this.fragment;
        PlayableItem playableItem = ((PlayerViewModel) playerFragment.getViewModel()).getCurrentItem();
        // If the view model has no current item, nothing is shown and the body still returns Unit.
        if (playableItem == null) {
            return Unit.INSTANCE;
        }
        playerFragment.showExternalContent(playableItem, externalContentToShow);
        return Unit.INSTANCE;
    }
}
