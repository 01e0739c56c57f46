/*
 * Drives one frame of an inset animation. On each ValueAnimator update it advances the ofb
 * animation's fraction and builds insets in which the masked types are offset between the start
 * and target values. It then passes those insets, with the animation, to kfb.h for the view. The
 * builder class is chosen by API level, and non-masked types are copied unchanged from the target
 * insets.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.animation.PathInterpolator;

import java.util.Collections;
import java.util.List;

public final class TransitionFrameListener implements ValueAnimator.AnimatorUpdateListener {
    public final ofb animation;
    public final igb targetInsets;
    public final igb startInsets;
    public final int typeMask;
    public final View view;

    public TransitionFrameListener(ofb animation, igb targetInsets, igb startInsets, int typeMask, View view) {
        this.animation = animation;
        this.targetInsets = targetInsets;
        this.startInsets = startInsets;
        this.typeMask = typeMask;
        this.view = view;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        wfb builder;
        float animatedFraction = valueAnimator.getAnimatedFraction();
        ofb animation = this.animation;
        animation.a.e(animatedFraction);
        // Interpolation uses the value read back from animation.a after it is set, not the raw
        // animated fraction.
        float fraction = animation.a.c();
        PathInterpolator pathInterpolator = kfb.e;
        int sdkInt = Build.VERSION.SDK_INT;
        igb targetInsets = this.targetInsets;
        if (sdkInt >= 36) {
            builder = new vfb(targetInsets);
        } else if (sdkInt >= 35) {
            builder = new ufb(targetInsets);
        } else if (sdkInt >= 34) {
            builder = new tfb(targetInsets);
        } else if (sdkInt >= 31) {
            builder = new sfb(targetInsets);
        } else if (sdkInt >= 30) {
            builder = new rfb(targetInsets);
        } else if (sdkInt >= 29) {
            builder = new qfb(targetInsets);
        } else {
            builder = new pfb(targetInsets);
        }
        // Each inset type is a single bit; masked types are moved back towards the start insets.
        for (int type = 1; type <= 512; type <<= 1) {
            int mask = this.typeMask;
            fgb targetImpl = targetInsets.a;
            if ((mask & type) == 0) {
                // Types outside the mask keep their target value on every frame.
                builder.d(type, targetImpl.i(type));
            } else {
                zz4 target = targetImpl.i(type);
                zz4 start = this.startInsets.a.i(type);
                float remaining = 1.0f - fraction;
                // Each edge offset is (target minus start) times (1 - fraction), plus 0.5, then
                // truncated. With target.a 100, start.a 40 and fraction 0.25 this is 60 * 0.75 +
                // 0.5 = 45.5, giving 45, and that offset is applied to the target insets through
                // igb.e.
                builder.d(type, igb.e(target, (int) (((target.a - start.a) * remaining) + 0.5d), (int) (((target.b - start.b) * remaining) + 0.5d), (int) (((target.c - start.c) * remaining) + 0.5d), (int) (((target.d - start.d) * remaining) + 0.5d)));
            }
        }
        igb interpolated = builder.b();
        List singletonList = Collections.singletonList(animation);
        kfb.h(this.view, interpolated, singletonList);
    }
}
