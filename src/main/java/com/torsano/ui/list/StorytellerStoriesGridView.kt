/*
 * Lays stories out in a vertical grid whose column count comes from the active theme's grid
 * settings. The same columns value sizes the GridLayoutManager and sets the spacing decoration's
 * span count, and the theme's spacing values are converted from dp to pixels before use.
 */
package com.torsano.ui.list

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.annotation.Keep
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

@SuppressLint("CustomViewStyleable")
@Keep
open class StorytellerStoriesGridView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : StorytellerStoriesView(context, attrs, defStyle) {

    /**
     * Read fresh from the theme on each access, so it follows whatever theme is active at the
     * time.
     */
    private val columnCount: Int
        get() = activeTheme.lists.grid.columns

    override fun initDecorations() {
        val layout = activeTheme.lists.grid
        addItemDecoration(
            GridSpacingDecoration(
                horizontalSpacing = context.dpToPx(layout.horizontalSpacing),
                verticalFirstSpacing = context.dpToPx(layout.topSpacing),
                verticalBottomSpacing = context.dpToPx(layout.bottomSpacing),
                spanCount = layout.columns
            )
        )
    }

    override fun provideLayoutManager(): LinearLayoutManager? {
        // A zero or negative column count yields no layout manager, because GridLayoutManager
        // needs at least one span.
        if (columnCount <= 0) return null
        return context.gridLayoutManager(columnCount)
    }

    companion object {
        internal fun Context.gridLayoutManager(columnCount: Int): GridLayoutManager =
            GridLayoutManager(this, columnCount).apply {
                reverseLayout = false
            }
    }
}
