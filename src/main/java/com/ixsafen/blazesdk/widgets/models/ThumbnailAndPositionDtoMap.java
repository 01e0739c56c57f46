/*
 * Builds two ordinal-indexed case tables at class initialization, one for thumbnail-type DTOs and
 * one for widget-position DTOs. Each table is sized to its enum's constant count, and slots for
 * constants not assigned stay 0. Both fields are set in the same static block, so both are filled
 * once the class has loaded.
 */
package com.ixsafen.blazesdk.widgets.models;

// Maps enum ordinals to switch case indices.
public abstract class ThumbnailAndPositionDtoMap {
    public static final int[] $SwitchMap$com$blaze$blazesdk$widgets$models$WidgetItemImageStyleRemoteDto$BlazeThumbnailTypeDto;
    public static final int[] $SwitchMap$com$blaze$blazesdk$widgets$models$WidgetItemImageStyleRemoteDto$BlazeWidgetPositionDto;

    static {
        // Thumbnail types are numbered 1 to 3 in the order SQUARE_ICON, VERTICAL_TWO_BY_THREE,
        // CUSTOM.
        int[] thumbnailTypeMap = new int[WidgetItemImageStyleRemoteDto.BlazeThumbnailTypeDto.values().length];
        // A NoSuchFieldError from one constant is caught and ignored, leaving that slot 0 while
        // the rest are still filled.
        try {
            thumbnailTypeMap[WidgetItemImageStyleRemoteDto.BlazeThumbnailTypeDto.SQUARE_ICON.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            thumbnailTypeMap[WidgetItemImageStyleRemoteDto.BlazeThumbnailTypeDto.VERTICAL_TWO_BY_THREE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            thumbnailTypeMap[WidgetItemImageStyleRemoteDto.BlazeThumbnailTypeDto.CUSTOM.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$blaze$blazesdk$widgets$models$WidgetItemImageStyleRemoteDto$BlazeThumbnailTypeDto = thumbnailTypeMap;
        // Positions are numbered over a three-by-three grid read row by row: top row 1 to 3,
        // center row 4 to 6, bottom row 7 to 9, each row going start, center, end.
        int[] positionMap = new int[WidgetItemImageStyleRemoteDto.BlazeWidgetPositionDto.values().length];
        try {
            positionMap[WidgetItemImageStyleRemoteDto.BlazeWidgetPositionDto.TOP_START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            positionMap[WidgetItemImageStyleRemoteDto.BlazeWidgetPositionDto.TOP_CENTER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            positionMap[WidgetItemImageStyleRemoteDto.BlazeWidgetPositionDto.TOP_END.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            positionMap[WidgetItemImageStyleRemoteDto.BlazeWidgetPositionDto.CENTER_START.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            // With rows and columns counted from 0, the number is 3 times row plus column plus 1;
            // CENTER is row 1, column 1, so 3 + 1 + 1 = 5.
            positionMap[WidgetItemImageStyleRemoteDto.BlazeWidgetPositionDto.CENTER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            positionMap[WidgetItemImageStyleRemoteDto.BlazeWidgetPositionDto.CENTER_END.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            positionMap[WidgetItemImageStyleRemoteDto.BlazeWidgetPositionDto.BOTTOM_START.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            positionMap[WidgetItemImageStyleRemoteDto.BlazeWidgetPositionDto.BOTTOM_CENTER.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            // BOTTOM_END is row 2, column 2, giving 6 + 2 + 1 = 9, the largest case number in this
            // table.
            positionMap[WidgetItemImageStyleRemoteDto.BlazeWidgetPositionDto.BOTTOM_END.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        // The field is set only after all nine slots have been written.
        $SwitchMap$com$blaze$blazesdk$widgets$models$WidgetItemImageStyleRemoteDto$BlazeWidgetPositionDto = positionMap;
    }
}
