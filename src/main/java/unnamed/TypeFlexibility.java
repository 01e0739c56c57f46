/*
 * Three constants: flexible lower, flexible upper, and inflexible.
 */
package unnamed;

public enum TypeFlexibility {
    FLEXIBLE_LOWER,
    FLEXIBLE_UPPER,
    INFLEXIBLE;
}
