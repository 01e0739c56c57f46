/*
 * Holds a ConfigKey together with an if1 value, both fixed at construction.
 */
package unnamed;

public final class ConfigPair {
    public final if1 config;
    public final ConfigKey key;

    public ConfigPair(ConfigKey key, if1 config) {
        this.key = key;
        this.config = config;
    }
}
