/*
 * Supports two custom layouts: a check for exact measure specs, and layout params types that read
 * per-child attributes from XML. Each params constructor reads its styleable array, then recycles
 * it, so the values are set during inflation; the FitOrOverlay values stay fixed afterwards, while
 * ignoreShift remains writable.
 */
package com.torsano.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import es.zenvivex.gi.main.R

/** Whether [measureSpec] gives an exact size (mode EXACTLY). */
internal fun isExactSpec(measureSpec: Int): Boolean =
    View.MeasureSpec.getMode(measureSpec) == View.MeasureSpec.EXACTLY

/** A child's params in a [StorytellerAspectLayout]: [ignoreShift] keeps it where FrameLayout put it. */
internal class AspectLayoutParams : FrameLayout.LayoutParams {
    var ignoreShift = false

    /**
     * Built in code, a child fills its parent in both directions and keeps ignoreShift false.
     */
    constructor() : super(MATCH_PARENT, MATCH_PARENT)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.StorytellerAspectLayout_Layout)
        ignoreShift = array.getBoolean(R.styleable.StorytellerAspectLayout_Layout_storyteller_ignoreShift, false)
        // Recycling returns the TypedArray for reuse, so it must come after every read from it.
        array.recycle()
    }
}

/** A child's role in a [FitOrOverlayConstraint]: the anchor, the overlay, or one that moves along. */
internal class FitOrOverlayLayoutParams(context: Context, attrs: AttributeSet?) :
    ConstraintLayout.LayoutParams(context, attrs) {
    /**
     * Each flag is false, and extraOffset is 0, when its attribute is absent from the child's XML.
     */
    val isAnchor: Boolean
    val isOverlay: Boolean
    val centerOverlay: Boolean
    val extraOffset: Float
    val fixed: Boolean
    val shiftTopOnly: Boolean

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.FitOrOverlayConstraint_Layout)
        isAnchor = array.getBoolean(R.styleable.FitOrOverlayConstraint_Layout_storyteller_isAnchor, false)
        isOverlay = array.getBoolean(R.styleable.FitOrOverlayConstraint_Layout_storyteller_isOverlay, false)
        centerOverlay = array.getBoolean(R.styleable.FitOrOverlayConstraint_Layout_storyteller_centerOverlay, false)
        // getDimension converts the XML dimension to pixels as a Float.
        extraOffset = array.getDimension(R.styleable.FitOrOverlayConstraint_Layout_storyteller_extraOffset, 0f)
        fixed = array.getBoolean(R.styleable.FitOrOverlayConstraint_Layout_storyteller_fixed, false)
        shiftTopOnly = array.getBoolean(R.styleable.FitOrOverlayConstraint_Layout_storyteller_shiftTopOnly, false)
        array.recycle()
    }
}
