/*
 * Mutable box for one nullable Float, which stays null until a value is assigned.
 */
package unnamed;

public final class FloatHolder2 {
    public Float value;
}
