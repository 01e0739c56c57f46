/*
 * Adapts a two-argument call from composition into WidgetUtils.renderScoreSummary. It forwards the
 * captured state, the five long values and the tap callback together with the composer. The
 * incoming flags value is only type-checked; the bits passed on come from
 * ParcelHelper.updateChangedFlags(1).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CardLayoutLambda2 implements Function2 {
    public final PlayerListState state;
    public final long value1;
    public final long value2;
    public final long value3;
    public final long value4;
    public final long value5;
    public final Function0 onTap;

    public CardLayoutLambda2(PlayerListState state, long value1, long value2, long value3, long value4, long value5,
            Function0 onTap, int flags) {
        this.state = state;
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
        this.value4 = value4;
        this.value5 = value5;
        this.onTap = onTap;
    }

    @Override
    public final Object invoke(Object composerValue, Object flagsValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) flagsValue).getClass();
        // The cast and getClass above throw unless flagsValue is a non-null Integer, but its value
        // is not read.
        int bits = ParcelHelper.updateChangedFlags(1);
        WidgetUtils.renderScoreSummary(state, value1, value2, value3, value4, value5, onTap, composer, bits);
        return Unit.INSTANCE;
    }
}
