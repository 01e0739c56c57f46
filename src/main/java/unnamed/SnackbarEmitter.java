/*
 * Flow collector that passes a List built from each emitted string, together with the fragment's
 * activity, to MessagePresenter.show.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;

public final class SnackbarEmitter implements FlowCollector {
    public final com.ixsafen.blazesdk.features.videos.players.ui.a fragment;

    public SnackbarEmitter(com.ixsafen.blazesdk.features.videos.players.ui.a fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object value, SuspendContinuation continuation) {
        String s = (String)value;
        MessagePresenter presenter = MessagePresenter.INSTANCE;
        List messages = kotlin.collections.a.c(s);
        int flag = com.ixsafen.blazesdk.features.videos.players.ui.a.s0;
        MessagePresenter.show(messages, this.fragment.getActivity());
        // Returning Unit right away means emit finishes without suspending.
        return Unit.INSTANCE;
    }
}
