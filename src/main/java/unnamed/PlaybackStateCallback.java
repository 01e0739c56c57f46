/*
 * Binder interface with one callback that delivers playback state; a call can fail with
 * RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;
import android.support.v4.media.session.PlaybackStateCompat;

public interface PlaybackStateCallback extends IInterface {

    void onPlaybackStateChanged(PlaybackStateCompat state) throws RemoteException;
}
