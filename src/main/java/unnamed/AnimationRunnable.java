/*
 * Runnable whose kind byte picks one action: animate a view back to full scale or to zero vertical
 * offset over a duration, or, for a JsBridge, remove a pending entry keyed by a long and trigger
 * an autofill fill only when that entry existed.
 */
package unnamed;

import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

public final class AnimationRunnable implements Runnable {
    /**
     * 0 scales and 1 translates. Any other value takes the JsBridge branch, which casts target, so
     * it needs the first constructor.
     */
    public final byte kind;
    public final Object target;
    /**
     * For the JsBridge kind this holds the pending-map key, not a duration.
     */
    public final long durationMillis;

    public AnimationRunnable(JsBridge jsBridge, long timeoutMs, boolean once) {
        kind = 2;
        target = jsBridge;
        durationMillis = timeoutMs;
    }

    public AnimationRunnable(View view, long delayMs, byte kind) {
        this.kind = kind;
        target = view;
        durationMillis = delayMs;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        long durationMillis = this.durationMillis;
        Object target = this.target;

        // Both view cases use an accelerate-decelerate interpolator and start the animation at
        // once.
        switch (kind) {
            case 0:
                ((View) target).animate()
                    .setDuration(durationMillis)
                    .scaleX(1f)
                    .scaleY(1f)
                    .setInterpolator(new AccelerateDecelerateInterpolator())
                    .start();
                break;

            case 1:
                ((View) target).animate()
                    .setDuration(durationMillis)
                    .translationY(0f)
                    .setInterpolator(new AccelerateDecelerateInterpolator())
                    .start();
                break;

            default: {
                JsBridge self = (JsBridge) target;

                // Only react if the pending entry for this key was still registered.
                if (self.pending.remove(Long.valueOf(durationMillis)) != null) {
                    AutofillFillHelper.fill();
                }

                break;
            }
        }
    }
}
