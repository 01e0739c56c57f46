/*
 * Corner size equal to another RectMeasurer's result plus a fixed offset, clamped at zero. Nested
 * offsets collapse at construction, so measure makes a single call to the base measurer. Equality
 * and hashing use the base and the summed offset, so chains with equal bases and equal sums
 * compare equal.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class OffsetCornerSize implements RectMeasurer {
    public final RectMeasurer next;
    public final float offset;

    public OffsetCornerSize(float additionalOffset, RectMeasurer previous) {
        // Flattens nested offsets: if 'previous' is already an OffsetCornerSize, we pull out its
        // base instance and sum the offsets.
        RectMeasurer base = previous;
        float totalOffset = additionalOffset;

        // Example: wrapping an instance holding (base, 2) with an extra 3 stores base and 5.
        while (base instanceof OffsetCornerSize) {
            OffsetCornerSize parent = (OffsetCornerSize) base;
            base = parent.next;
            totalOffset += parent.offset;
        }

        this.next = base;
        this.offset = totalOffset;
    }

    @Override
    public final float measure(RectF bounds) {
        // Example: a base result of 8 with offset -10 gives 0 rather than -2, and with offset 4
        // gives 12.
        return Math.max(0.0f, next.measure(bounds) + offset);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OffsetCornerSize)) {
            return false;
        }
        OffsetCornerSize that = (OffsetCornerSize) other;
        // Offsets compare with float ==, so sums that differ only by rounding are unequal.
        return this.next.equals(that.next) && this.offset == that.offset;
    }

    @Override
    public final int hashCode() {
        Object[] inputs = new Object[]{this.next, Float.valueOf(this.offset)};
        return Arrays.hashCode(inputs);
    }
}
