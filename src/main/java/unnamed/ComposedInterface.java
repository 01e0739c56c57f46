package unnamed;

/**
 * Marker type with no members of its own beyond BaseMarker.
 */
public interface ComposedInterface extends BaseMarker {
    // marker interface
}
