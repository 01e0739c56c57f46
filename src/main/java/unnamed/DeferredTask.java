/*
 * Runnable whose mode picks one of two jobs on its owning session: mode 0 sets up advertising
 * info, and any other mode queues a widget update for the session's context.
 */
package unnamed;

import android.content.Context;

import java.io.IOException;

public final class DeferredTask implements Runnable {
    public final byte mode;
    public final AdIdSession owner;

    public DeferredTask(AdIdSession owner, byte mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                AdIdSession s = owner;
                try {
                    // Connects only when no info is held yet and the session is enabled; a
                    // ServiceUnavailableException or IOException leaves adInfo null, so a later
                    // run tries again.
                    if (s.adInfo == null && s.enabled) {
                        AdvertisingInfoProvider info = new AdvertisingInfoProvider(s.context);
                        info.connect(true);
                        s.adInfo = info;
                    }
                } catch (ServiceUnavailableException | IOException e) {
                    s.adInfo = null;
                }
                return;
            default:
                Context ctx = owner.context;
                // reading the field makes sure its holder class is initialized
                BackgroundExecutor backgroundExecutor = ExecutorRegistry.DEFAULT;
                VoteCard.submit(new FavouriteTeamWidgetUpdater(ctx, (byte) 6));
                return;
        }
    }
}
