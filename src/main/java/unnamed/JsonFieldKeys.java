/*
 * Holds reader option sets for the keys "ef" and "nm"/"v", plus animatable opacity, scale,
 * rotation, position and shape values.
 */
package unnamed;

public final class JsonFieldKeys {

    public static final JsonReaderOptions efKey = JsonReaderOptions.of("ef");
    public static final JsonReaderOptions nameValueKeys = JsonReaderOptions.of("nm", "v");

    public AnimatableValue opacityData;
    public AnimatableNumber scaleData;
    public AnimatableNumber rotationData;
    public AnimatableNumber positionData;
    public AnimatableNumber shapeData;
}
