package com.torsano.ui.list

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A row's spacing: before the first tile, between tiles and after the last, in pixels. */
internal class RowSpacingDecoration(
    context: Context,
    private val firstItemSpacing: Int,
    private val itemSpacing: Int,
    private val lastItemSpacing: Int,
) : RecyclerView.ItemDecoration() {
    private val isRtl = context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val start = if (position == 0) firstItemSpacing else itemSpacing / 2
        val end = if (position == state.itemCount - 1) lastItemSpacing else itemSpacing - itemSpacing / 2
        outRect.set(if (isRtl) end else start, 0, if (isRtl) start else end, 0)
    }
}

/** A grid's spacing: between columns, above the first row and below the last, in pixels. */
internal class GridSpacingDecoration(
    private val horizontalSpacing: Int,
    private val verticalFirstSpacing: Int,
    private val verticalBottomSpacing: Int,
    private val spanCount: Int,
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION || spanCount <= 0) return
        val column = position % spanCount
        // Each column gives up the same width, so the tiles stay equal.
        outRect.left = column * horizontalSpacing / spanCount
        outRect.right = horizontalSpacing - (column + 1) * horizontalSpacing / spanCount
        outRect.top = if (position < spanCount) verticalFirstSpacing else horizontalSpacing
        val lastRowStart = (state.itemCount - 1) / spanCount * spanCount
        outRect.bottom = if (position >= lastRowStart) verticalBottomSpacing else 0
    }
}
