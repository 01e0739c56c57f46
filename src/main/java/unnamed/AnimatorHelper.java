/*
 * Singleton wrapper that reverses an AnimatorSet or seeks it to a play time. It calls getClass
 * first, so a null set fails with NullPointerException before the animator call.
 */
package unnamed;

import android.animation.AnimatorSet;

public final class AnimatorHelper {
    public static final AnimatorHelper INSTANCE = new AnimatorHelper();

    public final void reverseAnimator(AnimatorSet animatorSet) {
        animatorSet.getClass();
        animatorSet.reverse();
    }

    public final void seekAnimator(AnimatorSet animatorSet, long playTime) {
        animatorSet.getClass();
        animatorSet.setCurrentPlayTime(playTime);
    }
}
