/*
 * Frame layout that gives itself a target aspect ratio and can overflow or centre its content.
 * When aspectRatio is positive and there are children, onMeasure computes a final size from the
 * available space according to scaleMode. It can rescale nested TextViews to a percentage of that
 * height, measures the children at exactly that size and stores shift offsets chosen by
 * shiftCondition. onLayout then moves children by those offsets, so the shifts come from the
 * preceding measure pass. requestLayout is suppressed while the font sizes are applied.
 */
package com.torsano.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import es.zenvivex.gi.main.R
import androidx.core.view.children

internal class StorytellerAspectLayout(context: Context, attributeSet: AttributeSet?) :
    FrameLayout(context, attributeSet) {
    /**
     * 0 follows the width, 1 the height, 2 covers and 3 fits the available space; any other value
     * makes onMeasure throw once a ratio is set.
     */
    var scaleMode = 0
        set(value) {
            field = value
            requestLayout()
        }
    /**
     * 1 centres only overflow, 2 centres both overflow and underflow, and 0 turns shifting off;
     * other values leave the last shifts unchanged. When attributes are given, XML defaults this
     * to 0.
     */
    var shiftCondition = 1
    var scaleNestedTextViews = true

    private var isMeasuring = false

    var aspectRatio = -1f
        set(value) {
            field = value
            requestLayout()
        }

    /**
     * Offsets subtracted from child positions in onLayout. They are written only in the ratio
     * branch of onMeasure, so otherwise they keep their last values.
     */
    private var shiftX = 0
    private var shiftY = 0

    init {
        if (attributeSet != null) {
            // Index 0 is the aspect ratio, 1 the scale mode and 2 the shift condition.
            val array = context.obtainStyledAttributes(attributeSet, R.styleable.StorytellerAspectLayout)
            aspectRatio = array.getFloat(0, -1f)
            scaleMode = array.getInt(1, 0)
            shiftCondition = array.getInt(2, 0)
        }
    }

    override fun generateDefaultLayoutParams(): LayoutParams {
        return AspectLayoutParams()
    }

    override fun generateLayoutParams(lp: AttributeSet?): LayoutParams {
        return AspectLayoutParams(context, lp)
    }

    /**
     * Runs after FrameLayout has placed the children; those with ignoreShift keep their positions.
     * Children with other params are shifted.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        for (v in this.children) {
            val lp = v.layoutParams as? AspectLayoutParams
            if (lp == null || !lp.ignoreShift) {
                v.layout(
                    v.left - shiftX,
                    v.top - shiftY,
                    v.right - shiftX,
                    v.bottom - shiftY
                )
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // FrameLayout measures first, so every early return keeps its result.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // 1073741823 is the largest size a measure spec can hold
        val maximumWidth: Int = if (isExactSpec(widthMeasureSpec) || View.MeasureSpec.getMode(widthMeasureSpec) == View.MeasureSpec.AT_MOST) {
            View.MeasureSpec.getSize(widthMeasureSpec)
        } else {
            1073741823
        }

        val maximumHeight: Int = if (isExactSpec(heightMeasureSpec) || View.MeasureSpec.getMode(heightMeasureSpec) == View.MeasureSpec.AT_MOST) {
            View.MeasureSpec.getSize(heightMeasureSpec)
        } else {
            1073741823
        }

        // Only an exact spec counts as intrinsic, and it makes the measured size equal the
        // maximum.
        val widthHasIntrinsicSize = isExactSpec(widthMeasureSpec)
        val heightHasIntrinsicSize = isExactSpec(heightMeasureSpec)

        // A zero dimension keeps the default measurement
        if (maximumWidth == 0 || maximumHeight == 0) {
            return
        }

        // Example: 1080 by 2400 available gives actualRatio 0.45.
        val actualRatio = maximumWidth.toFloat() / maximumHeight
        if (aspectRatio > 0 && childCount > 0) {
            // Adjust bounds so we match them
            val finalWidth: Int
            val finalHeight: Int
            when (scaleMode) {
                0 -> {
                    // Example: width 1080 and ratio 0.5625 give height 1920, which may exceed
                    // maximumHeight.
                    finalHeight = (maximumWidth / aspectRatio).toInt()
                    finalWidth = maximumWidth
                }
                1 -> {
                    finalHeight = maximumHeight
                    finalWidth = (maximumHeight * aspectRatio).toInt()
                }
                2 -> {
                    // Cover the available space
                    if (actualRatio < aspectRatio) {
                        finalHeight = maximumHeight
                        finalWidth = (maximumHeight * aspectRatio).toInt()
                    } else {
                        finalHeight = (maximumWidth / aspectRatio).toInt()
                        finalWidth = maximumWidth
                    }
                }
                3 -> {
                    // Fit inside the available space
                    if (actualRatio < aspectRatio) {
                        finalWidth = maximumWidth
                        finalHeight = (finalWidth / aspectRatio).toInt()
                    } else {
                        finalHeight = maximumHeight
                        finalWidth = (finalHeight * aspectRatio).toInt()
                    }
                }
                else -> throw IllegalStateException("Illegal value of scaleMode: $scaleMode")
            }

            if (scaleNestedTextViews) {
                val map = mutableMapOf<View, Float>()
                collectFontPercentSizes(this, map)
                // Example: a tag of 5 and finalHeight 1920 set the text to 96 pixels.
                val applyFontSizes = {
                    for ((view, percent) in map) {
                        (view as TextView).setTextSize(TypedValue.COMPLEX_UNIT_PX, finalHeight * percent / 100f)
                    }
                }
                // Text size changes must not request another layout while measuring
                isMeasuring = true
                applyFontSizes()
                isMeasuring = false
            }
            val finalWidthSpec = View.MeasureSpec.makeMeasureSpec(finalWidth, View.MeasureSpec.EXACTLY)
            val finalHeightSpec = View.MeasureSpec.makeMeasureSpec(finalHeight, View.MeasureSpec.EXACTLY)
            // Children are measured at the full final size even when the layout reports a smaller
            // one.
            measureChildren(finalWidthSpec, finalHeightSpec)

            // Height comes first. In the cover example, shiftCondition 1 gives shiftX 135, moving
            // children left so the overflow is split evenly on both sides.
            shiftChildrenOverParent(finalHeight - maximumHeight, finalWidth - maximumWidth)
            // The measured size never exceeds the available maximum; when the spec is exact it
            // is always the maximum.
            val ratioWidth = if (!widthHasIntrinsicSize && finalWidth <= maximumWidth) finalWidth else maximumWidth
            val ratioHeight = if (!heightHasIntrinsicSize && finalHeight <= maximumHeight) finalHeight else maximumHeight

            setMeasuredDimension(ratioWidth, ratioHeight)
        }
    }

    private fun shiftChildrenOverParent(heightShift: Int, widthShift: Int) {
        when (shiftCondition) {
            1 -> {
                shiftX = (widthShift / 2).coerceAtLeast(0)
                shiftY = (heightShift / 2).coerceAtLeast(0)
            }
            2 -> {
                // Negative when the final size is smaller, which moves children right or down
                // toward the middle.
                shiftX = widthShift / 2
                shiftY = heightShift / 2
            }
            0 -> {
                shiftX = 0
                shiftY = 0
            }
        }
    }

    override fun requestLayout() {
        if (!isMeasuring) {
            super.requestLayout()
        }
    }

    companion object {
        /**
         * Walks the tree depth-first, mapping each TextView whose font-percent tag is a String or
         * a Float to that number; a String that is not a number makes toFloat throw.
         */
        private fun collectFontPercentSizes(viewGroup: ViewGroup, map: MutableMap<View, Float>) {
            viewGroup.children.forEach {
                if (it is TextView) {
                    val tag = it.getTag(R.id.storyteller_tag_font_percent_size)
                    val value = when (tag) {
                        is String -> { // Parsed once and stored back as a Float
                            tag.toFloat().also { parsed ->
                                it.setTag(R.id.storyteller_tag_font_percent_size, parsed)
                            }
                        }
                        is Float -> { // Already parsed
                            tag
                        }
                        else -> null
                    }

                    if (value != null) {
                        map[it] = value
                    }
                } else if (it is ViewGroup) {
                    collectFontPercentSizes(it, map)
                }
            }
        }
    }
}
