package unnamed;

/** The configuration that a Settings3 carries. */
public final class SettingsConfig {
}
