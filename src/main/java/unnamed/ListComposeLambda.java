/*
 * Replays a composable item-list call with fixed captured arguments. invoke ignores the incoming
 * flags and calls AwaitUtils.itemList with the stored matches, style, click handler, colors,
 * shape, text style and padding.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListComposeLambda implements Function2 {
    public final Selection2 style;
    public final long color2;
    public final long color3;
    public final long contentColor;
    public final TextStyle3 textStyle;
    public final PaddingSpec padding;
    public final int maxLines;
    public final short flagBits;
    public final List matches;
    public final Function1 onClick;
    public final long color1;
    public final ShapeSpec shape;

    public ListComposeLambda(List matches, Selection2 style, Function1 onClick, long color1, long color2, long color3, long contentColor, ShapeSpec shape, TextStyle3 textStyle, PaddingSpec padding, int maxLines, int flagBits) {
        this.matches = matches;
        this.style = style;
        this.onClick = onClick;
        this.color1 = color1;
        this.color2 = color2;
        this.color3 = color3;
        this.contentColor = contentColor;
        this.shape = shape;
        this.textStyle = textStyle;
        this.padding = padding;
        this.maxLines = maxLines;
        // Narrowed to short, so values above 32767 wrap around; for example 0x10000 becomes 0.
        this.flagBits = (short)flagBits;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        final UiComposer composer = (UiComposer)composerArg;
        ((Integer)changedArg).getClass();
        // maxLines with bit 0 forced on is passed through updateChangedFlags and used as the flags
        // argument instead of the incoming changedArg.
        final int flags = ParcelHelper.updateChangedFlags(this.maxLines | 0x1);
        AwaitUtils.itemList(this.matches, this.style, this.onClick, this.color1, this.color2, this.color3, this.contentColor, this.shape, this.textStyle, this.padding, composer, flags, this.flagBits);
        return Unit.INSTANCE;
    }
}
