/*
 * Marker element of an SVG container tree that reports its type as "marker" and holds point values
 * and a visibility flag.
 */
package unnamed;

public final class MarkerItem extends SvgContainerElement implements NotDirectlyRendered {
    public GradientPoint firstPoint;
    public GradientPoint secondPoint;
    public Float thirdPoint;
    public GradientPoint fourthPoint;
    public GradientPoint zIndex;
    public boolean visible;

    @Override
    public final String getType() {
        return "marker";
    }
}
