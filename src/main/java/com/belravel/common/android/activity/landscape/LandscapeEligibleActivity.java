package com.belravel.common.android.activity.landscape;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import com.belravel.common.android.ui.menu.YinzMenuActivity;
import com.belravel.common.android.util.config.BaseConfig;

/** A screen that may turn to landscape on tablets; phones keep it in portrait. */
public class LandscapeEligibleActivity extends YinzMenuActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        orient(this);
    }

    static void orient(android.app.Activity activity) {
        activity.setRequestedOrientation(BaseConfig.isTABLET
                ? ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
}
