/*
 * Mutable holder for a named setting's flags, timestamp and optional config.
 */
package unnamed;

public final class Settings3 {
    public String name;
    public boolean enabled = false;
    public boolean visible = false;
    public long timestamp = 0;
    public SettingsConfig config = null;
}
