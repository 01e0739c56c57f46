/*
 * Builds five static int tables when the class loads, one for each enum. Each table is indexed by
 * a constant's ordinal and holds a case number that counts up from 1 in the order written here.
 * Slots for constants that are not listed stay 0. Each write sits in its own try block catching
 * NoSuchFieldError. If a constant is missing from the enum at run time, only its slot stays 0 and
 * the rest of the table still fills.
 */
package unnamed;

import com.ixsafen.blazesdk.style.players.BlazeTextCase;
import com.ixsafen.blazesdk.style.players.stories.BlazeStoryPlayerCtaIconStyle;
import com.ixsafen.blazesdk.style.shared.models.BlazeObjectXPosition;
import com.ixsafen.blazesdk.style.shared.models.BlazeObjectYPosition;

public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$unnamed$PlayerKind;
    public static final int[] $SwitchMap$com$blaze$blazesdk$style$shared$models$BlazeObjectYPosition;
    public static final int[] $SwitchMap$com$blaze$blazesdk$style$players$stories$BlazeStoryPlayerCtaIconStyle$BlazeIconPositioning;
    public static final int[] $SwitchMap$unnamed$DisplayKind;
    public static final int[] $SwitchMap$com$blaze$blazesdk$style$players$BlazeTextCase;

    static {
        // Sized by PlayerKind's constant count, but slots 0 and 1 are written by fixed index
        // rather than by ordinal lookup.
        int[] playerKindMap = new int[PlayerKind.values().length];
        try {
            playerKindMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            PlayerKind player = PlayerKind.PLAYER;
            playerKindMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        // Seven horizontal positions get cases 1 to 7 at whatever ordinal each has: for example,
        // CENTER_X gets 3 and CENTER_TO_END gets 7.
        int[] xPositionMap = new int[BlazeObjectXPosition.values().length];
        try {
            xPositionMap[BlazeObjectXPosition.START_TO_START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            xPositionMap[BlazeObjectXPosition.END_TO_END.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            xPositionMap[BlazeObjectXPosition.CENTER_X.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            xPositionMap[BlazeObjectXPosition.START_TO_END.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            xPositionMap[BlazeObjectXPosition.END_TO_START.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            xPositionMap[BlazeObjectXPosition.CENTER_TO_START.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            xPositionMap[BlazeObjectXPosition.CENTER_TO_END.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        // The player-kind field holds the horizontal position table.
        $SwitchMap$unnamed$PlayerKind = xPositionMap;
        // The vertical table runs in the same order as the horizontal one, from TOP_TO_TOP as 1
        // through CENTER_TO_BOTTOM as 7.
        int[] yPositionMap = new int[BlazeObjectYPosition.values().length];
        try {
            yPositionMap[BlazeObjectYPosition.TOP_TO_TOP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            yPositionMap[BlazeObjectYPosition.BOTTOM_TO_BOTTOM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            yPositionMap[BlazeObjectYPosition.CENTER_Y.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            yPositionMap[BlazeObjectYPosition.TOP_TO_BOTTOM.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            yPositionMap[BlazeObjectYPosition.BOTTOM_TO_TOP.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            yPositionMap[BlazeObjectYPosition.CENTER_TO_TOP.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            yPositionMap[BlazeObjectYPosition.CENTER_TO_BOTTOM.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$blaze$blazesdk$style$shared$models$BlazeObjectYPosition = yPositionMap;
        // Only START is given a case (1), so every other positioning constant keeps 0.
        int[] iconPositioningMap = new int[BlazeStoryPlayerCtaIconStyle.BlazeIconPositioning.values().length];
        try {
            iconPositioningMap[BlazeStoryPlayerCtaIconStyle.BlazeIconPositioning.START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$blaze$blazesdk$style$players$stories$BlazeStoryPlayerCtaIconStyle$BlazeIconPositioning = iconPositioningMap;
        // Only slot 0 is set to 1, by fixed index, and any further DisplayKind slots stay 0.
        int[] displayKindMap = new int[DisplayKind.values().length];
        try {
            displayKindMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$DisplayKind = displayKindMap;
        // LOWERCASE maps to 1 and UPPERCASE to 2, and any other text-case constant stays 0.
        int[] textCaseMap = new int[BlazeTextCase.values().length];
        try {
            textCaseMap[BlazeTextCase.LOWERCASE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            textCaseMap[BlazeTextCase.UPPERCASE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$blaze$blazesdk$style$players$BlazeTextCase = textCaseMap;
    }
}
