/*
 * Acts as a two-argument Kotlin function that expects a Composer and an Integer. It replays one of
 * two composable calls with arguments captured at construction. Mode 0 calls
 * IndicatorKt.indicator, and any other mode calls MenuUtils.scoreBar. Both calls receive the same
 * content, index, count, offsets, enabled flag and a value derived from the captured flags, and
 * both return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaWrapper implements Function2 {
    public final Modifier2 content;
    public final int count;
    public final boolean enabled;
    public final int index;
    public final byte mode;
    public final long offsetX;
    public final long offsetY;
    public final int flags;

    public ComposableLambdaWrapper(Modifier2 modifier2, int index, int count, long offsetX, long offsetY, boolean enabled, int flags, byte mode) {
        this.mode = mode;
        this.content = modifier2;
        this.index = index;
        this.count = count;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.enabled = enabled;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte currentMode = mode;
        int changedFlags = flags;
        switch (currentMode) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Both branches set the low bit of the captured flags before spreading them, so
                // that bit always reaches spreadBits set.
                int spreadBits = ParcelHelper.spreadBits(changedFlags | 1);
                int currentIndex = index;
                int currentCount = count;
                long startOffset = offsetX;
                long endOffset = offsetY;
                boolean isEnabled = enabled;
                IndicatorKt.indicator(content, currentIndex, currentCount, startOffset, endOffset, isEnabled, composer, spreadBits);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                MenuUtils.scoreBar(content, index, count, offsetX, offsetY, enabled, composer2, ParcelHelper.spreadBits(changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
