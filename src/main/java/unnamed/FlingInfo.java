/*
 * Immutable value holding a fling's initial velocity, distance and duration, with field-by-field
 * equality and text output.
 */
package unnamed;

public final class FlingInfo {
    public final float initialVelocity;
    public final float distance;
    public final long duration;

    public FlingInfo(float initialVelocity, float distance, long duration) {
        this.initialVelocity = initialVelocity;
        this.distance = distance;
        this.duration = duration;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof FlingInfo)) {
            return false;
        } else {
            FlingInfo other = (FlingInfo) o;
            // Float.compare is used instead of ==, so NaN equals NaN and 0.0 differs from -0.0,
            // matching Float.equals semantics.
            if (Float.compare(initialVelocity, other.initialVelocity) != 0) {
                return false;
            } else if (Float.compare(distance, other.distance) != 0) {
                return false;
            } else {
                return duration == other.duration;
            }
        }
    }

    @Override
    public final int hashCode() {
        // The velocity hash is multiplied by 31 before it is combined with distance, and the
        // duration's Long.hashCode is added last.
        int hash = HashUtils.combine(Float.hashCode(initialVelocity) * 31, distance, 31);
        return Long.hashCode(duration) + hash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = HashUtils.buildPrefix("FlingInfo(initialVelocity=", initialVelocity, ", distance=", distance, ", duration=");
        return NumericStringHelpers.appendLongAndString(duration, ")", builder);
    }
}
