/*
 * Draws a track-and-thumb toggle in Compose. ToggleRow sizes the control, adds toggle behaviour
 * only when a change callback exists, and passes one remembered interaction source to
 * ToggleContent. ToggleContent picks track, thumb and border colours from the enabled and checked
 * flags and draws the track as a bordered background. It places the thumb at the start edge with a
 * motion element and an unbounded ripple, both driven by that same source.
 */
package unnamed

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

val trackInset = ToggleTokens.handleWidth
val thumbSize = ToggleTokens.uncheckedHandleWidth
val labelSpacing = ToggleTokens.trackWidth
val trackHeight = ToggleTokens.trackHeight
/**
 * Centres the thumb vertically in the track; e.g. a track height of 32 and a handle width of 24
 * give (32 - 24) / 2 = 4.
 */
val thumbOffset = (trackHeight - trackInset) / 2f

val defaultShape = SnapAnimationSpec(0)

@Composable
fun ToggleRow(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: ToggleColors,
) {
    var innerModifier = modifier
    // Remembered so the same source survives recomposition; it feeds both toggle input and the
    // thumb's motion and ripple.
    val interactionSource = remember { MutableInteractionSource() }
    // With a null callback no toggleable modifier is added, so the row only shows its state.
    val toggleModifier: Modifier = if (onCheckedChange != null) {
        toggleableModifier(checked, interactionSource, enabled, AccessibilityRole(2), onCheckedChange)
    } else {
        Modifier
    }

    ToggleContent(
        modifier = fixedSize(
            wrapContent(innerModifier.then(toggleModifier), Alignment.Center),
            labelSpacing,
            trackHeight,
        ),
        checked = checked,
        enabled = enabled,
        colors = colors,
        shape = interactionSource,
        thumbPadding = resolveShape(ToggleTokens.handleShape),
    )
}

@Composable
fun ToggleContent(
    modifier: Modifier,
    checked: Boolean,
    enabled: Boolean,
    colors: ToggleColors,
    shape: InteractionSource,
    thumbPadding: SurfaceShape,
) {
    val trackColor = if (!enabled) {
        if (checked) colors.disabledCheckedTrackColor else colors.disabledUncheckedTrackColor
    } else {
        if (checked) colors.checkedTrackColor else colors.uncheckedTrackColor
    }
    val thumbColor = if (!enabled) {
        if (checked) colors.disabledCheckedThumbColor else colors.disabledUncheckedThumbColor
    } else {
        if (checked) colors.checkedThumbColor else colors.uncheckedThumbColor
    }
    val trackContentColor = if (!enabled) {
        if (checked) colors.disabledCheckedBorderColor else colors.disabledUncheckedBorderColor
    } else {
        if (checked) colors.checkedBorderColor else colors.uncheckedBorderColor
    }
    val trackShape = resolveShape(ToggleTokens.trackShape)
    val trackBorderWidth = ToggleTokens.trackOutlineWidth
    Box(
        modifier = withBackground(
            withBorder(modifier, trackBorderWidth, trackContentColor, trackShape),
            trackColor,
            trackShape,
        ),
    ) {
        Box(
            modifier = withBackground(
                withIndication(
                    Modifier.align(Alignment.CenterStart)
                        .then(ThumbMotionElement(shape, checked, motionSpec(MotionSchemeKey.FastSpatial))),
                    shape,
                    rippleIndication(radius = ToggleTokens.stateLayerSize / 2f, bounded = false),
                ),
                thumbColor,
                thumbPadding,
            ),
            contentAlignment = Alignment.Center,
        ) {}
    }
}
