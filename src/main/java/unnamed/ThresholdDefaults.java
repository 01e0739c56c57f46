/*
 * Holds pull-refresh threshold values and a composable helper that remembers a ThresholdHolder.
 */
package unnamed;

public abstract class ThresholdDefaults {
    public static final float LARGE_PULL_REFRESH_INDICATOR_THRESHOLD;

    static {
        CodecNalUtil.packFloats(16.0f, 8.0f);
        LARGE_PULL_REFRESH_INDICATOR_THRESHOLD = 200.0f;
    }

    public static ThresholdHolder rememberThreshold(Composer composer) {
        SpinnerDefaults spinnerDefaults = Spinners.DEFAULT;
        LocalKey locals = LocalKeys.DENSITY;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // 4 dp is converted to pixels with the current density, so the holder is rebuilt whenever
        // that pixel value changes. For example, density 2.5 gives 10 px.
        int thresholdPx = ((DensityScope) composerImpl.consume(locals)).toPx(4.0f);
        boolean changed = composerImpl.changed(thresholdPx);
        Object rememberedValue = composerImpl.rememberedValue();
        // recreate the holder when the pixel value changed or nothing is remembered yet
        if (changed || rememberedValue == ComposerConstants.EMPTY) {
            rememberedValue = new ThresholdHolder(thresholdPx);
            composerImpl.updateRememberedValue(rememberedValue);
        }
        return (ThresholdHolder) rememberedValue;
    }
}
