package unnamed;

/** One value of a request configuration. */
public interface ConfigValue {
}
