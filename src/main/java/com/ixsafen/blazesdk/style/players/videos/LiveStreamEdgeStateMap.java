/*
 * Gives each live-stream edge state a case number indexed by its ordinal, so code can branch on
 * the array entry: AT_LIVE_EDGE gives 1, BEHIND_LIVE gives 2.
 */
package com.ixsafen.blazesdk.style.players.videos;

import com.ixsafen.blazesdk.features.shared.models.ui_shared.BlazeLiveStreamEdgeState;

// Maps enum ordinals to switch case indices.
public abstract class LiveStreamEdgeStateMap {
    public static final int[] $SwitchMap$com$blaze$blazesdk$features$shared$models$ui_shared$BlazeLiveStreamEdgeState;

    static {
        // Sized to the enum's constant count; any constant not set below stays 0.
        int[] map = new int[BlazeLiveStreamEdgeState.values().length];
        // Each store has its own try, so a constant missing at run time leaves only its slot at 0
        // and the rest still load.
        try {
            map[BlazeLiveStreamEdgeState.AT_LIVE_EDGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[BlazeLiveStreamEdgeState.BEHIND_LIVE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$blaze$blazesdk$features$shared$models$ui_shared$BlazeLiveStreamEdgeState = map;
    }
}
