/*
 * Kotlin coroutine continuation for VideoPagerAdapter.bindEdgeState. On resume it stores the
 * result, flags label and calls bindEdgeState again with placeholder arguments and itself, so the
 * function continues from its saved state.
 */
package unnamed;

import com.ixsafen.blazesdk.features.shared.models.ui_shared.BlazeLiveStreamEdgeState;

public final class EdgeStateContinuation extends Continuation2 {
    public BlazeLiveStreamEdgeState edgeState;
    public Object result;
    public int label;
    public final VideoPagerAdapter this$0;

    public EdgeStateContinuation(VideoPagerAdapter videoPagerAdapter, Continuation2 continuation2) {
        super(continuation2);
        this.this$0 = videoPagerAdapter;
    }

    @Override // unnamed.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this frame as being resumed rather than started fresh.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.bindEdgeState(0, null, this);
    }
}
