package unnamed;

import kotlinx.coroutines.flow.Flow;

/**
 * Adds no members and only groups its implementers under Flow.
 */
public interface BaseMarker extends Flow {
}
