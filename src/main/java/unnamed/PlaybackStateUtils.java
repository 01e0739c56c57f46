/*
 * Static wrappers that set extras on a PlaybackState.Builder and read them back from a
 * PlaybackState, calling the platform methods directly.
 */
package unnamed;

import android.media.session.PlaybackState;
import android.os.Bundle;

public abstract class PlaybackStateUtils {

    public static void setExtras(PlaybackState.Builder object, Bundle extras) {
        object.setExtras(extras);
    }

    public static Bundle getExtras(PlaybackState object) {
        return object.getExtras();
    }
}
