package unnamed;

/** A point of a drawn element, such as a corner of an ellipse or an image layer. */
public interface GradientPoint {
}
