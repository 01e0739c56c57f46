/*
 * Range helpers. coerceIn clamps a value into [min, max] for double, float, int and long, and
 * rejects a minimum above the maximum. The others build a descending or stepped IntProgression or
 * an IntRange with an exclusive end, or draw a random int from a range.
 */
package unnamed;

import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

public class MathUtils extends RangesBase {
    public MathUtils() {
        super(0);
    }

    public static double coerceIn(double d, double d2, double d3) {
        if (d2 > d3) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + d3 + " is less than minimum " + d2 + '.');
        }
        // coerceIn(15, 0, 10) returns 10 and coerceIn(-3, 0, 10) returns 0. A NaN value fails both
        // comparisons and comes back unchanged, and the same holds for the float version.
        if (d < d2) {
            return d2;
        }
        return d > d3 ? d3 : d;
    }

    public static float coerceIn(float f, float f2, float f3) {
        if (f2 > f3) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + f3 + " is less than minimum " + f2 + '.');
        }
        if (f < f2) {
            return f2;
        }
        return f > f3 ? f3 : f;
    }

    public static int coerceIn(int i, int i2, int i3) {
        if (i2 > i3) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + i3 + " is less than minimum " + i2 + '.');
        }
        if (i < i2) {
            return i2;
        }
        return i > i3 ? i3 : i;
    }

    public static long coerceIn(long j, long j2, long j3) {
        if (j2 > j3) {
            // The long version builds its message from the maximum, the fixed text and the minimum
            // through helper calls instead of string concatenation.
            CoroutineErrors.throwIllegalArgument(ExceptionFactory.appendAndFinish(HashListUtil.startMessage(j3, "Cannot coerce value to an empty range: maximum ", " is less than minimum "), j2, '.'));
            return 0L;
        }
        if (j < j2) {
            return j2;
        }
        return j > j3 ? j3 : j;
    }

    public static final IntProgression progressionDownTo(int i, int i2) {
        IntProgression.s.getClass();
        // Step -1 counts down from i to i2 inclusive, so (5, 2) gives 5, 4, 3, 2, and i below i2
        // gives an empty progression.
        return new IntProgression(i, i2, -1);
    }

    public static final int firstIntOrZero(IntRange intRange, RandomSource random) {
        try {
            return ColorScheme.nextIntIn(random, intRange);
        } catch (IllegalArgumentException e) {
            // An IllegalArgumentException from the draw is handed to Unreachable.fail, and 0 is
            // returned only if that call returns.
            Unreachable.fail(e.getMessage());
            return 0;
        }
    }

    public static final IntProgression stepRange(IntRange intRange, int i) {
        if (i <= 0) {
            throw new IllegalArgumentException("Step must be positive, was: " + i + '.');
        }
        IntProgression.s.getClass();
        // The new step takes the sign of the range's own step, so an upward range 1..10 with step
        // 3 gives 1, 4, 7, 10.
        return new IntProgression(intRange.d, intRange.e, intRange.i > 0 ? i : -i);
    }

    public static IntRange intRangeUntil(int i, int i2) {
        // For an end of Integer.MIN_VALUE, i2 - 1 would overflow, so the shared IntRange.w is
        // returned instead; (0, 5) gives 0..4.
        if (i2 <= Integer.MIN_VALUE) {
            IntRange.v.getClass();
            return IntRange.w;
        }
        return new IntRange(i, i2 - 1, 1);
    }
}
