package com.belravel.nba.mobile.application;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

/**
 * An Application that wants to follow the match and team screens implements this; the screens
 * hand it their creation, configuration changes, results and back presses.
 */
public interface YinzLifecycleCallbacks {
    void onCreate(Activity activity, Bundle savedInstanceState);

    void onConfigurationChanged(Configuration newConfig);

    void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);

    /** True when the application handled the back press itself. */
    boolean onBackPressed(Activity activity);
}
