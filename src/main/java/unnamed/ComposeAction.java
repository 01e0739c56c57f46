/*
 * Function2 whose behaviour is chosen by kind. Kind 0 reads the arguments as an int index and a
 * Boolean and calls owner.select with the index. Any other kind acts as a composable body: unless
 * the composer skips it, it draws the less icon dimmed according to owner.count(). Both paths
 * return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeAction implements Function2 {
    public final byte kind;
    public final CompetitionRepository owner;

    public ComposeAction(final CompetitionRepository owner, final byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.kind) {
            default: {
                final wg1 composer = (wg1)o;
                final int changed = (int)o2;
                final fx3 composerImpl = (fx3)composer;
                // R gets bit 0 of changed and whether the low two bits differ from 2. When it
                // returns false, U() skips the body.
                if (!composerImpl.R(changed & 0x1, (changed & 0x3) != 0x2)) {
                    composerImpl.U();
                    return Unit.INSTANCE;
                }
                final nu4 painter = kl8.w(Drawables.lessIcon, composerImpl);
                painter.getClass();
                final float fullAlpha = 1.0f;
                // Alpha is 0.5 when owner.count() is at most 1 and 1.0 otherwise; a count of 1
                // dims the icon, a count of 3 does not.
                SharedUtils.ShowImageWithOverlay(painter, "less", null, null, (this.owner.count() <= 1) ? 0.5f : fullAlpha, null, composerImpl, 48, 92);
                return Unit.INSTANCE;
            }
            case 0: {
                // The Boolean argument is only null-checked through getClass; its value never
                // reaches select.
                final int intValue = (int)o;
                ((Boolean)o2).getClass();
                this.owner.select(intValue);
                return Unit.INSTANCE;
            }
        }
    }
}
