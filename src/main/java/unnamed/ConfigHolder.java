/*
 * Immutable wrapper for one ConfigSource reference, fixed when the holder is built.
 */
package unnamed;

public final class ConfigHolder {
    public final ConfigSource source;

    public ConfigHolder(ConfigSource source) {
        this.source = source;
    }
}
