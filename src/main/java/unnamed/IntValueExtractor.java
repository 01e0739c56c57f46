/*
 * Contract for computing an int from a given object.
 */
package unnamed;

public interface IntValueExtractor {
    int computeInt(Object target);
}
