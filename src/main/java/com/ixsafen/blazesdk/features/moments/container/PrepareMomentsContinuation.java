/*
 * Holds the suspended state of a BlazeMomentsPlayerContainer.Companion internalPrepareMoments
 * call. On resume it records the result, sets the sign bit of state and calls
 * internalPrepareMoments again with this object.
 */
package com.ixsafen.blazesdk.features.moments.container;

import com.ixsafen.blazesdk.style.players.moments.BlazeMomentsPlayerStyle;

import unnamed.tq1;
import unnamed.vq1;

public final class PrepareMomentsContinuation extends vq1 {

    public final BlazeMomentsPlayerContainer.Companion companion;
    public int state;
    public Object result;
    public Object contextRef;
    public Object viewModel;
    public Object lifecycleOwner;
    public Object momentsList;
    public BlazeMomentsPlayerStyle playerStyle;
    public boolean hasCache;
    public boolean isLoaded;

    public PrepareMomentsContinuation(BlazeMomentsPlayerContainer.Companion companion, tq1 continuation) {
        super(continuation);
        this.companion = companion;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit changes and the low 31 bits of state are kept, so 2 becomes
        // -2147483646.
        this.state |= Integer.MIN_VALUE;
        return this.companion.internalPrepareMoments(null, null, null, false, false, null, this);
    }
}
