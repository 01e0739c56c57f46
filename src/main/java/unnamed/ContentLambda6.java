/*
 * Captures the arguments of a GameScreenComposables.Content call so that the call can be repeated
 * later through Function2.invoke.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentLambda6 implements Function2 {
    public final int $$changed;
    public final Item $color;
    public final Function1 $disabledIcon;
    public final long $disabledIconColor;
    public final boolean $enabled;
    public final float $extraPaddingSize;
    public final Function0 $icon;
    public final long $iconColor;
    public final Navigator2 $invert;
    public final Function0 $onClick;
    public final Modifier2 $shape;
    public final Integer $size;

    /**
     * Arguments are stored in the order Content takes them, so each field feeds the parameter at
     * the same position, whatever its name suggests.
     */
    public ContentLambda6(boolean z, Modifier2 modifier2, float f, Item item, Integer num, int i, long j, long j2, Function0 function0, Function1 function1, Function0 function02, Navigator2 navigator2, int i2) {
        this.$enabled = z;
        this.$shape = modifier2;
        this.$extraPaddingSize = f;
        this.$color = item;
        this.$size = num;
        this.$$changed = i;
        this.$iconColor = j;
        this.$disabledIconColor = j2;
        this.$icon = function0;
        this.$disabledIcon = function1;
        this.$onClick = function02;
        this.$invert = navigator2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a wg1 and the second an Integer. The Integer is unboxed but
        // its value is ignored.
        wg1 composer = (wg1) obj;
        ((Integer) obj2).intValue();
        // The stored $$changed goes in as an ordinary argument, while the trailing flags are
        // always spreadBits(1).
        GameScreenComposables.Content(this.$enabled, this.$shape, this.$extraPaddingSize, this.$color, this.$size, this.$$changed, this.$iconColor, this.$disabledIconColor, this.$icon, this.$disabledIcon, this.$onClick, this.$invert, composer, ParcelHelper.spreadBits(1));
        return Unit.INSTANCE;
    }
}
