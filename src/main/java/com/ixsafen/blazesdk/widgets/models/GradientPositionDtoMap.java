/*
 * Builds, once at class initialization, a table from gradient-position DTO ordinal to case number:
 * TOP 1, CENTER 2, BOTTOM 3. Code can then branch on that number.
 */
package com.ixsafen.blazesdk.widgets.models;

// Maps enum ordinals to switch case indices.
public abstract class GradientPositionDtoMap {
    public static final int[] $SwitchMap$com$blaze$blazesdk$widgets$models$WidgetItemImageGradientOverlayStyleRemoteDto$BlazeGradientPositionDto;

    static {
        // There is one slot per position constant, and any constant not assigned below keeps 0,
        // which no case uses.
        int[] map = new int[WidgetItemImageGradientOverlayStyleRemoteDto.BlazeGradientPositionDto.values().length];
        // Each store is guarded on its own, so a constant absent at run time leaves only its slot
        // at 0.
        try {
            map[WidgetItemImageGradientOverlayStyleRemoteDto.BlazeGradientPositionDto.TOP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[WidgetItemImageGradientOverlayStyleRemoteDto.BlazeGradientPositionDto.CENTER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[WidgetItemImageGradientOverlayStyleRemoteDto.BlazeGradientPositionDto.BOTTOM.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$blaze$blazesdk$widgets$models$WidgetItemImageGradientOverlayStyleRemoteDto$BlazeGradientPositionDto = map;
    }
}
