/*
 * Adapts one of three UI calls to a two-argument function. invoke picks the call by the stored
 * byte, casts the first argument to wg1, and passes on the stored flag, the stored target and a
 * number derived from the stored int. The second argument is only cast to Integer; its value is
 * never read.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker implements Function2 {
    public final byte capacityMask;
    public final boolean hasNullId;
    public final ps3 target;
    public final int tickSpacingNs;

    public ComposableInvoker(boolean z, ps3 target, int i, byte b) {
        this.capacityMask = b;
        this.hasNullId = z;
        this.target = target;
        this.tickSpacingNs = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.capacityMask;
        int i = this.tickSpacingNs;
        ps3 target = this.target;
        boolean z = this.hasNullId;
        // Byte 0 routes to Utils.AnimatedVisibilityBox and 1 to ComposeUtilsKt.render. Any other
        // value goes to ComposeUtilsKt.LoadingIndicator, which needs target to be a Function0
        // rather than an if1, or the cast throws.
        switch (b) {
            case 0:
                wg1 composer = (wg1) obj;
                ((Integer) obj2).getClass();
                // The low bit is forced on before fe8.n, so tickSpacingNs 4 passes 5 and 5 also
                // passes 5.
                int iSpreadBits = fe8.n(i | 1);
                Utils.AnimatedVisibilityBox(z, (if1) target, composer, iSpreadBits);
                return Unit.INSTANCE;
            case 1:
                wg1 composer2 = (wg1) obj;
                ((Integer) obj2).getClass();
                int iSpreadBits2 = fe8.n(i | 1);
                ComposeUtilsKt.render(z, (if1) target, composer2, iSpreadBits2);
                return Unit.INSTANCE;
            default:
                wg1 composer3 = (wg1) obj;
                ((Integer) obj2).getClass();
                int iSpreadBits3 = fe8.n(i | 1);
                ComposeUtilsKt.LoadingIndicator(z, (Function0) target, composer3, iSpreadBits3);
                return Unit.INSTANCE;
        }
    }
}
