/*
 * Renders a WidgetMatch inside a Compose scope: kind 0 draws it with WidgetMatchCard and every
 * other kind with WidgetMatchItem, each passing the composer and ChangedFlags.update(1) and
 * returning Unit.
 */
package unnamed;

import es.zenvivex.domain.model.widget.WidgetMatch;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Composable lambda that renders a WidgetMatch in one of two layouts, chosen by kind.
public final class WidgetMatchAction2 implements Function2 {
    /**
     * Fixed at construction and read on every invoke to choose the layout.
     */
    public final byte kind;
    public final WidgetMatch match;

    public WidgetMatchAction2(WidgetMatch widgetMatch, int showCompetition, byte kind) {
        this.kind = kind;
        this.match = widgetMatch;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeScope composer = (ComposeScope) obj;
        switch (kind) {
            case 0:
                WidgetMatchCard.render(match, composer, ChangedFlags.update(1));
                return Unit.INSTANCE;
            default:
                WidgetMatchItem.render(match, composer, ChangedFlags.update(1));
                return Unit.INSTANCE;
        }
    }
}
