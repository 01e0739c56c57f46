/*
 * Reacts to a snackbar animation through the AnimatorListenerAdapter callbacks, using the mode
 * byte fixed at construction to choose the work. At start, mode 1 fades the content layout's d
 * view in, and e too when visible, while mode 2 fades them out; both read their durations from the
 * SnackbarHost, and other modes add nothing. At end, every mode calls the host's onHidden.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.view.ViewPropertyAnimator;

import com.google.android.material.snackbar.SnackbarContentLayout;

public final class SnackbarAnimatorListener extends AnimatorListenerAdapter {
    /**
     * Fixed at construction; only the values 1 and 2 change what onAnimationStart does.
     */
    public final byte mode;
    public final SnackbarHost snackbar;

    public SnackbarAnimatorListener(SnackbarHost snackbar, byte mode) {
        this.mode = mode;
        this.snackbar = snackbar;
    }

    public SnackbarAnimatorListener(SnackbarHost snackbar, int duration, byte mode) {
        this.mode = mode;
        this.snackbar = snackbar;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        byte mode = this.mode;
        SnackbarHost snackbar = this.snackbar;
        // Modes 0 and 2 report onHidden. Mode 1 and every other value report onHidden.
        switch (mode) {
            case 0:
                snackbar.onHidden();
                return;
            case 1:
                snackbar.onHidden();
                return;
            case 2:
                snackbar.onHidden();
                return;
            default:
                snackbar.onHidden();
                return;
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        byte mode = this.mode;
        SnackbarHost snackbar = this.snackbar;
        switch (mode) {
            case 1: {
                SnackbarContentLayout snackbarContentLayout = snackbar.contentLayout;
                int totalDuration = snackbar.totalDuration;
                int animDuration = snackbar.animDuration;
                // Alpha is forced to 0 first so the fade always covers the full range, even if an
                // earlier animation left the view partly faded.
                snackbarContentLayout.d.setAlpha(0.0f);
                TimeInterpolator interpolator = snackbarContentLayout.i;
                // The delay makes the fade end together with the host's whole animation: with
                // totalDuration 250 and animDuration 180, it waits 70 and then runs until 250.
                // ViewPropertyAnimator rejects a negative delay, so totalDuration must not be
                // below animDuration.
                ViewPropertyAnimator startDelay = snackbarContentLayout.d.animate().alpha(1.0f).setDuration(animDuration).setInterpolator(interpolator).setStartDelay(totalDuration - animDuration);
                startDelay.start();
                // 0 is View.VISIBLE; an invisible or gone e keeps its alpha and is not animated.
                if (snackbarContentLayout.e.getVisibility() == 0) {
                    snackbarContentLayout.e.setAlpha(0.0f);
                    snackbarContentLayout.e.animate().alpha(1.0f).setDuration(animDuration).setInterpolator(interpolator).setStartDelay(totalDuration - animDuration).start();
                    return;
                }
                return;
            }
            case 2: {
                SnackbarContentLayout snackbarContentLayout2 = snackbar.contentLayout;
                int fadeOutDuration = snackbar.fadeOutDuration;
                // d is forced opaque so the fade-out always runs from 1 to 0.
                snackbarContentLayout2.d.setAlpha(1.0f);
                TimeInterpolator interpolator2 = snackbarContentLayout2.i;
                // A zero delay starts the fade-out at once, and it lasts fadeOutDuration.
                ViewPropertyAnimator startDelay2 = snackbarContentLayout2.d.animate().alpha(0.0f).setDuration(fadeOutDuration).setInterpolator(interpolator2).setStartDelay(0L);
                startDelay2.start();
                if (snackbarContentLayout2.e.getVisibility() == 0) {
                    snackbarContentLayout2.e.setAlpha(1.0f);
                    snackbarContentLayout2.e.animate().alpha(0.0f).setDuration(fadeOutDuration).setInterpolator(interpolator2).setStartDelay(0L).start();
                    return;
                }
                return;
            }
            default:
                // AnimatorListenerAdapter's start callback does nothing, so for these modes only
                // the end callback's onHidden has any effect.
                super.onAnimationStart(animator);
                return;
        }
    }
}
