/*
 * Restart lambda that keeps the arguments of a ScoreOverlayContent call and, when invoked with a
 * composer, calls WidgetUtils2.ScoreOverlayContent again with those same arguments. The incoming
 * integer is only null-checked; the change mask comes from the stored value instead.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RetryLambda implements Function2 {
    public final ScoreOverlayData source;
    public final Clock rules;
    public final long start;
    public final long end;
    public final boolean flag;
    public final String name;
    public final Navigator2 shape;
    public final Function0 onStart;
    public final Function1 onStop;
    public final Function2 onDraw;
    public final Function0 onEnd;
    /**
     * Change mask kept from the first call and reused on each re-run.
     */
    public final int changed;

    public RetryLambda(ScoreOverlayData scoreOverlayData, Clock clock, long start, long end, boolean flag, String name, Navigator2 navigator2, Function0 onStart, Function1 onStop, Function2 onDraw, Function0 onEnd, int changed) {
        this.source = scoreOverlayData;
        this.rules = clock;
        this.start = start;
        this.end = end;
        this.flag = flag;
        this.name = name;
        this.shape = navigator2;
        this.onStart = onStart;
        this.onStop = onStop;
        this.onDraw = onDraw;
        this.onEnd = onEnd;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is set before spreading, so a stored mask of 4 reaches spreadBits as 5.
        int updatedChanged = ParcelHelper.spreadBits(this.changed | 1);
        WidgetUtils2.ScoreOverlayContent(this.source, this.rules, this.start, this.end,
                this.flag,
                this.name,
                this.shape,
                this.onStart,
                this.onStop,
                this.onDraw,
                this.onEnd,
                composer,
                updatedChanged
        );
        // Unit.INSTANCE satisfies Function2's return type.
        return Unit.INSTANCE;
    }
}
