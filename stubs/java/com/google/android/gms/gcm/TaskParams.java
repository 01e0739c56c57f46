/* Stand-in for the GCM Network Manager's task parameters (see GcmTaskService). */
package com.google.android.gms.gcm;

import android.os.Bundle;

public class TaskParams {
    private final Bundle extras;

    public TaskParams(Bundle extras) {
        this.extras = extras;
    }

    public Bundle getExtras() {
        return extras;
    }
}
