/*
 * Fades the edges of the first child to transparent on each enabled side where that child can
 * still scroll that way. The constructor reads which edges are on and their sizes from XML
 * attributes and, only for those edges, creates a paint and a rect. updateEdgeShaders places the
 * rects and gradients from the current size; it runs at construction and again on every size
 * change. dispatchDraw draws the children into an offscreen layer, masks the wanted edges with
 * DST_IN gradient rects, and then composites the layer back.
 */
package com.ixsafen.blazesdk.core.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.Shader
import android.util.AttributeSet
import android.widget.FrameLayout
import com.ixsafen.blazesdk.shared.BlazeSDK
import com.ixsafen.blazesdk.R

internal class BlazeShadingEdgeLayout(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs){

    /**
     * Off unless set in XML; a disabled edge gets no paint or rect and is skipped in every later
     * step.
     */
    private var topEdgeEnabled: Boolean = false
    private var bottomEdgeEnabled: Boolean = false
    private var leftEdgeEnabled: Boolean = false
    private var rightEdgeEnabled: Boolean = false

    /**
     * Pixel sizes of the fade bands, default 0; an enabled edge with size 0 gets an empty rect and
     * draws nothing.
     */
    private var topEdgeHeight = 0
    private var bottomEdgeHeight = 0
    private var leftEdgeWidth = 0
    private var rightEdgeWidth = 0

    private var topEdgePaint: Paint? = null
    private var bottomEdgePaint: Paint? = null
    private var leftEdgePaint: Paint? = null
    private var rightEdgePaint: Paint? = null

    private var topEdgeRect: Rect? = null
    private var bottomEdgeRect: Rect? = null
    private var leftEdgeRect: Rect? = null
    private var rightEdgeRect: Rect? = null

    init {
        // The TypedArray is recycled in finally, so it is released even when reading an attribute
        // throws.
        val a = context.obtainStyledAttributes(attrs, R.styleable.blaze_ShadingEdgeLayout)
        try {
            // Each read falls back to the field's current value when the attribute is absent.
            topEdgeEnabled = a.getBoolean(R.styleable.blaze_ShadingEdgeLayout_edge_top_enabled, topEdgeEnabled)
            bottomEdgeEnabled = a.getBoolean(R.styleable.blaze_ShadingEdgeLayout_edge_bottom_enabled, bottomEdgeEnabled)
            leftEdgeEnabled = a.getBoolean(R.styleable.blaze_ShadingEdgeLayout_edge_left_enabled, leftEdgeEnabled)
            rightEdgeEnabled = a.getBoolean(R.styleable.blaze_ShadingEdgeLayout_edge_right_enabled, rightEdgeEnabled)

            topEdgeHeight = a.getDimensionPixelSize(R.styleable.blaze_ShadingEdgeLayout_edge_top_height, topEdgeHeight)
            bottomEdgeHeight = a.getDimensionPixelSize(R.styleable.blaze_ShadingEdgeLayout_edge_bottom_height, bottomEdgeHeight)
            leftEdgeWidth = a.getDimensionPixelSize(R.styleable.blaze_ShadingEdgeLayout_edge_left_width, leftEdgeWidth)
            rightEdgeWidth = a.getDimensionPixelSize(R.styleable.blaze_ShadingEdgeLayout_edge_right_width, rightEdgeWidth)
        }
        catch (e: Exception) {
            BlazeSDK.globalThrowableCatcher.invoke(e, null)
        } finally {
            a.recycle()
        }

        if(topEdgeEnabled) {
            topEdgePaint = Paint(Paint.ANTI_ALIAS_FLAG)
            topEdgePaint?.let {
                // DST_IN keeps the pixels already drawn, scaled by this paint's alpha: black keeps
                // the content and transparent erases it.
                it.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
            }
            topEdgeRect = Rect()
        }

        if (bottomEdgeEnabled) {
            bottomEdgePaint = Paint(Paint.ANTI_ALIAS_FLAG)
            bottomEdgePaint?.let {
                it.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
            }
            bottomEdgeRect = Rect()
        }

        if (leftEdgeEnabled) {
            leftEdgePaint = Paint(Paint.ANTI_ALIAS_FLAG)
            leftEdgePaint?.let {
                it.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
            }
            leftEdgeRect = Rect()
        }

        if (rightEdgeEnabled) {
            rightEdgePaint = Paint(Paint.ANTI_ALIAS_FLAG)
            rightEdgePaint?.let {
                it.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
            }
            rightEdgeRect = Rect()
        }

        // Width and height are still 0 here, so the rects are empty until onSizeChanged recomputes
        // them.
        updateEdgeShaders()
        setWillNotDraw(false)
    }

