package com.belravel.nba.mobile.home;

import android.app.Activity;

/** Given the home screen's permission results, by the integration that asked for them. */
public interface OnRequestPermissionResult {
    void onRequestPermissionResult(Activity activity, int requestCode, String[] permissions, int[] grantResults);
}
