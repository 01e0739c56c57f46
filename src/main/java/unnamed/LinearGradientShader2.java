/*
 * Shader brush named linearGradient that carries four mutable gradient point fields for its stops,
 * offsets and end points.
 */
package unnamed;

public final class LinearGradientShader2 extends ShaderBrush {
    public GradientPoint colorStops;
    public GradientPoint endPoint;
    public GradientPoint startPoint;
    public GradientPoint stopOffsets;

    @Override
    public final String shaderName() {
        return "linearGradient";
    }
}
