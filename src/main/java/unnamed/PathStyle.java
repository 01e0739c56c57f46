package unnamed;

/** How a PathDrawer strokes a path. */
public interface PathStyle {
}
