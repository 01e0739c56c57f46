/*
 * Reports an on/off state as a boxed Boolean, not a primitive.
 */
package unnamed;

public interface FlagSource {
    Boolean isEnabled();
}
