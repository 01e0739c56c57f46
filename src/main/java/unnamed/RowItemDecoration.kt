package unnamed

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixsafen.blazesdk.widgets.ui.BlazeBaseWidget

/**
 * The space between the items of a row widget: the layout's horizontal spacing before every item
 * but the first.
 */
internal class RowItemDecoration(private val widget: BlazeBaseWidget<*, *>) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position > 0 && widget.isInitialized()) {
            outRect.left = widget.viewModel.widgetLayout.horizontalItemsSpacing.toPx
        }
    }
}
