/*
 * Renders one time label: a text with an optional start icon over a rounded, bordered background.
 * setupView hides the view first. Only when both the element style and its state style are visible
 * and the text is non-empty does it style the text, attach the icon, apply padding and margins,
 * and finally show the view. The background shape and image need the final size, so they are built
 * at once if the view is already laid out, or else by a one-shot layout listener. The child views
 * come from a binding that is inflated lazily on first use.
 */
package com.ixsafen.blazesdk.widgets.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.ixsafen.blazesdk.custom_views.BlazeTextView
import com.ixsafen.blazesdk.style.shared.models.BlazeDp
import com.ixsafen.blazesdk.style.shared.models.BlazeInsets
import com.ixsafen.blazesdk.style.widgets.BlazeWidgetItemDurationElementStyle
import com.ixsafen.blazesdk.style.widgets.BlazeWidgetItemEventTimeElementStyle
import com.ixsafen.blazesdk.widgets.contracts.BlazeWidgetTimeElementStateStyle
import com.ixsafen.blazesdk.widgets.contracts.BlazeWidgetTimeElementStyle
import com.ixsafen.blazesdk.widgets.contracts.TimeElementIconStyle
import unnamed.Checks
import unnamed.CornerRadii
import unnamed.ResourceDrawables
import unnamed.ViewLookup
import unnamed.WidgetTimeElementBinding
import unnamed.applyMargins
import unnamed.applyTextStyle
import unnamed.createRoundedDrawable
import com.ixsafen.blazesdk.utils.dpToPx
import unnamed.loadAndCacheImage
import unnamed.resolveRadius

