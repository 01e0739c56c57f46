package unnamed;

// Supplies the current value held by a ConfigSource.
public final class ConfigHolder2 implements SessionFactory {
    public final ConfigSource owner;

    public ConfigHolder2(ConfigSource owner) {
        this.owner = owner;
    }

    @Override
    public final Object get() {
        // Reads owner.current on every call, so later changes are seen. A value of another type
        // throws ClassCastException.
        return (SessionConfig) owner.current;
    }
}
