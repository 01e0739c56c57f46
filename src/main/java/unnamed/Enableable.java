/*
 * Declares one query telling whether an implementing object is enabled.
 */
package unnamed;

public interface Enableable {
    boolean isEnabled();
}
