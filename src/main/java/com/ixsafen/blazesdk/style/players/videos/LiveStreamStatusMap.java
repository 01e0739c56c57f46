/*
 * Gives each live-stream status a case number indexed by its ordinal: LIVE 1, UPCOMING 2, ENDED 3;
 * the table is built once during static initialization.
 */
package com.ixsafen.blazesdk.style.players.videos;

import com.ixsafen.blazesdk.features.shared.models.ui_shared.BlazeLiveStreamStatus;

// Maps enum ordinals to switch case indices.
public abstract class LiveStreamStatusMap {
    public static final int[] $SwitchMap$com$blaze$blazesdk$features$shared$models$ui_shared$BlazeLiveStreamStatus;

    static {
        // Length equals the number of status constants, so any status not assigned below reads 0.
        int[] map = new int[BlazeLiveStreamStatus.values().length];
        // Separate try blocks let the remaining entries be filled if one constant cannot be
        // resolved.
        try {
            map[BlazeLiveStreamStatus.LIVE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[BlazeLiveStreamStatus.UPCOMING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[BlazeLiveStreamStatus.ENDED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$blaze$blazesdk$features$shared$models$ui_shared$BlazeLiveStreamStatus = map;
    }
}
