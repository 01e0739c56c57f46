/*
 * Consumer bound to one widget, with a variant byte that picks the action. Variant 0 passes a
 * stories state update to BlazeBaseWidget.e. Any other variant treats the value as an item
 * position, scrolls the widget's list to it, then sets a view model value to null.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsafen.blazesdk.widgets.ui.BlazeBaseWidget;

public final class WidgetEventConsumer implements ValueConsumer {
    public final byte variant;
    public final BlazeBaseWidget widget;

    public WidgetEventConsumer(BlazeBaseWidget blazeBaseWidget, byte variant) {
        this.variant = variant;
        this.widget = blazeBaseWidget;
    }

    @Override // unnamed.ValueConsumer
    public final void accept(Object obj) {
        byte variant = this.variant;
        BlazeBaseWidget blazeBaseWidget = this.widget;
        switch (variant) {
            case 0:
                BlazeBaseWidget.e(blazeBaseWidget, (StoriesState.Update) obj);
                return;
            default:
                // A null position is ignored entirely: no scroll and no view model update.
                Integer num = (Integer) obj;
                int widgetConstant = BlazeBaseWidget.b0;
                if (num != null) {
                    int intValue = num.intValue();
                    // If the layout manager is not a LinearLayoutManager, the scroll is skipped
                    // but the update below still runs.
                    RecyclerView.LayoutManager layoutManager = blazeBaseWidget.getWidgetRecyclerView$blazesdk_release().getLayoutManager();
                    LinearLayoutManager linearLayoutManager = null;
                    if (layoutManager instanceof LinearLayoutManager) {
                        linearLayoutManager = (LinearLayoutManager) layoutManager;
                    }
                    // Scroll to the requested item and drop any pending saved anchor
                    if (linearLayoutManager != null) {
                        linearLayoutManager.x = intValue;
                        linearLayoutManager.y = 0;
                        PositionState positionState = linearLayoutManager.z;
                        if (positionState != null) {
                            positionState.positionX = -1;
                        }
                        linearLayoutManager.n0();
                    }
                    // Runs whenever a position arrived, whether or not a scroll happened.
                    blazeBaseWidget.getViewModel().p.i(null);
                }
                return;
        }
    }
}
