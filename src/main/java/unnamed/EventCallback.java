/*
 * Callback that receives a timestamp plus an event payload read from a ParsableByteArray.
 */
package unnamed;

import androidx.media3.common.util.ParsableByteArray;

public interface EventCallback {
    void dispatchEvent(long timestamp, ParsableByteArray reader);
}
