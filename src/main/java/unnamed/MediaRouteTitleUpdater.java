/*
 * Copies the groupable and transferable titles from a Bundle into its RouteController, and offers
 * a static helper that logs errors at debug level.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;

public final class MediaRouteTitleUpdater {
    public final RouteController owner;

    public MediaRouteTitleUpdater(RouteController owner) {
        this.owner = owner;
    }

    public static void logError(String message, Bundle data) {
        Log.d("MediaRouteProviderProxy", "Error: " + message + ", data: " + data);
    }

    public final void updateTitles(Bundle bundle) {
        // Bundle.getString yields null for an absent key, so a missing title clears the owner's
        // field instead of keeping the old value.
        String groupableTitle = bundle.getString("groupableTitle");
        this.owner.groupableTitle = groupableTitle;
        String transferableTitle = bundle.getString("transferableTitle");
        this.owner.transferableTitle = transferableTitle;
    }
}
