/*
 * Reacts to each activity creation by handing the new activity to ReportInjector.inject for setup.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

public final class ActivityCreatedCallbacks extends EmptyActivityCallbacks {
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activity.getClass();
        int flags = ReportHost.flags;
        ReportInjector.inject(activity);
    }
}
