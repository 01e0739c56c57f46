/*
 * Holds traffic and error counters, plus a helper that blends a base with an increment at one
 * quarter and three quarters.
 */
package unnamed;

public final class UsageCounters {
    public long yBytesIn;
    public long yBytesOut;
    public long yPacketsIn;
    public long yPacketsOut;
    public int yErrors;

    public static long scaledSum(long base, long increment) {
        if (increment == 0) return base;
        // For example, base 100 and increment 200 give 25 + 150 = 175; each term is divided before
        // summing, so remainders are dropped.
        return (base / 4) + ((increment / 4) * 3);
    }
}
