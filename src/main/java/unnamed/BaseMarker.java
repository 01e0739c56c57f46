package unnamed;

/**
 * Adds no members and only groups its implementers under Flow4.
 */
public interface BaseMarker extends Flow4 {
}