    private fun updateEdgeShaders() {
        try {
            // The top band goes from transparent at y 0 to black at topEdgeHeight. With a height
            // of 40, content at y 20 keeps about half its alpha.
            if (topEdgeEnabled) {
                topEdgeRect?.apply {
                    set(0, 0, width, topEdgeHeight)
                }
                topEdgePaint?.apply {
                    shader = LinearGradient(
                        0f, 0f, 0f, topEdgeHeight.toFloat(),
                        Color.TRANSPARENT, Color.BLACK,
                        Shader.TileMode.CLAMP
                    )
                }
            }
            // The bottom band is mirrored: black where the band starts, transparent at the bottom.
            // With a height of 500 and a band of 50, the rect spans y 450 to 500.
            if (bottomEdgeEnabled) {
                bottomEdgeRect?.apply {
                    set(0, height - bottomEdgeHeight, width, height)
                }
                bottomEdgePaint?.apply {
                    shader = LinearGradient(
                        0f, height.toFloat() - bottomEdgeHeight,
                        0f, height.toFloat(),
                        Color.BLACK, Color.TRANSPARENT,
                        Shader.TileMode.CLAMP
                    )
                }
            }
            // The left band goes from transparent at x 0 to black at leftEdgeWidth, over the full
            // height.
            if (leftEdgeEnabled) {
                leftEdgeRect?.apply {
                    set(0, 0, leftEdgeWidth, height)
                }
                leftEdgePaint?.apply {
                    shader = LinearGradient(
                        0f, 0f, leftEdgeWidth.toFloat(), 0f,
                        Color.TRANSPARENT, Color.BLACK,
                        Shader.TileMode.CLAMP
                    )
                }
            }
            // The right band is mirrored. With a width of 300 and a band of 30, the rect spans x
            // 270 to 300 and fades out toward the right.
            if (rightEdgeEnabled) {
                rightEdgeRect?.apply {
                    set(width - rightEdgeWidth, 0, width, height)
                }
                rightEdgePaint?.apply {
                    shader = LinearGradient(
                        width.toFloat() - rightEdgeWidth, 0f,
                        width.toFloat(), 0f,
                        Color.BLACK, Color.TRANSPARENT,
                        Shader.TileMode.CLAMP
                    )
                }
            }
        }
        catch (e: Exception) {
            BlazeSDK.globalThrowableCatcher.invoke(e, null)
        }
    }

    /**
     * Rects and gradients use absolute width and height, so they must be rebuilt whenever the size
     * changes.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateEdgeShaders()
    }

    override fun dispatchDraw(canvas: Canvas) {
        // The layer confines DST_IN to the children's pixels; without it the mask would also erase
        // what lies behind this layout.
        val checkpoint = canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null)

        super.dispatchDraw(canvas)
        try {
            // Only the first child is checked and faded; with no child, only the children are
            // drawn.
            val child = getChildAt(0)
            if (child != null) {
                // Minus one asks whether the child can scroll up or left, meaning content is
                // hidden on that side. Each edge fades only while more content lies beyond it.
                val canScrollTop = topEdgeEnabled && child.canScrollVertically(-1)
                val canScrollBottom = bottomEdgeEnabled && child.canScrollVertically(1)
                val canScrollLeft = leftEdgeEnabled && child.canScrollHorizontally(-1)
                val canScrollRight = rightEdgeEnabled && child.canScrollHorizontally(1)

                // Draw top edge if scrolled down
                if (canScrollTop){
                    topEdgeRect?.let {
                        topEdgePaint?.let { paint -> canvas.drawRect(it, paint) }
                    }
                }
                // Draw bottom edge if not at bottom
                if (canScrollBottom) {
                    bottomEdgeRect?.let {
                        bottomEdgePaint?.let { paint -> canvas.drawRect(it, paint) }
                    }
                }
                // Draw left edge if scrolled right
                if (canScrollLeft) {
                    leftEdgeRect?.let {
                        leftEdgePaint?.let { paint -> canvas.drawRect(it, paint) }
                    }
                }
                // Draw right edge if not at right
                if (canScrollRight) {
                    rightEdgeRect?.let {
                        rightEdgePaint?.let { paint -> canvas.drawRect(it, paint) }
                    }
                }
            }
        }
        catch (e: Exception){
            BlazeSDK.globalThrowableCatcher.invoke(e, null)
        }
        // Reached even after a caught exception, so the layer saved above is always popped and
        // drawn.
        canvas.restoreToCount(checkpoint)
    }
}
