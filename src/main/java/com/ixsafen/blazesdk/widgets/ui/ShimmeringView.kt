/*
 * Overlays an animated shimmer gradient on top of a FrameLayout's children. startShimmer builds an
 * overlay config from the current style, sets the drawable's blend mode, shader and animator,
 * switches the view to a hardware layer and starts the animation. dispatchDraw then paints the
 * drawable over the children while isShimmering is set. stopShimmer cancels the animator and
 * resets the drawable's progress. Layout keeps the drawable's bounds equal to the view's size, and
 * visibility changes pause a running shimmer and resume it when the view is shown again.
 */
package com.ixsafen.blazesdk.widgets.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.ixsafen.blazesdk.shared.BlazeSDK
import com.ixsafen.blazesdk.style.widgets.BlazeWidgetShimmeringStyle
import unnamed.GradientShimmerDrawable
import unnamed.OverlayConfig

@Suppress("unused")
internal open class ShimmeringView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Drawn over the children in dispatchDraw; its callback is this view, so its invalidations
     * redraw the view.
     */
    private val shimmerDrawable = GradientShimmerDrawable()
    private val layerPaint = Paint()

    private var isShimmering = false
    /**
     * Set only when the view is hidden while the animator runs, so onVisibilityChanged knows to
     * restart on VISIBLE.
     */
    private var wasShimmeringBeforeHidden = false

    private var shimmerStyle = BlazeWidgetShimmeringStyle(0x4CFFFFFF, Color.WHITE)

    /**
     * Set the shimmer style for the shimmer effect.
     *
     * @param style The [BlazeWidgetShimmeringStyle] to apply.
     */
    fun setShimmerStyle(style: BlazeWidgetShimmeringStyle) {
        this.shimmerStyle = style
    }

    /**
     * Starts the shimmer animation if the view is attached to the window.
     */
    fun startShimmer() {
        if (!isAttachedToWindow) return
        isShimmering = true

        shimmerDrawable.callback = this

        // Any style that differs from the default copies its colors into the builder's config; the
        // default style uses the default builder as is.
        val overlayConfig = if (shimmerStyle != BlazeWidgetShimmeringStyle(0x4CFFFFFF, Color.WHITE)) {
            OverlayConfig.DisabledBuilder().apply {
                config.apply {
                    // For example, a style base of 0x80123456 over a current base of 0x4CFFFFFF
                    // yields 0x4C123456.
                    val styleBaseColor = shimmerStyle.baseColor
                    runCatching {
                        // Takes the RGB part of the style's color and keeps the current alpha
                        baseColor = styleBaseColor and 0xFFFFFF or (baseColor and 0xFFFFFF.inv())
                    }.onFailure { BlazeSDK.globalThrowableCatcher(it, null) }
                    val styleHighlightColor = shimmerStyle.highlightColor
                    runCatching {
                        highlightColor = styleHighlightColor
                    }.onFailure { BlazeSDK.globalThrowableCatcher(it, null) }
                }
            }.build()
        } else {
            OverlayConfig.DefaultBuilder().build()
        }

        runCatching {
            shimmerDrawable.spec = overlayConfig

            // The paint's blend mode follows the built spec's enabled flag: DST_IN when enabled,
            // SRC_IN otherwise.
            shimmerDrawable.paint.xfermode = PorterDuffXfermode(
                if (shimmerDrawable.spec?.enabled == true) PorterDuff.Mode.DST_IN else PorterDuff.Mode.SRC_IN,
            )

            shimmerDrawable.updateShader()
            shimmerDrawable.setupAnimator()
            shimmerDrawable.invalidateSelf()
        }.onFailure { BlazeSDK.globalThrowableCatcher(it, null) }

        // A hardware layer keeps the Porter-Duff blend inside the view's own offscreen buffer, so
        // it mixes with the children rather than with whatever lies behind the view.
        setLayerType(LAYER_TYPE_HARDWARE, layerPaint)

        runCatching {
            // Keeps a repeated startShimmer call from restarting an animator that is already
            // running.
            if (shimmerDrawable.animator?.isStarted != true) {
                shimmerDrawable.animator?.start()
            }
        }.onFailure { BlazeSDK.globalThrowableCatcher(it, null) }
    }

    /**
     * Stops the shimmer animation and resets the shimmer state.
     */
    fun stopShimmer() {
        isShimmering = false
        wasShimmeringBeforeHidden = false

        runCatching {
            if (shimmerDrawable.animator?.isStarted == true) {
                shimmerDrawable.animator?.cancel()
            }
        }.onFailure { BlazeSDK.globalThrowableCatcher(it, null) }

        runCatching {
            runCatching {
                // A negative progress marks the reset state; it is assigned and invalidated only
                // when progress is not already below zero.
                if (!(shimmerDrawable.progress < 0f)) {
                    shimmerDrawable.progress = -1f
                    shimmerDrawable.invalidateSelf()
                }
            }.onFailure { BlazeSDK.globalThrowableCatcher(it, null) }
        }.onFailure { BlazeSDK.globalThrowableCatcher(it, null) }
    }

    final override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        // Drawn after super so the shimmer lies above every child.
        if (isShimmering) {
            shimmerDrawable.draw(canvas)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        shimmerDrawable.startAnimationIfActive()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // This also clears the hidden flag, so a detached view does not resume shimmering through
        // later visibility changes.
        stopShimmer()
    }

    final override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val w = width
        val h = height
        // The origin is 0,0 because the drawable is drawn on this view's own canvas.
        shimmerDrawable.setBounds(0, 0, w, h)
    }

    final override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (visibility == VISIBLE) {
            if (wasShimmeringBeforeHidden) {
                startShimmer()
                wasShimmeringBeforeHidden = false
            }
        } else {
            if (shimmerDrawable.animator?.isStarted == true) {
                stopShimmer()
                // Set after stopShimmer, because stopShimmer clears this flag.
                wasShimmeringBeforeHidden = true
            }
        }
    }

    final override fun verifyDrawable(who: Drawable): Boolean {
        // Lets the drawable's invalidateSelf reach this view through its callback.
        return super.verifyDrawable(who) || who === shimmerDrawable
    }
}
