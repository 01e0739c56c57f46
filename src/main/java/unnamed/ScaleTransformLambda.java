/*
 * Layer transform driven by a paged scroll state. It shrinks and fades a page as it moves away
 * from the current page, based on the page's position offset. Every variant value runs the same
 * computation.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScaleTransformLambda implements Function1 {
    public final byte variant;
    public final FlowSource scrollState;
    public final int offset;

    public ScaleTransformLambda(FlowSource scrollState, int offset, byte variant) {
        this.variant = variant;
        this.scrollState = scrollState;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object p) {
        byte variant = this.variant;
        int offset = this.offset;
        FlowSource scrollState = this.scrollState;
        // The argument must be a Drag; getClass makes a null argument fail with
        // NullPointerException before any state is read.
        Drag drag = (Drag) p;
        drag.getClass();
        switch (variant) {
            default:
                {
                // The distance is |currentPage - offset + offset fraction|, clamped to 0..1, and
                // fraction is 1 minus that distance; abs makes pages on either side fade alike.
                // Example: page 1, offset 2, fraction 0.5 gives |-1 + 0.5| = 0.5, so fraction is
                // 0.5; page 3, offset 2, fraction 0.25 gives 1.25, clamped to 1, so fraction is 0.
                float scrollDelta = scrollState.currentPage() - offset;
                float totalScroll = Math.abs(scrollDelta + scrollState.currentPageOffsetFraction());
                float fraction = 1.0F - CoercionUtils.coerceIn(totalScroll, 0.0F, 1.0F);
                // Scale is blended between 0.9 and 1.0 and alpha between 0.8 and 1.0 by the same
                // fraction, so the page shrinks and fades together.
                drag.setScale(ComposeUiKt.lerpFloat(0.9F, 1.0F, fraction));
                drag.setAlpha(ComposeUiKt.lerpFloat(0.8F, 1.0F, fraction));
                }
                break;
            // Cases 1 to 5 repeat the default branch exactly, so every variant, including unlisted
            // values, gives the same scale and alpha.
            case 1:
                {
                    float scrollDelta = scrollState.currentPage() - offset;
                    float totalScroll = Math.abs(scrollDelta + scrollState.currentPageOffsetFraction());
                    float fraction = 1.0F - CoercionUtils.coerceIn(totalScroll, 0.0F, 1.0F);
                    drag.setScale(ComposeUiKt.lerpFloat(0.9F, 1.0F, fraction));
                    drag.setAlpha(ComposeUiKt.lerpFloat(0.8F, 1.0F, fraction));
                }
                break;
            case 2:
                {
                    float scrollDelta = scrollState.currentPage() - offset;
                    float totalScroll = Math.abs(scrollDelta + scrollState.currentPageOffsetFraction());
                    float fraction = 1.0F - CoercionUtils.coerceIn(totalScroll, 0.0F, 1.0F);
                    drag.setScale(ComposeUiKt.lerpFloat(0.9F, 1.0F, fraction));
                    drag.setAlpha(ComposeUiKt.lerpFloat(0.8F, 1.0F, fraction));
                }
                break;
            case 3:
                {
                    float scrollDelta = scrollState.currentPage() - offset;
                    float totalScroll = Math.abs(scrollDelta + scrollState.currentPageOffsetFraction());
                    float fraction = 1.0F - CoercionUtils.coerceIn(totalScroll, 0.0F, 1.0F);
                    drag.setScale(ComposeUiKt.lerpFloat(0.9F, 1.0F, fraction));
                    drag.setAlpha(ComposeUiKt.lerpFloat(0.8F, 1.0F, fraction));
                }
                break;
            case 4:
                {
                    float scrollDelta = scrollState.currentPage() - offset;
                    float totalScroll = Math.abs(scrollDelta + scrollState.currentPageOffsetFraction());
                    float fraction = 1.0F - CoercionUtils.coerceIn(totalScroll, 0.0F, 1.0F);
                    drag.setScale(ComposeUiKt.lerpFloat(0.9F, 1.0F, fraction));
                    drag.setAlpha(ComposeUiKt.lerpFloat(0.8F, 1.0F, fraction));
                }
                break;
            case 5:
                {
                    float scrollDelta = scrollState.currentPage() - offset;
                    float totalScroll = Math.abs(scrollDelta + scrollState.currentPageOffsetFraction());
                    float fraction = 1.0F - CoercionUtils.coerceIn(totalScroll, 0.0F, 1.0F);
                    drag.setScale(ComposeUiKt.lerpFloat(0.9F, 1.0F, fraction));
                    drag.setAlpha(ComposeUiKt.lerpFloat(0.8F, 1.0F, fraction));
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
