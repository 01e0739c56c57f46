/*
 * Lays clips out in a grid. The column count and spacing come from activeTheme.lists.grid. The
 * decoration's spanCount and the layout manager's column count both read grid.columns, so spacing
 * stays aligned with the columns.
 */
package com.torsano.ui.list

import android.content.Context
import android.util.AttributeSet

import androidx.annotation.Keep
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager



/**
 * Clips view that presents its clips in a grid.
 */
@Keep
open class StorytellerClipsGridView @JvmOverloads constructor (
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : StorytellerClipsView(context, attrs, defStyle) {

    /**
     * This is a getter with no backing field, so each access reads the current activeTheme rather
     * than a value captured at construction.
     */
    private val columnCount: Int
        get() {
            return activeTheme.lists.grid.columns
        }


    override fun initDecorations() {
        val spec = activeTheme.lists
        // Theme spacings are in dp and are converted to pixels here.
        addItemDecoration(GridSpacingDecoration(
            horizontalSpacing = context.dpToPx(spec.grid.horizontalSpacing),
            verticalFirstSpacing = context.dpToPx(spec.grid.topSpacing),
            verticalBottomSpacing = context.dpToPx(spec.grid.bottomSpacing),
            spanCount = spec.grid.columns
        ))
    }
    override fun provideLayoutManager(): LinearLayoutManager? {
        // Zero or negative columns return null rather than building a GridLayoutManager, whose
        // constructor rejects span counts below one.
        return if (columnCount > 0) {
            GridLayoutManager(
                context,
                columnCount
            ).apply {
                reverseLayout = false
            }
        } else {
            null
        }
    }
}
