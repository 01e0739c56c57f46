package com.ixsafen.blazesdk.features.moments.widgets.row

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import unnamed.WidgetItemDecoration

/**
 * The space between the items of a moments row: the layout's horizontal spacing before every item
 * but the first, which is offset by the given pixels.
 */
internal class BlazeMomentsWidgetRowItemDecorator(private val firstItemOffset: Int) : WidgetItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = positionOf(view, parent)
        if (position == 0) outRect.left = firstItemOffset
        if (position > 0) outRect.left = layoutOf(parent)?.horizontalItemsSpacing?.toPx ?: 0
    }
}
