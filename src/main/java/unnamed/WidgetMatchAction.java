/*
 * Composable lambda that draws one widget match from a state mapper. The kind byte chooses the
 * drawing function: 0 calls MatchUiHelpers.renderMatchWidget and any other value calls
 * AppUtils3.MatchWidget, each with the same state and match.
 */
package unnamed;

import es.zenvivex.domain.model.widget.WidgetMatch;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WidgetMatchAction implements Function2 {
    public final byte kind;

    public final ItemMapper state;
    public final WidgetMatch match;

    public WidgetMatchAction(ItemMapper state, WidgetMatch match,
                             int index, byte kind) {
        this.kind = kind;
        this.state = state;
        this.match = match;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (kind) {
            case 0:
                wg1 composer = (wg1) composerObj;
                ((Integer) changedObj).getClass();

                // The incoming Integer is only null-checked; both branches pass the fixed value
                // spreadBits(1) instead.
                int changedFlags = ParcelHelper.spreadBits(1);

                MatchUiHelpers.renderMatchWidget(this.state, this.match, composer, changedFlags);

                return Unit.INSTANCE;

            default:
                wg1 composer2 = (wg1) composerObj;
                ((Integer) changedObj).getClass();

                int changedFlags2 = ParcelHelper.spreadBits(1);

                AppUtils3.MatchWidget(this.state, this.match, composer2, changedFlags2);
                return Unit.INSTANCE;

        }
    }
}
