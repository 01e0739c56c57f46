/*
 * Exposes a count together with a capacity and an offset.
 */
package unnamed;

public interface Countable {
    int count();

    int getCapacity();

    int getOffset();
}
