/*
 * Places the measured pieces of a composite button into a ResultHolder scope when invoked, then
 * returns Unit. The background goes at the origin, the start icon at x 0 and the end icon at the
 * far x edge, with prefix, label, subtitle and suffix in between, and an optional trailing piece
 * at y contentHeight. A center icon taken from measurePolicy.value is positioned by combining two
 * candidate positions with iconSpacing as the fraction, so one value moves it on both axes. All
 * inputs are captured in the constructor and invoke keeps no other state.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ButtonIconLayout implements Function1 {
    public final IconLayoutPolicy state;
    public final int width;
    public final int height;
    public final yo7 startIcon;
    public final yo7 endIcon;
    public final yo7 prefixIcon;
    public final yo7 suffixIcon;
    public final yo7 labelPlaceable;
    public final FilterState measurePolicy;
    public final yo7 subtitlePlaceable;
    public final yo7 backgroundPlaceable;
    public final yo7 trailingPlaceable;
    public final ac6 density;
    public final float iconSpacing;

    public ButtonIconLayout(IconLayoutPolicy state, int width, int height, yo7 startIcon, yo7 endIcon, yo7 prefixIcon, yo7 suffixIcon, yo7 labelPlaceable, FilterState measurePolicy, yo7 subtitlePlaceable, yo7 backgroundPlaceable, yo7 trailingPlaceable, ac6 density, float iconSpacing) {
        this.state = state;
        this.width = width;
        this.height = height;
        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.prefixIcon = prefixIcon;
        this.suffixIcon = suffixIcon;
        this.labelPlaceable = labelPlaceable;
        this.measurePolicy = measurePolicy;
        this.subtitlePlaceable = subtitlePlaceable;
        this.backgroundPlaceable = backgroundPlaceable;
        this.trailingPlaceable = trailingPlaceable;
        this.density = density;
        this.iconSpacing = iconSpacing;
    }

    @Override
    public final Object invoke(Object obj) {
        ResultHolder scope = (ResultHolder) obj;
        yo7 centerIcon = (yo7) this.measurePolicy.value;
        ac6 scopeDensity = this.density;
        float densityValue = scopeDensity.b();
        rk5 layoutDirection = scopeDensity.getLayoutDirection();
        IconLayoutPolicy policy = this.state;
        float paddingPx = scopeDensity.p0(policy.horizontalIconPadding);
        LabelAlignment alignment = policy.labelAlignment;
        gi7 padding = policy.contentPadding;
        ResultHolder.place(scope, this.backgroundPlaceable, 0, 0);
        yo7 trailing = this.trailingPlaceable;
        int trailingHeight = trailing != null ? trailing.e : 0;
        // The row's vertical extent is the width field minus the trailing placeable's e, or the
        // whole width field when there is no trailing piece; for example, 100 with a trailing e of
        // 20 gives 80.
        int contentHeight = this.width - trailingHeight;
        int topPadding = Rounding.roundToInt(padding.d() * densityValue);
        yo7 start = this.startIcon;
        if (start != null) {
            // Centers the start icon in contentHeight: with contentHeight 80 and start.e 30, the y
            // offset is round(50 / 2) = 25.
            ResultHolder.placeRelative(scope, start, 0, Math.round((contentHeight - start.e) / 2.0F * 1.0F));
        }
        int totalWidth = this.height;
        yo7 end = this.endIcon;
        if (centerIcon != null) {
            // The first y endpoint is either centered in contentHeight or the rounded top padding,
            // chosen by policy.centerVertically; the second is minus half the icon's e, and
            // Lerp.lerpInt combines them using iconSpacing.
            int centeredY = policy.centerVertically ? Math.round((contentHeight - centerIcon.e) / 2.0F * 1.0F) : topPadding;
            int raisedY = -(centerIcon.e / 2);
            float fraction = this.iconSpacing;
            int iconY = Lerp.lerpInt(centeredY, fraction, raisedY);
            float startPadding = PaddingUtils.startPadding(padding, layoutDirection) * densityValue;
            float endPadding = PaddingUtils.endPadding(padding, layoutDirection) * densityValue;
            float startInset;
            if (start == null) {
                startInset = startPadding;
            } else {
                float startWidth = start.d;
                float startExtra = startPadding - paddingPx;
                // With a start icon present, the inset is its d plus any amount by which the start
                // padding exceeds paddingPx, clamped at zero. For example, d 48, startPadding 16
                // and paddingPx 12 give 52, while startPadding 10 gives 48; the end side below
                // follows the same rule.
                startInset = startWidth + (startExtra < 0.0F ? 0.0F : startExtra);
            }
            float endInset;
            if (end == null) {
                endInset = endPadding;
            } else {
                float endWidth = end.d;
                float endExtra = endPadding - paddingPx;
                endInset = endWidth + (endExtra < 0.0F ? 0.0F : endExtra);
            }
            rk5 ltr = rk5.Ltr;
            float leadingPadding = layoutDirection == ltr ? startPadding : endPadding;
            float leadingInset = layoutDirection == ltr ? startInset : endInset;
            int iconWidth = centerIcon.d;
            float insetSpace = (totalWidth - Rounding.roundToInt(startInset + endInset) - iconWidth) / 2.0F;
            // The factor is 0 for Ltr and 2 otherwise. With totalWidth 200, rounded insets 40 and
            // icon d 60, insetSpace is 50, so the Ltr x is just the start inset, while other
            // directions get 100 plus the end inset.
            float insetX = Math.round((1.0F + (layoutDirection == rk5.Ltr ? -1.0F : -1.0F * -1.0F)) * insetSpace) + leadingInset;
            LayoutChecks.verify(alignment);
            int centerIconWidth = centerIcon.d;
            float paddingSpace = (totalWidth - Rounding.roundToInt(startPadding + endPadding) - centerIconWidth) / 2.0F;
            // The second x applies the same factor to the padding-only space, and Lerp.lerpFloat
            // combines both x values with the same fraction used for y before rounding.
            ResultHolder.place(scope, centerIcon,
                    Rounding.roundToInt(Lerp.lerpFloat(insetX, Math.round((1.0F + (layoutDirection != rk5.Ltr ? -1.0F * -1.0F : -1.0F)) * paddingSpace) + leadingPadding,
                    fraction)), iconY);
        }
        yo7 prefix = this.prefixIcon;
        if (prefix != null) {
            ResultHolder.placeRelative(scope, prefix, start != null ? start.d : 0, IconLayoutPolicy.verticalOffset(0, policy, contentHeight, topPadding, centerIcon, prefix));
        }
        // Label and subtitle start right after the start and prefix d widths, and every vertical
        // offset comes from IconLayoutPolicy.verticalOffset with the same arguments apart from the
        // placeable.
        int contentX = (start != null ? start.d : 0) + (prefix != null ? prefix.d : 0);
        yo7 label = this.labelPlaceable;
        ResultHolder.placeRelative(scope, label, contentX, IconLayoutPolicy.verticalOffset(0, policy, contentHeight, topPadding, centerIcon, label));
        yo7 subtitle = this.subtitlePlaceable;
        if (subtitle != null) {
            ResultHolder.placeRelative(scope, subtitle, contentX, IconLayoutPolicy.verticalOffset(0, policy, contentHeight, topPadding, centerIcon, subtitle));
        }
        yo7 suffix = this.suffixIcon;
        if (suffix != null) {
            // The suffix ends at totalWidth minus end.d, or at totalWidth when there is no end
            // icon.
            ResultHolder.placeRelative(scope, suffix, totalWidth - (end != null ? end.d : 0) - suffix.d, IconLayoutPolicy.verticalOffset(0, policy, contentHeight, topPadding, centerIcon, suffix));
        }
        if (end != null) {
            ResultHolder.placeRelative(scope, end, totalWidth - end.d, Math.round((contentHeight - end.e) / 2.0F * 1.0F));
        }
        if (trailing != null) {
            ResultHolder.placeRelative(scope, trailing, 0, contentHeight);
        }
        return Unit.INSTANCE;
    }
}
