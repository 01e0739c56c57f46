/*
 * Marker interface that extends Contract for screens and adds no methods.
 */
package unnamed;

public interface ScreenContract extends Contract {
}
