/*
 * Exposes an untyped data object paired with a Media3 Timeline from getDescriptor.
 */
package unnamed;

import androidx.media3.common.Timeline;

public interface DataProvider {
    Object getData();

    Timeline getDescriptor();
}
