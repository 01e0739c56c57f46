/*
 * Builds an ordinal-indexed table once, giving LIVE case 1, UPCOMING 2 and ENDED 3, the same
 * numbering as the player's status table.
 */
package com.ixsafen.blazesdk.style.widgets;

import com.ixsafen.blazesdk.features.shared.models.ui_shared.BlazeLiveStreamStatus;

// Maps enum ordinals to switch case indices.
public abstract class WidgetStreamStatusLiveFirstMap {
    public static final int[] $SwitchMap$com$blaze$blazesdk$features$shared$models$ui_shared$BlazeLiveStreamStatus;

    static {
        // Unassigned slots remain 0, so a constant other than the three below maps to 0.
        int[] map = new int[BlazeLiveStreamStatus.values().length];
        // A NoSuchFieldError for one constant is swallowed, so the other two still get their
        // numbers.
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
