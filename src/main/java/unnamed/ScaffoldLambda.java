/*
 * Captures the arguments of a ListCopies.b call so that Function2.invoke can repeat the call with
 * a given wg1.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScaffoldLambda implements Function2 {
    public final int $$changed;
    public final int $$changed1;
    public final ImageSource $backgroundColor;
    public final String $currentRoute;
    public final Modifier2 $elevation;
    public final Alignment2 $floatingActionButton;
    public final ScaleMode $tonalElevation;
    public final ColorFilter2 $topBar;
    public final Function1 $webDomain;
    public final Function1 $webPathWithSupportDefault;

    /**
     * The eight values are stored in the order b expects, so each field feeds the parameter at its
     * own position, regardless of its name.
     */
    public ScaffoldLambda(ImageSource imageSource, String str, Modifier2 modifier2, Function1 function1, Function1 function12, Alignment2 alignment2, ScaleMode scaleMode, ColorFilter2 colorFilter2, int i, int i2) {
        this.$backgroundColor = imageSource;
        this.$currentRoute = str;
        this.$elevation = modifier2;
        this.$webDomain = function1;
        this.$webPathWithSupportDefault = function12;
        this.$floatingActionButton = alignment2;
        this.$tonalElevation = scaleMode;
        this.$topBar = colorFilter2;
        this.$$changed = i;
        this.$$changed1 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        wg1 composer = (wg1) obj;
        ((Integer) obj2).intValue();
        // The first flags word has its low bit forced on before spreadBits, so a $$changed of 6
        // becomes 7, while $$changed1 passes through unchanged. The Integer argument is unboxed
        // but otherwise ignored.
        ListCopies.b(this.$backgroundColor, this.$currentRoute, this.$elevation, this.$webDomain, this.$webPathWithSupportDefault, this.$floatingActionButton, this.$tonalElevation, this.$topBar, composer, ParcelHelper.spreadBits(this.$$changed | 1), ParcelHelper.spreadBits(this.$$changed1));
        return Unit.INSTANCE;
    }
}
