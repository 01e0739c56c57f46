/*
 * Keeps one ConfigSource, set at construction, in a public final field.
 */
package unnamed;

/** Wraps one ConfigSource. */
public class ConfigWrapperBase {
    public final ConfigSource source;

    public ConfigWrapperBase(ConfigSource source) {
        this.source = source;
    }
}
