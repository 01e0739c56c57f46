/*
 * Hands a ConfigSource straight to ConfigWrapperBase and adds nothing.
 */
package unnamed;

public final class ConfigWrapper extends ConfigWrapperBase {

    public ConfigWrapper(ConfigSource function) {
        super(function);
    }
}
