/*
 * Lays stories out in a single horizontal, non-reversed row that scrolls sideways. The spacing
 * before the first item, between items and after the last item comes from the theme's row settings
 * and is converted from dp to pixels.
 */
package com.torsano.ui.list

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.Keep
import androidx.recyclerview.widget.LinearLayoutManager

@Keep
open class StorytellerStoriesRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : StorytellerStoriesView(context, attrs, defStyle) {

    override fun initDecorations() {
        val layout = activeTheme.lists.row
        addItemDecoration(
            RowSpacingDecoration(
                context = context,
                firstItemSpacing = context.dpToPx(layout.leadingSpacing),
                itemSpacing = context.dpToPx(layout.spacing),
                lastItemSpacing = context.dpToPx(layout.trailingSpacing)
            )
        )
    }

    override fun provideLayoutManager(): LinearLayoutManager {
        return context.rowLayoutManager()
    }

    companion object {
        /**
         * The constructor already passes false for reverse, and reverseLayout is then set to false
         * again, so items run from the start edge.
         */
        internal fun Context.rowLayoutManager(): LinearLayoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false).apply {
                reverseLayout = false
            }
    }
}
