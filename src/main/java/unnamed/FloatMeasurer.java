/*
 * A single-method interface taking a z95 scope and a float and returning an untyped result.
 */
package unnamed;

public interface FloatMeasurer {
    Object measure(z95 scope, float x);
}
