/*
 * Forwards each frame of a ValueAnimator to an AlphaTargetViews holder. A mode byte, fixed at
 * construction, chooses how the frame's value is applied. Modes 1 and 2 pass the value to the
 * holder's applyAnimatedValue. Every other mode, 0 included, writes the value as alpha to each of
 * the holder's four view slots that is not null. The holder's view fields are read again on every
 * frame, so a view set or cleared between frames takes effect on the next update.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class AlphaAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final AlphaTargetViews holder;
    /**
     * Chooses the branch in onAnimationUpdate: 1 and 2 delegate to the holder, and any other value
     * takes the per-view alpha path.
     */
    public final byte mode;

    public AlphaAnimationListener(AlphaTargetViews alphaTargetViews, byte mode) {
        this.mode = mode;
        this.holder = alphaTargetViews;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.mode) {
            case 0: {
                // The animator must produce Float values, as ValueAnimator.ofFloat does, or this
                // cast throws.
                float alpha = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                View firstView = this.holder.firstView;
                // Null slots are skipped, so a partly filled holder still fades the views it has.
                // For example, a value of 0.5 sets alpha 0.5 on firstView and thirdView when the
                // other two slots are null.
                if (firstView != null) {
                    firstView.setAlpha(alpha);
                }
                View secondView = this.holder.secondView;
                if (secondView != null) {
                    secondView.setAlpha(alpha);
                }
                View thirdView = this.holder.thirdView;
                if (thirdView != null) {
                    thirdView.setAlpha(alpha);
                }
                View fourthView = this.holder.fourthView;
                if (fourthView != null) {
                    fourthView.setAlpha(alpha);
                    return;
                }
                return;
            }
            case 1:
                // The raw float goes to the holder unchanged, and the holder decides what it
                // drives.
                this.holder.applyAnimatedValue(((Float) valueAnimator.getAnimatedValue()).floatValue());
                return;
            case 2:
                this.holder.applyAnimatedValue(((Float) valueAnimator.getAnimatedValue()).floatValue());
                return;
            default: {
                float alpha = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                View firstView = this.holder.firstView;
                if (firstView != null) {
                    firstView.setAlpha(alpha);
                }
                View secondView = this.holder.secondView;
                if (secondView != null) {
                    secondView.setAlpha(alpha);
                }
                View thirdView = this.holder.thirdView;
                if (thirdView != null) {
                    thirdView.setAlpha(alpha);
                }
                View fourthView = this.holder.fourthView;
                if (fourthView != null) {
                    fourthView.setAlpha(alpha);
                    return;
                }
                return;
            }
        }
    }
}
