/*
 * Lays clips out in a single horizontally scrolling row. The leading, between-item and trailing
 * gaps come from activeTheme.lists.row and are converted from dp to pixels before
 * RowSpacingDecoration receives them.
 */
package com.torsano.ui.list

import android.content.Context
import android.util.AttributeSet

import androidx.annotation.Keep
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView



/**
 * Clips view that presents its clips in a row.
 */
@Keep
open class StorytellerClipsRowView @JvmOverloads constructor (
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : StorytellerClipsView(context, attrs, defStyle) {

    override fun initDecorations() {
        val layout = activeTheme.lists
        // Separate first and last values let the row's outer margins differ from the gap between
        // neighbouring clips.
        addItemDecoration(
                RowSpacingDecoration(
                        context = context,
                        firstItemSpacing = context.dpToPx(layout.row.leadingSpacing),
                        itemSpacing = context.dpToPx(layout.row.spacing),
                        lastItemSpacing = context.dpToPx(layout.row.trailingSpacing)
                )
        )
    }
    override fun provideLayoutManager(): LinearLayoutManager {
        // Unlike the grid variant, this always returns a manager. The false argument keeps adapter
        // order, so the first clip gets the leading spacing.
        return LinearLayoutManager(
                context,
                RecyclerView.HORIZONTAL,
                false
        )
    }
}
