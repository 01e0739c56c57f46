/*
 * Turns a two-argument function call into one of two composable calls chosen by kind: kind 0
 * treats target as a Function0 for Preconditions.invokeCallback, and any other kind treats it as a
 * String for GenericTypeUtils.SponsorFooter. Both pass the Composer from p1 and the stored flags
 * with bit 0 set.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BoundInvoker implements Function2 {
    public final Object target;
    public final byte flags;
    public final byte kind;

    public BoundInvoker(Object target, int bits, byte kind) {
        this.kind = kind;
        this.target = target;
        this.flags = (byte) bits;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit result;
        switch (this.kind) {
            case 0: {
                Function0 content = (Function0) this.target;
                Composer composer = (Composer) p1;
                // getClass throws NullPointerException when p2 is null; its value is otherwise
                // unused.
                p2.getClass();

                Preconditions.invokeCallback(content, composer, ParcelHelper.spreadBits(flags | 1));
                result = Unit.INSTANCE;
                break;
            }
            default: {
                String text = (String) this.target;
                Composer composer = (Composer) p1;
                p2.getClass();

                GenericTypeUtils.SponsorFooter(text, composer, ParcelHelper.spreadBits(flags | 1));
                result = Unit.INSTANCE;
                break;
            }
        }
        return result;
    }
}
