package unnamed

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixsafen.blazesdk.widgets.ui.BlazeBaseWidget

/**
 * The space between the items of a grid widget: the layout's horizontal spacing before every
 * column but the first and its vertical spacing above every row but the first.
 */
class GridWidgetItemDecoration(private val widget: BlazeBaseWidget<*, *>) : WidgetItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = positionOf(view, parent)
        val spans = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        if (position < 0 || !widget.isInitialized()) return
        val layout = layoutOf(parent) ?: return
        if (position % spans > 0) outRect.left = layout.horizontalItemsSpacing.toPx
        if (position >= spans) outRect.top = layout.verticalItemsSpacing.toPx
    }
}
