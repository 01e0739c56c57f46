package unnamed;

/** Base of the drawn shapes, each with its shape name. */
public abstract class ShapeElement {
    public abstract String getShapeName();
}
