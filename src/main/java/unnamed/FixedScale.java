/*
 * Scale strategy whose factor is 1.0 on both axes, whatever the source and destination sizes.
 */
package unnamed;

public final class FixedScale implements ScaleStrategy {

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof FixedScale) && Float.compare(1.0f, 1.0f) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(1.0f);
    }

    @Override
    public final long scale(long sourceSizePx, long destinationSizePx) {
        // Packs two 1.0 floats as raw bits, one in the high 32 bits and one in the low 32. The
        // mask stops sign extension from reaching the high half.
        long packed = ((long) Float.floatToRawIntBits(1.0f) << 32) | (Float.floatToRawIntBits(1.0f) & 4294967295L);
        int defaultFactor = ScaleFactors.DEFAULT;
        return packed;
    }

    @Override
    public final String toString() {
        return "FixedScale(value=1.0)";
    }
}