internal class WidgetTimeElementCustomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    // Inflates the layout into this view and binds its required children
    private val binding: WidgetTimeElementBinding by lazy {
        val root = LayoutInflater.from(context).inflate(2131558459, this, false)
        addView(root)
        // Holds the id looked up most recently, so the failure message names the first child that
        // was missing.
        var missingId = 2131362143
        val icon = ViewLookup.findChildView(root, 2131362143) as ImageView?
        if (icon != null) {
            missingId = 2131362144
            val text = ViewLookup.findChildView(root, 2131362144) as BlazeTextView?
            if (text != null) {
                return@lazy WidgetTimeElementBinding(root as ConstraintLayout, icon, text)
            }
        }
        // Reached only when the icon or text lookup returned null.
        Checks.fail("Missing required view with ID: " + root.resources.getResourceName(missingId))
    }

    fun setupView(
        timeElementStyle: BlazeWidgetTimeElementStyle,
        timeElementStateStyle: BlazeWidgetTimeElementStateStyle,
        text: String?,
    ) {
        // Hiding first means a call that fails the check below, such as one with null or empty
        // text, leaves the view hidden.
        this.isVisible = false

        if (timeElementStyle.isVisible && timeElementStateStyle.isVisible && !text.isNullOrEmpty()) {
            // Insets are zero here because the text's padding is set further down.
            binding.text.applyTextStyle(
                timeElementStateStyle.textStyle,
                BlazeInsets(BlazeDp(0), BlazeDp(0), BlazeDp(0), BlazeDp(0)),
                null,
            )
            binding.text.text = text

            timeElementStyle.icon?.let { timeElementIconStyle ->
                val icon = context.getDrawable(timeElementIconStyle.iconResId)?.apply {
                    // Apply tint
                    val tint = timeElementIconStyle.iconTint ?: timeElementStateStyle.textStyle.textColor
                    // The tint falls back to the state's text color when the icon style has none.
                    setTint(tint)
                }

                // Each branch resolves to START; the nested whens are exhaustive with one case, so
                // those enums hold only START.
                val iconPositioning =
                    when (timeElementIconStyle) {
                        is BlazeWidgetItemDurationElementStyle.BlazeWidgetItemDurationElementIconStyle ->
                            when (timeElementIconStyle.iconPositioning) {
                                BlazeWidgetItemDurationElementStyle.BlazeWidgetItemDurationElementIconStyle.BlazeIconPositioning.START ->
                                    TimeElementIconStyle.IconPositioning.START
                            }

                        is BlazeWidgetItemEventTimeElementStyle.BlazeWidgetItemEventTimeElementIconStyle ->
                            when (timeElementIconStyle.iconPositioning) {
                                BlazeWidgetItemEventTimeElementStyle.BlazeWidgetItemEventTimeElementIconStyle.BlazeIconPositioning.START ->
                                    TimeElementIconStyle.IconPositioning.START
                            }

                        else -> TimeElementIconStyle.IconPositioning.START
                    }

                when (iconPositioning) {
                    TimeElementIconStyle.IconPositioning.START -> {
                        // Attach icon to the start of the text

                        val drawablePadding = dpToPx(context, DEFAULT_DRAWABLE_PADDING_DP)

                        // The icon sits before the text, on the left in LTR and on the right in
                        // RTL, at its intrinsic size; a null icon clears that slot. The gap is
                        // DEFAULT_DRAWABLE_PADDING_DP, 4, converted to pixels.
                        binding.text.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            icon,
                            null,
                            null,
                            null,
                        )
                        binding.text.compoundDrawablePadding = drawablePadding
                    }
                }
            }

            // The border width is added to each side so content stays inside the stroke; for
            // example, a start padding of 8dp plus a 1dp border gives 9dp in pixels.
            binding.text.setPadding(
                /* left = */ timeElementStyle.padding.start.toPx + timeElementStateStyle.borderWidth.toPx,
                /* top = */ timeElementStyle.padding.top.toPx + timeElementStateStyle.borderWidth.toPx,
                /* right = */ timeElementStyle.padding.end.toPx + timeElementStateStyle.borderWidth.toPx,
                /* bottom = */ timeElementStyle.padding.bottom.toPx + timeElementStateStyle.borderWidth.toPx,
            )

            // The same padding goes on the image view that holds the background image.
            binding.icon.setPadding(
                /* left = */ timeElementStyle.padding.start.toPx + timeElementStateStyle.borderWidth.toPx,
                /* top = */ timeElementStyle.padding.top.toPx + timeElementStateStyle.borderWidth.toPx,
                /* right = */ timeElementStyle.padding.end.toPx + timeElementStateStyle.borderWidth.toPx,
                /* bottom = */ timeElementStyle.padding.bottom.toPx + timeElementStateStyle.borderWidth.toPx,
            )

            // Margins go on this view itself, not on the text.
            this.applyMargins(timeElementStyle.margins)

            // Takes the measured size because resolveRadius may derive the radius from the width
            // and height through the ratio. The same radius is used for the drawn background and
            // for the image's corner transformation, so both shapes match.
            val applyBackgroundShape: (width: Int, height: Int) -> Unit = { w, h ->
                val radiusPx =
                    resolveRadius(
                        timeElementStateStyle.cornerRadius,
                        timeElementStateStyle.cornerRadiusRatio,
                        w,
                        h,
                    )

                this.background = createRoundedDrawable(
                    fill = timeElementStateStyle.backgroundColor,
                    outlineColor = timeElementStateStyle.borderColor,
                    radius = radiusPx,
                    strokeWidthPx = timeElementStateStyle.borderWidth.toPx,
                )

                binding.icon.loadAndCacheImage(
                    timeElementStateStyle.backgroundImageUrl,
                    timeElementStateStyle.backgroundImageResId?.let {
                        ResourceDrawables.getDrawable(
                            context,
                            it.toInt(),
                        )
                    },
                    transformations = listOf(CornerRadii(radiusPx, radiusPx, radiusPx, radiusPx)),
                )
            }

            // A view that is laid out with no pending layout already has its final size; otherwise
            // the shape waits for the next layout pass.
            if (this.isLaidOut && !this.isLayoutRequested) {
                applyBackgroundShape(this.width, this.height)
            } else {
                this.addOnLayoutChangeListener(
                    object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            listenedView: View,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int,
                        ) {
                            // The listener removes itself first so later layouts do not rebuild
                            // the background.
                            listenedView.removeOnLayoutChangeListener(this)
                            applyBackgroundShape(listenedView.width, listenedView.height)
                        }
                    },
                )
            }

            // Shown only after every style step has run.
            this.isVisible = true
        }
    }

    companion object {
        /**
         * Gap in dp between the start icon and the text.
         */
        private const val DEFAULT_DRAWABLE_PADDING_DP: Int = 4
    }
}
