/*
 * Draws a segmented story progress indicator with one segment per page, separated by a fixed pixel
 * spacing. Earlier segments are drawn full, the current one is filled by progress over its track,
 * and later ones show only track. segmentWidth comes from the view width and pageCount, and is
 * recomputed when either changes. Setting section or progress triggers a redraw.
 */
package com.torsano.ui.pager.progress

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import es.zenvivex.gi.main.R

import kotlin.math.roundToInt

internal class StoryProgressBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
) : View(context, attrs, 0) {

    private val progressDrawable: Drawable =
        ContextCompat.getDrawable(context, R.drawable.storyteller_bg_story_page_progress)!!
    private val trackDrawable: Drawable =
        ContextCompat.getDrawable(context, R.drawable.storyteller_bg_story_page_progress_track)!!

    private val spacing = resources.getDimensionPixelSize(R.dimen.storyteller_progressIndicator_spacing)

    var pageCount: Int = 0
        set(value) {
            field = value
            // Before layout the width is 0, so this value is replaced in onSizeChanged. For
            // example, width 300, spacing 4 and 3 pages give (300 − 8) / 3 ≈ 97.33.
            segmentWidth = if (value <= 0) {
                0f
            } else {
                (width - spacing * (pageCount - 1)) / value.toFloat()
            }
        }

    private var segmentWidth: Float = 0f

    var section: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    /** A value between 0 and 1, representing the progress of the current section */
    var progress: Float = 0f
        set(value) {
            // Values outside 0..1 are silently dropped.
            if (value < 0f || value > 1f) return

            // While paused, a value more than 0.016 ahead is rejected. A smaller step or a
            // backward value clears paused and is applied: from 0.5, 0.51 is accepted but 0.6 is
            // not.
            if (paused) {
                if (value - field < 0.016f) {
                    paused = false
                } else {
                    return
                }
            }

            field = value
            invalidate()
        }

    var paused = false

    override fun onDraw(canvas: Canvas) {
        val completeDrawable = progressDrawable

        // draw all segments before current as fully complete
        (0 until section).forEach {
            completeDrawable.setSegmentBounds(it, 1f)
            completeDrawable.draw(canvas)
        }

        val currentTrack = trackDrawable
        // The current track is drawn before its fill so the fill appears on top.
        currentTrack.setSegmentBounds(section, 1f)
        currentTrack.draw(canvas)

        // draw current segment
        completeDrawable.setSegmentBounds(section, progress)
        completeDrawable.draw(canvas)

        // draw remaining tracks as empty
        ((section + 1) until pageCount).forEach {
            currentTrack.setSegmentBounds(it, 1f)
            currentTrack.draw(canvas)
        }
    }

    private fun Drawable.setSegmentBounds(index: Int, percentFull: Float) {
        // For index 2, width 97.33 and spacing 4, left is 202.67 and rounds to 203; half full,
        // right is 251.33 and rounds to 251.
        val segmentLeft = (index * segmentWidth) + (index * spacing)

        setBounds(
            segmentLeft.roundToInt(),
            0,
            (segmentLeft + segmentWidth * (percentFull.coerceAtMost(1f))).roundToInt(),
            height
        )
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        segmentWidth = if (pageCount <= 0) {
            0f
        } else {
            (w - spacing * (pageCount - 1)) / pageCount.toFloat()
        }
    }
}
