package com.torsano.ui.list

import android.content.Context
import android.util.AttributeSet

import androidx.annotation.Keep
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import dn.GridSpacingDecoration

import kl.dpToPx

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
     * Read from the active theme on every access rather than cached.
     */
    private val columnCount: Int
        get() {
            return activeTheme.listLayout.grid.columnCount
        }


    override fun initDecorations() {
        val spec = activeTheme.listLayout
        // Theme spacings are in dp and are converted to pixels here.
        addItemDecoration(GridSpacingDecoration(
            spacing = context.dpToPx(spec.grid.spacing),
            gridSpacingVertical = context.dpToPx(spec.grid.verticalSpacing),
            gridSpacingHorizontal = context.dpToPx(spec.grid.horizontalSpacing),
            gridColumnCount = spec.grid.columnCount
        ))
    }
    override fun provideLayoutManager(): LinearLayoutManager? {
        // GridLayoutManager rejects a span count below one, so a zero or negative theme column
        // count returns no layout manager instead.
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
