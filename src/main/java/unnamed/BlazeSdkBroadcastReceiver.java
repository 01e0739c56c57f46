/*
 * Forwards each broadcast it receives to BlazePlayerDelegate.handleBroadcast. Along with the
 * intent, it passes the playlist id, player source delegate, error domain and logger fixed at
 * construction. The Context that Android hands to onReceive is not used; the SDK's current
 * activity or application context is passed instead.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ixsafen.blazesdk.core.delegates.BlazePlayerSourceDelegate;
import com.ixsafen.blazesdk.shared.BlazeSDK;
import com.ixsafen.blazesdk.shared.results.ErrorDomain;

public final class BlazeSdkBroadcastReceiver extends BroadcastReceiver {
    public final ErrorDomain errorDomain;
    public final EventLogger logger;
    public final String playlistId;
    public final BlazePlayerSourceDelegate playerSourceDelegate;

    public BlazeSdkBroadcastReceiver(String playlistId, BlazePlayerSourceDelegate playerSourceDelegate,
                                      ErrorDomain errorDomain, EventLogger logger) {
        this.playlistId = playlistId;
        this.playerSourceDelegate = playerSourceDelegate;
        this.errorDomain = errorDomain;
        this.logger = logger;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Any Throwable, including one raised inside handleBroadcast, is handed to the SDK's
        // global catcher with a null second argument instead of propagating out of onReceive.
        try {
            BlazePlayerDelegate blazePlayerDelegate = BlazePlayerDelegate.INSTANCE;
            BlazeSDK blazeSDK = BlazeSDK.INSTANCE;
            Context currContext = blazeSDK.getCurrActivityOrApplicationContext();
            BlazePlayerDelegate.handleBroadcast(this.playlistId, this.playerSourceDelegate,
                    this.errorDomain, intent, currContext, this.logger);
        } catch (Throwable th) {
            BlazeSDK.INSTANCE.getGlobalThrowableCatcher().invoke(th, null);
        }
    }
}
