/*
 * Converts packed colors from a source color space to a destination. It goes through XYZ,
 * optionally scaling by a white-point ratio, and then encodes into the destination. The public
 * constructor picks the intermediate spaces and the scale, and convert applies them to each color.
 */
package unnamed;

public class ColorConverter {
    public final float[] scale;
    public final ColorSpaceSpec destination;
    public final ColorSpaceSpec source;
    public final ColorSpaceSpec intermediate;

    public ColorConverter(ColorSpaceSpec source, ColorSpaceSpec destination, int renderIntent) {
        // The argument order matters: the destination field keeps the original destination, while
        // source and intermediate get the adapted versions of source and destination.
        this(destination, srgbIfNeeded$ui_graphics_release(source), srgbIfNeeded$ui_graphics_release(destination), computeScale(source, destination, renderIntent));
    }

    private static ColorSpaceSpec srgbIfNeeded$ui_graphics_release(ColorSpaceSpec $this) {
        // A space whose model matches that value is replaced by ComposeUtils2.adapt; any other
        // space is returned unchanged.
        return CompetitionBlock.modelEquals($this.model, 12884901888L) ? ComposeUtils2.adapt($this) : $this;
    }

    private static float[] computeScale(ColorSpaceSpec source, ColorSpaceSpec destination, int renderIntent) {
        float[] scale = null;
        // Only render intent 3 can produce a scale; any other intent returns null, and convert
        // then skips scaling.
        if (renderIntent == 3) {
            boolean sourceUnsafe = CompetitionBlock.modelEquals(source.model, 12884901888L);
            boolean destinationUnsafe = CompetitionBlock.modelEquals(destination.model, 12884901888L);
            // True only when exactly one of the two spaces matches; when both match or neither
            // does, the scale stays null.
            if ((!sourceUnsafe || !destinationUnsafe) && (sourceUnsafe || destinationUnsafe)) {
                ColorSpaceSpec illuminantSpace = sourceUnsafe ? source : destination;
                ReferenceWhite illuminant = ((CustomColorSpace) illuminantSpace).whitePoint;
                float[] src = sourceUnsafe ? illuminant.toXyz() : AppHelpers2.whitePointXyz;
                float[] dst = destinationUnsafe ? illuminant.toXyz() : AppHelpers2.whitePointXyz;
                // A per-axis ratio of white points; for example, if only the source matches, each
                // entry is the illuminant component divided by the whitePointXyz component. A zero
                // component in dst gives an infinite or NaN factor.
                scale = new float[]{src[0] / dst[0], src[1] / dst[1], src[2] / dst[2]};
            }
        }
        return scale;
    }

    public long convert(long color) {
        float x = Color3.red(color);
        float y = Color3.green(color);
        float z = Color3.blue(color);
        float a = Color3.alpha(color);
        long processed = this.source.toXy(x, y, z);
        // toXy packs two floats into one long: the high 32 bits hold the first value and the low
        // 32 bits the second.
        float r = Float.intBitsToFloat((int) (processed >> 32));
        float g = Float.intBitsToFloat((int) (processed & 4294967295L));
        float b = this.source.toZ(x, y, z);
        if (this.scale != null) {
            r *= this.scale[0];
            g *= this.scale[1];
            b *= this.scale[2];
        }
        // Alpha is passed through unchanged, and the destination space is given so the result is
        // packed in its format.
        long packed0 = this.intermediate.fromXyz(r, g, b, a, this.destination);
        return packed0;
    }

    public ColorConverter(ColorSpaceSpec destination, ColorSpaceSpec source, ColorSpaceSpec intermediate, float[] scale) {
        this.destination = destination;
        this.source = source;
        this.intermediate = intermediate;
        this.scale = scale;
    }
}
