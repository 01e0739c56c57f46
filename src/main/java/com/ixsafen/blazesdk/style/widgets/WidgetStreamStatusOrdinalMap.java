/*
 * Builds an ordinal-indexed case table for live-stream status with UPCOMING first: UPCOMING 1,
 * LIVE 2, ENDED 3, unlike the widget table that numbers LIVE first.
 */
package com.ixsafen.blazesdk.style.widgets;

import com.ixsafen.blazesdk.features.shared.models.ui_shared.BlazeLiveStreamStatus;

// Maps enum ordinals to switch case indices.
public abstract class WidgetStreamStatusOrdinalMap {
    public static final int[] $SwitchMap$com$blaze$blazesdk$features$shared$models$ui_shared$BlazeLiveStreamStatus;

    static {
        // Case numbers come from the assignment order below, not from the ordinals, so
        // map[UPCOMING.ordinal()] is 1 wherever UPCOMING sits in the enum.
        int[] map = new int[BlazeLiveStreamStatus.values().length];
        try {
            map[BlazeLiveStreamStatus.UPCOMING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[BlazeLiveStreamStatus.LIVE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[BlazeLiveStreamStatus.ENDED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$blaze$blazesdk$features$shared$models$ui_shared$BlazeLiveStreamStatus = map;
    }
}
