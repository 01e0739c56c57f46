package unnamed;

/** A source of configuration. */
public interface ConfigSource {
}
