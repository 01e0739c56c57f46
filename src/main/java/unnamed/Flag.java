/*
 * Holds one mutable switch, false until something sets it.
 */
package unnamed;

public final class Flag {
    public boolean enabled;
}
