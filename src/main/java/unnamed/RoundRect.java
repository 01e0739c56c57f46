/*
 * Immutable rounded rectangle made of four float edges and four corner radii, each radius a long
 * that packs an x and a y float. Equality compares the edges with Float.compare and the radii as
 * raw longs, and hashCode mixes the same eight fields. toString picks the shortest form: one
 * radius when all corners match and x equals y, an x and y pair when the corners match but the
 * axes differ, or every corner listed otherwise.
 */
package unnamed;

public final class RoundRect {
    public final long bottomLeftRadius;
    public final long bottomRightRadius;
    public final float bottom;
    public final float left;
    public final float right;
    public final long topLeftRadius;
    public final long topRightRadius;
    public final float top;

    static {
        RoundRectBuilders.create(0.0F, 0.0F, 0.0F, 0.0F, 0L);
    }

    public RoundRect(float leftArg, float topArg, float rightArg, float bottomArg, long topLeftArg, long topRightArg, long bottomRightArg, long bottomLeftArg) {
        this.left = leftArg;
        this.top = topArg;
        this.right = rightArg;
        this.bottom = bottomArg;
        this.topLeftRadius = topLeftArg;
        this.topRightRadius = topRightArg;
        this.bottomRightRadius = bottomRightArg;
        this.bottomLeftRadius = bottomLeftArg;
    }

    /**
     * Height is bottom minus top; e.g. top 10 and bottom 30 give 20, and it turns negative if
     * bottom lies above top.
     */
    public final float getHeight() {
        return this.bottom - this.top;
    }

    /**
     * Width is right minus left, negative if right lies left of left.
     */
    public final float getWidth() {
        return this.right - this.left;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RoundRect)) {
            return false;
        }
        final RoundRect that = (RoundRect) other;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==,
        // which keeps equals consistent with the float hashes.
        return Float.compare(this.left, that.left) == 0 && Float.compare(this.top, that.top) == 0 && Float.compare(this.right, that.right) == 0 && Float.compare(this.bottom, that.bottom) == 0 && LabelSource.areLongsEqual(this.topLeftRadius, that.topLeftRadius) && LabelSource.areLongsEqual(this.topRightRadius, that.topRightRadius) && LabelSource.areLongsEqual(this.bottomRightRadius, that.bottomRightRadius) && LabelSource.areLongsEqual(this.bottomLeftRadius, that.bottomLeftRadius);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order left, top, right, bottom, topLeft, topRight, bottomRight,
        // each helper given 31 as multiplier, then adds bottomLeft's hash.
        return Long.hashCode(this.bottomLeftRadius) + NumericStringHelpers.combineHash(this.bottomRightRadius, NumericStringHelpers.combineHash(this.topRightRadius, NumericStringHelpers.combineHash(this.topLeftRadius, HashUtils.hashFloat(HashUtils.hashFloat(HashUtils.hashFloat(Float.hashCode(this.left) * 31, this.top, 31), this.right, 31), this.bottom, 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        String leftText = InsertAdapter.formatFloat(this.left);
        String topText = InsertAdapter.formatFloat(this.top);
        String rightText = InsertAdapter.formatFloat(this.right);
        String bottomText = InsertAdapter.formatFloat(this.bottom);
        // The rect text is the four edges in left, top, right, bottom order, separated by ", ".
        String rect = StringFormat.appendAndBuild(new StringBuilder().append(leftText).append(", ").append(topText).append(", ").append(rightText), ", ", bottomText);
        final long topLeft = this.topLeftRadius;
        final long topRight = this.topRightRadius;
        boolean firstPairEqual = LabelSource.areLongsEqual(topLeft, topRight);
        final long bottomRight = this.bottomRightRadius;
        final long bottomLeft = this.bottomLeftRadius;
        // The two short forms need all four corners equal, checked as three neighbouring pairs.
        if (firstPairEqual && LabelSource.areLongsEqual(topRight, bottomRight) && LabelSource.areLongsEqual(bottomRight, bottomLeft)) {
            // A corner radius packs x in the high 32 bits and y in the low 32 bits
            final int xBits = (int) (topLeft >> 32);
            float x = Float.intBitsToFloat(xBits);
            final int yBits = (int) (topLeft & 0xffffffffL);
            // Equal x and y print as a single radius; e.g. 8 on both axes gives radius= followed
            // by the formatted 8.
            if (x == Float.intBitsToFloat(yBits)) {
                return NumericStringHelpers.concat("RoundRect(rect=", rect, ", radius=", InsertAdapter.formatFloat(Float.intBitsToFloat(xBits)), ")");
            }
            // The corners match but the axes differ, so x and then y are both printed.
            String xText = InsertAdapter.formatFloat(Float.intBitsToFloat(xBits));
            String yText = InsertAdapter.formatFloat(Float.intBitsToFloat(yBits));
            return StringFormat.appendAndBuild(StringFormat.builderOf("RoundRect(rect=", rect, "", xText, ""), yText, ")");
        }
        // The corners differ, so each radius is formatted alone and listed in topLeft, topRight,
        // bottomRight, bottomLeft order.
        String topLeftText = LabelSource.cornerRadiusToString(topLeft);
        String topRightText = LabelSource.cornerRadiusToString(topRight);
        String bottomRightText = LabelSource.cornerRadiusToString(bottomRight);
        String bottomLeftText = LabelSource.cornerRadiusToString(bottomLeft);
        StringBuilder builder = StringFormat.builderOf("RoundRect(rect=", rect, ", topLeft=", topLeftText, ", topRight=");
        StringFormat.appendAll(builder, topRightText, ", bottomRight=", bottomRightText, ", bottomLeft=");
        return StringFormat.appendAndBuild(builder, bottomLeftText, ")");
    }
}
