/*
 * Single-method interface mapping a Feature to a ConvertedFeature.
 */
package unnamed;

public interface Converter {
    ConvertedFeature convert(Feature feature);
}
