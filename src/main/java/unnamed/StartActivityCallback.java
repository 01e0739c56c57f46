/*
 * When executed, starts the stored intent from the stored activity, expecting a result under
 * request code 2; a null intent does nothing.
 */
package unnamed;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiActivity;

public final class StartActivityCallback extends LifecycleCallback {
    public final Intent intent;
    public final GoogleApiActivity activity;

    public StartActivityCallback(Intent intent, GoogleApiActivity activity) {
        this.intent = intent;
        this.activity = activity;
    }

    @Override
    public final void execute() {
        Intent launchIntent = this.intent;
        if (launchIntent != null) {
            this.activity.startActivityForResult(launchIntent, 2);
        }
    }
}
