/*
 * Single-method callback that takes no arguments and returns nothing, so a lambda can implement
 * it.
 */
package unnamed;

public interface VoidCallback2 {
    void onCallback();
}
