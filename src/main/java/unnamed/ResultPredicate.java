/*
 * A single test deciding whether a given result object matches.
 */
package unnamed;

public interface ResultPredicate {
    boolean matches(com.ixsafen.blazesdk.shared.results.h0 result);
}
