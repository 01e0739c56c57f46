/*
 * Repositions two flagged children after ConstraintLayout has laid everything out. Every layout
 * pass sorts the children by their FitOrOverlayLayoutParams into an anchor, an overlay and the
 * rest, then compares the layout's height with the vertical space the anchor and overlay need. If
 * space is left over and the overlay asks to be centred, only the overlay moves down. Otherwise
 * the overlay is aligned with the anchor's bottom and the remaining children move by the same
 * amount. Measuring accepts only AT_MOST or exact height specs.
 */
package com.torsano.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import kotlin.math.roundToInt

internal class FitOrOverlayConstraint(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    /**
     * Found again in every onLayout. With several flagged children the last one in child order
     * wins, and a child flagged both ways counts as the anchor.
     */
    private var anchorView: View? = null
    private var overlayView: View? = null

    /**
     * Children with neither flag, including those whose params are not FitOrOverlayLayoutParams;
     * cleared before each pass.
     */
    private val otherViews = mutableListOf<View>()

    override fun generateLayoutParams(attrs: AttributeSet): LayoutParams {
        return FitOrOverlayLayoutParams(context, attrs)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Any height spec other than AT_MOST must be exact, or measuring throws.
        if (View.MeasureSpec.getMode(heightMeasureSpec) != View.MeasureSpec.AT_MOST && !isExactSpec(heightMeasureSpec)) {
            throw IllegalArgumentException("Works only for constrained measurements")
        }
        View.MeasureSpec.getSize(heightMeasureSpec)
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        anchorView = null
        overlayView = null
        otherViews.clear()
        for (child in this.children) {
            if ((child.layoutParams as? FitOrOverlayLayoutParams)?.isAnchor == true) {
                anchorView = child
            } else if ((child.layoutParams as? FitOrOverlayLayoutParams)?.isOverlay == true) {
                overlayView = child
            } else {
                otherViews.add(child)
            }
        }
        // Without both an anchor and an overlay, the plain ConstraintLayout positions stand.
        val anchorView = anchorView ?: return
        val overlayView = overlayView ?: return

        val centerOverlay = (overlayView.layoutParams as? FitOrOverlayLayoutParams)?.centerOverlay ?: false
        val fillPlace = (anchorView.layoutParams as? ViewGroup.MarginLayoutParams)
            ?.let { anchorView.height + it.topMargin + it.bottomMargin }!!
        // The anchor's extraOffset is counted here, while the shift below subtracts the overlay's
        // own extraOffset.
        val overlayPlace = (overlayView.layoutParams as? ViewGroup.MarginLayoutParams)
            ?.let { overlayView.height + it.topMargin + it.bottomMargin }!! +
            ((anchorView.layoutParams as? FitOrOverlayLayoutParams)?.extraOffset ?: 0f).roundToInt()
        // Example: layout height 800, anchor 500 with margins, overlay 180 and extraOffset 20 give
        // freePlace 100, so a centred overlay moves down by 50.
        val freePlace = height - fillPlace - overlayPlace

        // Centre the overlay in the free space, or align it to the anchor's bottom
        // and move the other children along with it
        if (freePlace >= 0 && centerOverlay) {
            overlayView.top += freePlace / 2
            overlayView.bottom += freePlace / 2
        } else {
            // Example: bottom argument 1000, anchor bottom 600, overlay bottom 450 and overlay
            // extraOffset 10 give a shift of 140; the shift can also be negative and move children
            // up.
            val shift = minOf(bottom, anchorView.bottom) - overlayView.bottom -
                ((overlayView.layoutParams as? FitOrOverlayLayoutParams)?.extraOffset ?: 0f).roundToInt()
            overlayView.bottom += shift
            overlayView.top += shift

            otherViews.forEach {
                // A child without FitOrOverlayLayoutParams moves along. Fixed children stay put;
                // shiftTopOnly children move only their top and so change height, even when also
                // fixed.
                val params = it.layoutParams as? FitOrOverlayLayoutParams
                val fixed = params?.fixed == true
                val shiftTopOnly = params?.shiftTopOnly == true
                if (!fixed && !shiftTopOnly) {
                    it.bottom += shift
                    it.top += shift
                }
                if (shiftTopOnly) {
                    it.top += shift
                }
            }
        }
    }

    companion object
}
