/*
 * Calls UiHelpers2.renderResultRow with the arguments it captured and the composer it is given. It
 * ignores the incoming changed value and instead passes the captured changed value, with bit 0
 * set, through ParcelHelper.spreadBits.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RecomposeAction implements Function2 {
    public final int flags;
    public final String title;
    public final DailyQuizInfo colors;
    public final ShapeSet shapes;
    public final Item typography;
    public final FanUserInfo motion;
    public final long durationMs;
    public final Function0 onRetry;
    public final int changed;

    public RecomposeAction(int flags, String title, DailyQuizInfo colors, ShapeSet shapes, Item typography, FanUserInfo motion, long durationMs, Function0 onRetry, int changed) {
        this.flags = flags;
        this.title = title;
        this.colors = colors;
        this.shapes = shapes;
        this.typography = typography;
        this.motion = motion;
        this.durationMs = durationMs;
        this.onRetry = onRetry;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // OR-ing in 1 sets the lowest bit before spreading; for example, a captured 6 becomes 7.
        int spreadBits = ParcelHelper.spreadBits(this.changed | 1);
        UiHelpers2.renderResultRow(this.flags, this.title, this.colors, this.shapes, this.typography, this.motion, this.durationMs, this.onRetry, composer, spreadBits);
        return Unit.INSTANCE;
    }
}
