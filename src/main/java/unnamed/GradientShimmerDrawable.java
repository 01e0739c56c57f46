/*
 * Drawable that paints an animated gradient sweep across its bounds, configured by the
 * OverlayConfig in spec. setupAnimator rebuilds the ValueAnimator from spec's timing, and
 * updateShader builds a gradient shader sized by spec's scale factors. onBoundsChange ties these
 * together: it copies the bounds, rebuilds the shader, and starts the animation when allowed. draw
 * offsets the shader's local matrix by an amount based on progress or the animator's value, then
 * fills the bounds. startAnimationIfActive, updateShader, setupAnimator, draw and onBoundsChange
 * hand any Throwable to the SDK's global catcher instead of propagating it.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

import com.ixsafen.blazesdk.shared.BlazeSDK;

public final class GradientShimmerDrawable extends Drawable {

    /**
     * Listener created with this drawable and kind 3; setupAnimator attaches it to each new
     * animator.
     */
    public final SwitchingListener updateListener;
    public static final int INITIAL_STATE = 0;
    public final Paint paint;
    public final Rect bounds;
    public final Matrix matrix;
    public ValueAnimator animator;
    /**
     * A negative progress, -1 at start, makes draw use the animator's current value; zero or more
     * is used directly.
     */
    public float progress;
    /**
     * While spec is null, draw paints nothing, updateShader and setupAnimator do nothing, and the
     * animation never auto-starts.
     */
    public OverlayConfig spec;

    public GradientShimmerDrawable() {
        updateListener = new SwitchingListener(this, (byte) 3);
        paint = new Paint();
        bounds = new Rect();
        matrix = new Matrix();
        progress = -1.0f;

        paint.setAntiAlias(true);
    }

    public final void startAnimationIfActive() {
        try {
            ValueAnimator anim = this.animator;
            if (anim != null && !anim.isStarted()) {
                OverlayConfig overlaySpec = this.spec;
                // Starts only when the animator is not already started, spec.fadeOut is true and a
                // Drawable.Callback is attached, meaning something hosts this drawable.
                if (overlaySpec != null && overlaySpec.fadeOut && this.getCallback() != null) {
                    anim.start();
                }
            }
        } catch (Throwable th) {
            BlazeSDK.INSTANCE.getGlobalThrowableCatcher$blazesdk_release().invoke(th, null);
        }
    }

    public final void updateShader() {
        try {
            Rect drawableBounds = this.getBounds();
            int width = drawableBounds.width();
            int height = drawableBounds.height();
            // Zero width or height leaves the previous shader in place.
            if (width != 0 && height != 0) {
                OverlayConfig overlaySpec = this.spec;
                if (overlaySpec != null) {
                    // For example, scaleX 1.5 on bounds 200 px wide gives a gradient 300 px wide.
                    int scaledWidth = MathHelper.roundToInt(overlaySpec.scaleX * width);
                    OverlayConfig heightSpec = this.spec;
                    int scaledHeight;
                    if (heightSpec != null) {
                        scaledHeight = MathHelper.roundToInt(heightSpec.scaleY * height);
                    } else {
                        scaledHeight = 0;
                    }

                    // With spec non-null, mode is 0, which selects a horizontal LinearGradient
                    // from x = 0 to scaledWidth using spec's colors and positions.
                    Integer mode = this.spec != null ? 0 : null;
                    Shader shader;
                    if (mode != null && mode == 0) {
                        OverlayConfig linearSpec = this.spec;
                        shader = new LinearGradient(0.0F, 0.0F, scaledWidth, 0.0F,
                                linearSpec != null ? linearSpec.intValues : new int[0],
                                linearSpec != null ? linearSpec.floatValues : new float[0], Shader.TileMode.CLAMP);
                    } else if (mode != null && mode == 1) {
                        OverlayConfig radialSpec = this.spec;
                        // The radius is the larger scaled side divided by sqrt 2; for example 300
                        // by 200 gives about 212.1.
                        shader = new RadialGradient(scaledWidth / 2.0F, scaledHeight / 2.0F,
                                (float) ((scaledWidth < scaledHeight ? scaledHeight : scaledWidth) / Math.sqrt(2.0)),
                                radialSpec != null ? radialSpec.intValues : new int[0],
                                radialSpec != null ? radialSpec.floatValues : null, Shader.TileMode.CLAMP);
                    } else {
                        OverlayConfig linearSpec = this.spec;
                        shader = new LinearGradient(0.0F, 0.0F, scaledWidth, 0.0F,
                                linearSpec != null ? linearSpec.intValues : new int[0],
                                linearSpec != null ? linearSpec.floatValues : new float[0], Shader.TileMode.CLAMP);
                    }

                    this.paint.setShader(shader);
                }
            }
        } catch (Throwable th) {
            BlazeSDK.INSTANCE.getGlobalThrowableCatcher$blazesdk_release().invoke(th, null);
        }
    }

    public final void setupAnimator() {
        try {
            if (this.spec != null) {
                // The old animator's started state is captured before cancelling, so a running
                // shimmer is restarted after the rebuild and a stopped one stays stopped.
                ValueAnimator previous = this.animator;
                boolean wasStarted;
                if (previous != null) {
                    wasStarted = previous.isStarted();
                    ValueAnimator toCancel = this.animator;
                    if (toCancel != null) {
                        toCancel.cancel();
                    }
                    ValueAnimator toClear = this.animator;
                    if (toClear != null) {
                        // Removing the listeners keeps the replaced animator from pushing updates
                        // into this drawable.
                        toClear.removeAllUpdateListeners();
                    }
                } else {
                    wasStarted = false;
                }

                // The animated value runs from 0 to durationOut / durationIn + 1; for example
                // durationIn 1000 and durationOut 2000 give 0 to 3, and durationOut 500 gives 0 to
                // 1.
                OverlayConfig timing = this.spec;
                // Integer division of the delay by the duration, as in the timing spec
                float end = (timing != null ? (long) timing.durationOut / timing.durationIn : 0.0F) + 1.0F;
                ValueAnimator created = ValueAnimator.ofFloat(0.0F, end);
                this.animator = created;
                if (created != null) {
                    created.setInterpolator(new LinearInterpolator());

                    OverlayConfig repeatSpec = this.spec;
                    // visible selects repeat mode 1, ValueAnimator.RESTART; otherwise 0 is passed.
                    created.setRepeatMode(repeatSpec != null ? (repeatSpec.visible ? 1 : 0) : 0);

                    created.setStartDelay(0L);

                    OverlayConfig countSpec = this.spec;
                    // spec.rotation serves as the repeat count.
                    created.setRepeatCount(countSpec != null ? countSpec.rotation : 0);

                    OverlayConfig durationSpec = this.spec;
                    // The duration is durationIn plus durationOut, added as long.
                    created.setDuration(durationSpec != null ? (long) durationSpec.durationIn + durationSpec.durationOut : 0L);

                    created.addUpdateListener(this.updateListener);

                    if (wasStarted) {
                        created.start();
                    }
                }
            }
        } catch (Throwable th) {
            BlazeSDK.INSTANCE.getGlobalThrowableCatcher$blazesdk_release().invoke(th, null);
        }
    }

    @Override
    public final void draw(Canvas canvas) {
        Paint paint = this.paint;
        Matrix m = this.matrix;
        Rect bounds = this.bounds;
        try {
            // Nothing is drawn until both a spec and a shader exist, which requires updateShader
            // to have run on non-empty bounds.
            if (this.spec == null || paint.getShader() == null) {
                return;
            }

            // tan(0) is 0, so the extents reduce to the plain width and height; for example 200 by
            // 100 bounds give horizontalExtent 200 and verticalExtent 100.
            float tilt = (float) Math.tan(Math.toRadians(0.0));
            float verticalExtent = bounds.width() * tilt + bounds.height();
            float horizontalExtent = tilt * bounds.height() + bounds.width();
            float value = this.progress;
            // Without an override, the animator's value is used when it is a Float, and 0
            // otherwise.
            if (value < 0.0F) {
                ValueAnimator anim = this.animator;
                if (anim != null) {
                    Object animatedValue = anim.getAnimatedValue();
                    Float valueF = animatedValue instanceof Float ? (Float) animatedValue : null;
                    value = valueF != null ? valueF : 0.0F;
                } else {
                    value = 0.0F;
                }
            }

            // A non-null spec gives mode 0, so the shader shifts horizontally between
            // horizontalExtent and -horizontalExtent with no vertical offset.
            Integer mode = this.spec != null ? 0 : null;
            float dx;
            float dy;
            if (mode != null && mode == 0) {
                dx = MiscUtils.interpolate(horizontalExtent, -horizontalExtent, value, -horizontalExtent);
                dy = 0.0F;
            } else if (mode != null && mode == 2) {
                dx = MiscUtils.interpolate(-horizontalExtent, horizontalExtent, value, horizontalExtent);
                dy = 0.0F;
            } else if (mode != null && mode == 1) {
                dx = 0.0F;
                dy = MiscUtils.interpolate(verticalExtent, -verticalExtent, value, -verticalExtent);
            } else if (mode != null && mode == 3) {
                dx = 0.0F;
                dy = MiscUtils.interpolate(-verticalExtent, verticalExtent, value, verticalExtent);
            } else {
                dx = MiscUtils.interpolate(horizontalExtent, -horizontalExtent, value, -horizontalExtent);
                dy = 0.0F;
            }

            // The matrix is reset every frame so translations do not accumulate; rotating by 0
            // about the centre leaves only the translation.
            m.reset();
            m.setRotate(0.0F, bounds.width() / 2.0F, bounds.height() / 2.0F);
            m.preTranslate(dx, dy);
            // Changing the local matrix moves the gradient without rebuilding the shader.
            paint.getShader().setLocalMatrix(m);
            canvas.drawRect(bounds, paint);
        } catch (Throwable th) {
            BlazeSDK.INSTANCE.getGlobalThrowableCatcher$blazesdk_release().invoke(th, null);
        }
    }

    /**
     * Alpha and color filters are ignored; the paint keeps its own settings.
     */
    @Override
    public final void setAlpha(int alpha) {
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public final int getOpacity() {
        // Returns -3, PixelFormat.TRANSLUCENT, when spec exists and either fadeIn or enabled is
        // true. Otherwise, including when spec is null, it returns -1, PixelFormat.OPAQUE.
        byte opacity;
        opaque:
        {
            OverlayConfig config = this.spec;
            if (config != null) {
                if (!config.fadeIn) {
                    if (!config.enabled) {
                        break opaque;
                    }
                }

                opacity = -3;
                return opacity;
            }
        }

        opacity = -1;
        return opacity;
    }

    @Override
    public final void onBoundsChange(Rect rect) {
        // The order matters: bounds are copied first because draw uses them, the shader is then
        // rebuilt for the new size, and only then may the animation start.
        try {
            super.onBoundsChange(rect);
            this.bounds.set(rect);
            this.updateShader();
            this.startAnimationIfActive();
        } catch (Throwable th) {
            BlazeSDK.INSTANCE.getGlobalThrowableCatcher$blazesdk_release().invoke(th, null);
        }
    }
}
