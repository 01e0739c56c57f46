package unnamed;

/** Base of the drawn graphics, each with its media type. */
public abstract class GraphicsElement {
    public abstract String getMediaType();
}
