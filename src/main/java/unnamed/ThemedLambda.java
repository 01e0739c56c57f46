/*
 * Composable callback that renders RotatedIcon with the stored weight and enabled flag, forwarding
 * the composer and the stored flags with bit 0 set.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemedLambda implements Function2 {
    public final byte flags;
    public final float weight;
    public final boolean enabled;

    public ThemedLambda(int flags, float weight, int enabled) {
        this.weight = weight;
        this.flags = (byte) flags;
        // Any nonzero value counts as enabled.
        this.enabled = enabled != 0;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        ComposerHandle composer = (ComposerHandle) arg1;
        ((Integer) arg2).getClass();
        // The stored byte is widened and bit 0 is set before spreadBits, so flags 2 gives 3.
        int spreadBits = ParcelHelper.spreadBits(this.flags | 1);
        ComposeUiKt.RotatedIcon(this.weight, composer, spreadBits, this.enabled ? 1 : 0);
        return Unit.INSTANCE;
    }
}
