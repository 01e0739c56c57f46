package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixsafen.blazesdk.style.widgets.BlazeWidgetLayout
import com.ixsafen.blazesdk.widgets.ui.BlazeBaseWidget

/**
 * Base of the widgets' item decorations: the layout of the configured widget that holds the list.
 */
abstract class WidgetItemDecoration : RecyclerView.ItemDecoration() {
    protected fun layoutOf(parent: RecyclerView): BlazeWidgetLayout? =
        (parent.parent as? BlazeBaseWidget<*, *>)?.takeIf { it.isInitialized() }?.viewModel?.widgetLayout

    protected fun positionOf(view: View, parent: RecyclerView): Int = parent.getChildAdapterPosition(view)
}
