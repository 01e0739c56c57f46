package com.torsano.ui.customviews

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.torsano.domain.entities.StorytellerListViewStyle
import es.zenvivex.gi.main.R
import kotlin.math.roundToInt

/** Rounding as the tiles measure. */
internal object MathKt {
    fun roundToInt(value: Float): Int = value.roundToInt()
}

/** Measure spec helpers of the tiles. */
internal object MeasureSpecs {
    /** Whether [spec] gives an exact size. */
    fun isExact(spec: Int): Boolean = View.MeasureSpec.getMode(spec) == View.MeasureSpec.EXACTLY
}

/** The attributes a story tile reads from XML. */
internal object StorytellerListViewAttrs {
    val styleableStoryItem: IntArray get() = R.styleable.StoryItemConstraintLayout
}

/** Styles a story tile's texts with the title style of its theme's [StorytellerListViewStyle] variant. */
internal class ThemeApplier(private val tile: StoryItemConstraintLayout) {
    fun apply(style: StorytellerListViewStyle) {
        val title = tile.uiTheme.resolve(tile.context, style).lists.title
        texts(tile).forEach { it.setTextColor(title.textColor) }
    }

    private fun texts(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
