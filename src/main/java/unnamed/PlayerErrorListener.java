/*
 * Forwards player errors to a callback only when the video manager says it should handle the given
 * playable item. Any Throwable thrown by that check or by the callback is caught and handed to the
 * SDK's global throwable catcher, so none escapes onPlayerError.
 */
package unnamed;

import com.ixsafen.blazesdk.players.BlazeVideoManager;
import com.ixsafen.blazesdk.shared.BlazeSDK;

import kotlin.jvm.functions.Function1;

public final class PlayerErrorListener implements PlayerListener {
    public final BlazeVideoManager manager;
    public final BlazePlayableItem sessionKey;
    public final Function1 onError;

    public PlayerErrorListener(BlazeVideoManager blazeVideoManager, BlazePlayableItem blazePlayableItem, Function1 onError) {
        this.manager = blazeVideoManager;
        this.sessionKey = blazePlayableItem;
        this.onError = onError;
    }

    @Override // unnamed.PlayerListener
    public final void onPlayerError(PlaybackError error) {
        // A null error throws NullPointerException here, outside the try block, so it is not
        // routed to the catcher.
        error.getClass();
        try {
            BlazeVideoManager blazeVideoManager = this.manager;
            BlazePlayableItem blazePlayableItem = this.sessionKey;
            if (!blazeVideoManager.shouldHandle(blazePlayableItem)) {
                return;
            }
            this.onError.invoke(error);
        } catch (Throwable th) {
            BlazeSDK.INSTANCE.getGlobalThrowableCatcher$blazesdk_release().invoke(th, null);
        }
    }
}
