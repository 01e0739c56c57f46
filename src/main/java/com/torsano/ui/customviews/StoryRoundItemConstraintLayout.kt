/*
 * Round story cell that, outside a RecyclerView, sizes its width from its height. The height spec
 * becomes exact, using preferredHeight when UNSPECIFIED and clamp when AT_MOST. The width is that
 * height less two title lines and a gap of 3 converted with ActivityFinder.toPx. Once it is
 * attached with RecyclerView params, the base class measurement takes over.
 */
package com.torsano.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.util.Size
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.torsano.di.ViewModelScopeProvider
import com.torsano.ui.list.ActivityFinder

internal class StoryRoundItemConstraintLayout(context: Context, attrs: AttributeSet?) :
    StoryItemConstraintLayout(
        context,
        attrs
    ) {
    /**
     * Title line height from the theme resolved for uiStyle, recomputed on every read.
     */
    private val lineHeight: Float
        get() = ActivityFinder.toPx(context, uiTheme.resolve(context, uiStyle).lists.title.lineHeight)

    /**
     * Set on attach when the params are RecyclerView.LayoutParams and never cleared afterwards.
     */
    private var inRecyclerView = false

    override fun measureContent(widthMeasureSpec: Int, heightMeasureSpec: Int): Size {
        if (inRecyclerView) {
            // Inside a recycler list the base measurement is used unchanged
            return super.measureContent(widthMeasureSpec, heightMeasureSpec)
        }

        var newHeightMeasureSpec = heightMeasureSpec
        if (View.MeasureSpec.getMode(newHeightMeasureSpec) == View.MeasureSpec.UNSPECIFIED) {
            newHeightMeasureSpec = View.MeasureSpec.makeMeasureSpec(
                preferredHeight.toInt(),
                View.MeasureSpec.EXACTLY
            )
        }

        val minH = minHeight
        val maxH = maxHeight
        val checkedHeightMeasureSpec = if (View.MeasureSpec.getMode(newHeightMeasureSpec) == View.MeasureSpec.AT_MOST) {
            View.MeasureSpec.makeMeasureSpec(
                ViewModelScopeProvider.clamp(View.MeasureSpec.getSize(newHeightMeasureSpec), minH, maxH),
                View.MeasureSpec.EXACTLY
            )
        } else {
            newHeightMeasureSpec
        }

        val textGap = ActivityFinder.toPx(context, 3)
        // Example: height 300, lineHeight 40 and textGap 9 give an exact width of 211.
        val layoutWidth = (View.MeasureSpec.getSize(checkedHeightMeasureSpec) - 2 * lineHeight - textGap)
        val finalWidthSpec = View.MeasureSpec.makeMeasureSpec(
            MathKt.roundToInt(layoutWidth),
            View.MeasureSpec.EXACTLY
        )
        return Size(finalWidthSpec, checkedHeightMeasureSpec)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (layoutParams is RecyclerView.LayoutParams) {
            inRecyclerView = true
        }
    }
}
