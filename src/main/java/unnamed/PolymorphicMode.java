/*
 * Three constants with no fields or behavior of their own; their ordinals follow declaration
 * order.
 */
package unnamed;

public enum PolymorphicMode {
    NONE,
    ALL_JSON_OBJECTS,
    POLYMORPHIC;

    PolymorphicMode() {
    }
}
