/*
 * Composable restart lambda that, given a composer and a changed int, calls one of four
 * composables again with the values it captured. caseIndex selects which one. The constructors set
 * it: the Function0 constructor gives 0, the Function2 constructor gives 3, and the general
 * constructor takes it from its last byte argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SwitchLambda implements Function2 {
    public final byte caseIndex;
    public final Object receiver;
    public final LambdaBase block;
    public final boolean flag;
    /**
     * Stored as a byte, so only the low 8 bits of the int passed in are kept; for example, 200
     * becomes -56.
     */
    public final byte mask;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is only checked for null, never used; each case derives its own
        // changed value.
        switch (this.caseIndex) {
            case 0: {
                Modifier2 $modifier = (Modifier2) this.receiver;
                Function0 $onAction = (Function0) this.block;
                wg1 $composer = (wg1) obj;
                ((Integer) obj2).getClass();
                // Cases 0 and 3 fold the mask, with bit 1 set, into the changed value; cases 1 and
                // 2 pass spreadBits(1) and the mask separately.
                PromotionsContentKt.EditorialPromotionCardAction(ParcelHelper.spreadBits(this.mask | 1), $composer, $modifier, $onAction, this.flag);
                return Unit.INSTANCE;
            }
            case 1: {
                Route $startDestination = (Route) this.receiver;
                Function1 $onSelect = (Function1) this.block;
                wg1 $composer = (wg1) obj;
                ((Integer) obj2).getClass();
                int changed = ParcelHelper.spreadBits(1);
                // The receiver must be a Route and the block a Function1, or these casts throw
                // ClassCastException.
                BasketContentKt.onBasketExpanded$lambda$0($startDestination, this.flag, $onSelect, $composer, changed, this.mask);
                return Unit.INSTANCE;
            }
            case 2: {
                DetailInfo uiState = (DetailInfo) this.receiver;
                Function1 $onAnswer = (Function1) this.block;
                wg1 $composer = (wg1) obj;
                ((Integer) obj2).getClass();
                int changed = ParcelHelper.spreadBits(1);
                ControlsKt.PredictionQuestionControls$lambda$1(uiState, this.flag, $onAnswer, $composer, changed, this.mask);
                return Unit.INSTANCE;
            }
            default: {
                Modifier2 $modifier = (Modifier2) this.receiver;
                Function2 $title = (Function2) this.block;
                wg1 $composer = (wg1) obj;
                ((Integer) obj2).getClass();
                // The flag goes back to the composable as an int, 1 or 0.
                ComposableHelpersKt.Title($modifier, $title, $composer, ParcelHelper.spreadBits(this.mask | 1), this.flag ? 1 : 0);
                return Unit.INSTANCE;
            }
        }
    }

    public SwitchLambda(Modifier2 receiver, Function0 block, boolean flag, int mask) {
        this.caseIndex = 0;
        this.receiver = receiver;
        this.block = block;
        this.flag = flag;
        this.mask = (byte) mask;
    }

    /**
     * Creates case 3; any non-zero flag counts as true.
     */
    public SwitchLambda(Modifier2 receiver, Function2 block, int mask, int flag) {
        this.caseIndex = 3;
        this.receiver = receiver;
        this.block = block;
        this.mask = (byte) mask;
        this.flag = flag != 0;
    }

    /**
     * The changed argument is not stored; cases 1 and 2 rebuild it from the constant 1.
     */
    public SwitchLambda(Object receiver, boolean flag, Function1 block, int changed, int mask, byte b) {
        this.caseIndex = b;
        this.receiver = receiver;
        this.flag = flag;
        this.block = block;
        this.mask = (byte) mask;
    }
}
