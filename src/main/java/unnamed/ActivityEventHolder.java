/*
 * Forwards an activity's create, start and resume callbacks onto its UI thread, then passes each
 * on to the superclass, which also receives the parent holder and the byte 15. Create posts a
 * runnable carrying the event name, value and parameter map. Start and resume post the same
 * runnable class, told apart by the bytes 1 and 0.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import java.util.HashMap;

public final class ActivityEventHolder extends TypedHolder {
    public final Activity activity;
    public final Helper helper;
    public final String name;
    public final HashMap params;
    public final String value;

    public ActivityEventHolder(Helper helper, ParentHolder parentHolder, Activity activity, String str, String str2, HashMap hashMap) {
        super(parentHolder, (byte) 15);
        this.activity = activity;
        this.name = str;
        this.value = str2;
        this.params = hashMap;
        this.helper = helper;
    }

    @Override // unnamed.TypedHolder, unnamed.Holder
    public final void onCreate(Bundle bundle) {
        // runOnUiThread runs the task at once on the UI thread and queues it otherwise, so
        // super.onCreate may run before the posted event.
        this.activity.runOnUiThread(new ActivityEventRunnable(this, this.activity, this.name, this.value, this.params));
        super.onCreate(bundle);
    }

    @Override // unnamed.TypedHolder, unnamed.Holder
    public final void onStart(Bundle bundle) {
        this.activity.runOnUiThread(new ActivityRunnable(this, (byte) 1));
        super.onStart(bundle);
    }

    @Override // unnamed.TypedHolder, unnamed.Holder
    public final void onResume(Bundle bundle) {
        Activity activity = this.activity;
        activity.runOnUiThread(new ActivityRunnable(this, (byte) 0));
        super.onResume(bundle);
    }
}
