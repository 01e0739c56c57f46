package com.belravel.common.android.activity.landscape;

import android.os.Bundle;

import com.belravel.common.android.loading.LoadingActivity;

/** A loading screen that may turn to landscape on tablets, as {@link LandscapeEligibleActivity}. */
public abstract class LandscapeEligibleLoadingActivity extends LoadingActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LandscapeEligibleActivity.orient(this);
    }
}
