/*
 * One-method interface that computes a long from bounds, a direction and two other longs.
 */
package unnamed;

public interface OffsetCalculator {
    long calculate(r15 bounds, long j, rk5 direction, long j2);
}
