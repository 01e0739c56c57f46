/*
 * Exposes the shared DefaultValues singleton as an interface constant.
 */
package unnamed;

public interface DefaultsHolder2 {
    public static final DefaultValues defaults = DefaultValues.INSTANCE;
}
