/*
 * Holds overlay colors and stop positions, which builders prepare. Each builder creates one
 * OverlayConfig, and its subclass sets enabled. build() then writes four colors into intValues and
 * four matching positions into floatValues. All other fields keep their Defaults values. Errors in
 * either build step go to BlazeSDK.globalThrowableCatcher instead of propagating, so a config is
 * returned even after a failure.
 */
package unnamed

import android.graphics.RectF
import com.ixsafen.blazesdk.shared.BlazeSDK

class OverlayConfig {
    var startColor: Int = -1
    var endColor: Int = 1291845631
    var enabled: Boolean = true
    val fadeIn: Boolean = Defaults.FADE_IN
    val fadeOut: Boolean = Defaults.FADE_OUT

    val durationIn: Short = Defaults.VISIBLE_TIME_MS
    val durationOut: Short = Defaults.FADE_TIME_MS

    val scaleX: Float = Defaults.SCALE_X
    val scaleY: Float = Defaults.SCALE_Y

    val rotation: Int = Defaults.ROTATION
    val visible: Boolean = Defaults.VISIBLE

    /**
     * Width of the band that blends from the end color to the start color and back,
     * used to place the outer color stops.
     */
    val midpoint: Float = Defaults.MIDPOINT

    /**
     * Stop positions stay zero until BaseBuilder.build fills them.
     */
    val floatValues: FloatArray = FloatArray(4)
    /**
     * Paired index by index with floatValues, in the order end, start, start, end.
     */
    val intValues: IntArray = IntArray(4)

    init {
        RectF()
    }

    class DefaultBuilder : BaseBuilder() {
        init {
            config.enabled = true
        }
    }

    class DisabledBuilder : BaseBuilder() {
        init {
            try {
                config.enabled = false
            } catch (e: Throwable) {
                BlazeSDK.globalThrowableCatcher.invoke(e, null)
            }
        }
    }

    /**
     * The config field is initialized before any subclass init block runs, so subclasses can set
     * enabled on it.
     */
    abstract class BaseBuilder {
        val config: OverlayConfig = OverlayConfig()

        /**
         * Writes into the builder's single config and returns that same instance, so repeated
         * calls on one builder return one shared object.
         */
        fun build(): OverlayConfig {
            try {
                config.apply {
                    intValues[0] = endColor
                    intValues[2] = startColor
                    intValues[1] = startColor
                    intValues[3] = endColor
                }
            } catch (e: Throwable) {
                BlazeSDK.globalThrowableCatcher.invoke(e, null)
            }
            // Runs in its own try block, so a failure while writing the colors still lets the
            // positions be written.
            try {
                config.apply {
                    floatValues[0] =
                        run {
                            // With midpoint 0.5 this gives 0.25; the check keeps this stop from
                            // falling below 0.
                            val f = (1 - midpoint) / 2
                            if (f < 0f) 0f else f
                        }
                    // Both inner stops carry startColor and sit 0.001 apart around 0.5, at 0.4995
                    // and 0.5005.
                    floatValues[1] = 0.5f - 0.0005f
                    floatValues[2] = 0.5f + 0.0005f
                    floatValues[3] =
                        run {
                            // With midpoint 0.5 this gives 0.75, capped at 1.
                            val f = (1 + midpoint) / 2
                            if (f > 1f) 1f else f
                        }
                }
            } catch (e: Throwable) {
                BlazeSDK.globalThrowableCatcher.invoke(e, null)
            }
            return config
        }

        companion object
    }

    object Defaults {
        const val VISIBLE_TIME_MS = 1000.toShort()
        const val FADE_TIME_MS = 400.toShort()
        const val MIDPOINT = 0.5f
        const val FADE_IN = true
        const val FADE_OUT = true
        const val ROTATION = -1
        const val SCALE_X = 1f
        const val SCALE_Y = 1f

        const val VISIBLE = true
    }

    companion object
}
