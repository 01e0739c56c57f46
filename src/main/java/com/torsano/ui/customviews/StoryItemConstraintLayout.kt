/*
 * Story list cell layout that rewrites its measure specs before ConstraintLayout measures it, and
 * reapplies theme styling when its look changes. The constructor reads an aspect ratio and a
 * preferred height from XML. measureContent turns a fully unspecified request into an exact
 * preferred height and turns AT_MOST specs into exact sizes limited by the min and max dimensions.
 * When an aspect ratio is set, it derives an unspecified side from an exact other side. Changing
 * the cell type, theme or style, or adding a child, runs the ThemeApplier with the current
 * uiStyle.
 */
package com.torsano.ui.customviews

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.util.Size
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.torsano.Storyteller
import com.torsano.domain.entities.StorytellerListViewCellType
import com.torsano.domain.entities.StorytellerListViewStyle
import com.torsano.domain.entities.theme.builders.UiThemeBuilder
import es.zenvivex.gi.main.R
import com.torsano.di.ViewModelScopeProvider
import com.torsano.domain.entities.theme.builders.UiTheme as Theme
import com.torsano.domain.entities.theme.builders.ThemeType

internal open class StoryItemConstraintLayout(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    /**
     * Read in init from the second styled attribute, falling back to the
     * storyteller_storiesList_preferred_height dimension; used as the exact height when both specs
     * are UNSPECIFIED.
     */
    var preferredHeight: Float = -1f
    /**
     * Width divided by height; -1 means no ratio, and any value above -1 turns on the derivation
     * in measureContent.
     */
    private var aspectRatio: Float = -1f
    internal var storyItemCellType: StorytellerListViewCellType = StorytellerListViewCellType.ROUND
        set(value) {
            field = value
            themeApplier.apply(uiStyle)
        }

    private val themeApplier = ThemeApplier(this)
    internal var uiTheme: Theme =
        if (isInEditMode) {
            UiThemeBuilder().buildTheme(ThemeType.SYSTEM)
        } else {
            Storyteller.globalUiThemeOrDefault()
        }
        set(v) {
            field = v
            themeApplier.apply(uiStyle)
        }

    internal var uiStyle: StorytellerListViewStyle = StorytellerListViewStyle.AUTO
        set(style) {
            field = style
            themeApplier.apply(field)
        }

    protected open fun measureContent(widthMeasureSpec: Int, heightMeasureSpec: Int): Size {
        var newHeightMeasureSpec = heightMeasureSpec

        if (View.MeasureSpec.getMode(widthMeasureSpec) == View.MeasureSpec.UNSPECIFIED &&
            View.MeasureSpec.getMode(newHeightMeasureSpec) == View.MeasureSpec.UNSPECIFIED
        ) {
            // Example: both specs UNSPECIFIED and preferredHeight 180.6 give an exact height of
            // 180, since toInt truncates.
            newHeightMeasureSpec = View.MeasureSpec.makeMeasureSpec(
                preferredHeight.toInt(),
                View.MeasureSpec.EXACTLY
            )
        }
        val minH = minHeight
        val maxH = maxHeight
        val minW = minWidth
        val maxW = maxWidth
        // An AT_MOST width becomes an exact width: the offered size passed through clamp with
        // minWidth and maxWidth.
        val checkedWidthMeasureSpec = if (View.MeasureSpec.getMode(widthMeasureSpec) == View.MeasureSpec.AT_MOST) {
            View.MeasureSpec.makeMeasureSpec(
                ViewModelScopeProvider.clamp(View.MeasureSpec.getSize(widthMeasureSpec), minW, maxW),
                View.MeasureSpec.EXACTLY
            )
        } else {
            widthMeasureSpec
        }
        var checkedHeightMeasureSpec = if (View.MeasureSpec.getMode(newHeightMeasureSpec) == View.MeasureSpec.AT_MOST) {
            View.MeasureSpec.makeMeasureSpec(
                ViewModelScopeProvider.clamp(View.MeasureSpec.getSize(newHeightMeasureSpec), minH, maxH),
                View.MeasureSpec.EXACTLY
            )
        } else {
            newHeightMeasureSpec
        }

        val finalWidthSpec: Int
        val finalHeightSpec: Int
        if (aspectRatio > -1) {
            val ratio = aspectRatio
            // Width from height, only when the width is UNSPECIFIED and the checked height is
            // exact. Example: height 200 and ratio 0.75 give an exact width of 150.
            finalWidthSpec = if (View.MeasureSpec.getMode(checkedWidthMeasureSpec) == View.MeasureSpec.UNSPECIFIED &&
                MeasureSpecs.isExact(checkedHeightMeasureSpec)
            ) {
                val height = MathKt.roundToInt(
                    ViewModelScopeProvider.clamp(
                        View.MeasureSpec.getSize(newHeightMeasureSpec),
                        this.minHeight,
                        this.maxHeight
                    ) * ratio
                )
                View.MeasureSpec.makeMeasureSpec(
                    height,
                    View.MeasureSpec.EXACTLY
                )
            } else {
                checkedWidthMeasureSpec
            }

            // Height from width, tested against the possibly derived width spec, though the size
            // is taken from the original widthMeasureSpec. Example: width 150 and ratio 0.75 give
            // height 200.
            finalHeightSpec = if (View.MeasureSpec.getMode(checkedHeightMeasureSpec) == View.MeasureSpec.UNSPECIFIED &&
                MeasureSpecs.isExact(finalWidthSpec)
            ) {
                val height = MathKt.roundToInt(
                    ViewModelScopeProvider.clamp(
                        View.MeasureSpec.getSize(widthMeasureSpec),
                        this.minWidth,
                        this.maxWidth
                    ) / ratio
                )
                View.MeasureSpec.makeMeasureSpec(
                    height,
                    View.MeasureSpec.EXACTLY
                )
            } else {
                checkedHeightMeasureSpec
            }
        } else {
            finalWidthSpec = checkedWidthMeasureSpec
            finalHeightSpec = checkedHeightMeasureSpec
        }

        // The Size carries the two measure specs, not pixel sizes.
        return Size(finalWidthSpec, finalHeightSpec)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val newSpec = measureContent(widthMeasureSpec, heightMeasureSpec)
        super.onMeasure(newSpec.width, newSpec.height)
    }

    override fun onViewAdded(child: View?) {
        super.onViewAdded(child)
        themeApplier.apply(uiStyle)
    }

    init {
        val a: TypedArray =
            context.theme.obtainStyledAttributes(
                attrs,
                StorytellerListViewAttrs.styleableStoryItem,
                0,
                0
            )
        // Index 0 holds the aspect ratio and index 1 the preferred height; the array is recycled
        // even if reading fails.
        try {
            aspectRatio = a.getFloat(0, -1f)
            preferredHeight = a.getDimension(
                1,
                a.resources.getDimension(R.dimen.storyteller_storiesList_preferred_height)
            )
        } finally {
            a.recycle()
        }
    }
}
