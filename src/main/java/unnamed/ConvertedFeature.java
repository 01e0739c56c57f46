package unnamed;

/** What a Converter makes of a feature. */
public interface ConvertedFeature {
}
