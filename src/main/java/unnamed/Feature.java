package unnamed;

/** A feature that a Converter converts. */
public interface Feature {
}
