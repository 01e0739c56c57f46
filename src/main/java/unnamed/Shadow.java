/*
 * A shadow value where only alpha and color vary: radius 8, spread 0, offset 0, blend mode 3 and a
 * null brush are fixed constants in equals, hashCode and toString.
 */
package unnamed;

public final class Shadow {
    public final long color;
    public final float alpha;

    public Shadow(float alpha, long color) {
        this.color = color;
        // Alpha is clamped to the range 0 to 1, so 1.5 is stored as 1.0 and -0.2 as 0.0.
        this.alpha = CoercionUtils.coerceIn(alpha, 0.0f, 1.0f);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Shadow) {
                Shadow shadow = (Shadow) obj;
                // Both FloatUtils checks compare constants, so equality comes down to alpha and
                // color alone.
                if (FloatUtils.isEqual(8.0f, 8.0f) && FloatUtils.isEqual(0.0f, 0.0f) && this.alpha == shadow.alpha) {
                    long otherColor = shadow.color;
                    int companionId = Color3.companionId;
                    if (UnsignedLongs.equalsValue(this.color, otherColor)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The constant radius, spread and blend mode are folded into the hash with multiplier 31,
        // then alpha and finally color, so equal shadows always hash alike.
        int partial = HashUtils.mixInt(3, HashUtils.mixFloat(NumericStringHelpers.hashCombine(0L, HashUtils.mixFloat(Float.hashCode(8.0f) * 31, 0.0f, 31), 31), this.alpha, 31), 31);
        int companionId = Color3.companionId;
        UnsignedLongsCompanion companion = UnsignedLongs.companion;
        return NumericStringHelpers.hashCombine(this.color, partial, 31);
    }

    @Override
    public final String toString() {
        String radius = FloatUtils.format(8.0f);
        String spread = FloatUtils.format(0.0f);
        String offset = OffsetFormatter.toText(0L);
        String blendMode = Ac3Util.blendModeName(3);
        String colorText = Color3.describe(this.color);
        StringBuilder builder = StringFormat.startBuilder("Shadow(radius=", radius, ", spread=", spread, ", offset=");
        builder.append(offset);
        builder.append(", alpha=");
        builder.append(this.alpha);
        builder.append(", blendMode=");
        return StringFormat.finishBuilder(builder, blendMode, ", color=", colorText, ", brush=null)");
    }
}
