/*
 * Renders a competition block from a composer and an integer of flags. When impl.R, called with
 * the flags' low bit and a test on the two low bits, returns true, it reads the palette's text
 * color and an emphasized copy of the small body style from the composer. It then passes them to
 * CompetitionBlock.render with both booleans. Otherwise it calls impl.U and draws nothing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeRenderAction implements Function2 {
    public final boolean hasOverlay;
    public final boolean hasBorder;

    public ComposeRenderAction(boolean hasOverlay, boolean hasBorder) {
        this.hasOverlay = hasOverlay;
        this.hasBorder = hasBorder;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        wg1 composer = (wg1) arg0;
        int intValue = ((Integer) arg1).intValue();
        // Only the value 2 in the two low bits gives false. For example, flags 6 (binary 110) give
        // false, while flags 5 (binary 101) give true.
        boolean needsRecompose = (intValue & 3) != 2;
        int index = intValue & 1;
        fx3 impl = (fx3) composer;
        if (impl.R(index, needsRecompose)) {
            long color = ((ColorPalette) impl.j(LocalColors.local)).textColor;
            TextStyle3 textStyle = TextStyle3.copyWith(((Typography2) impl.j(LocalTypography.local)).bodySmall, 0L, 0L, FontWeight2.emphasized, null, 0L, 0L, null, 16777211);
            // render receives the inverse of hasOverlay, so an overlay-enabled action passes false
            // here.
            boolean noOverlay = !hasOverlay;
            CompetitionBlock.render(hasBorder, textStyle, color, noOverlay, impl, 0, 0);
        } else {
            impl.U();
        }
        return Unit.INSTANCE;
    }
}
