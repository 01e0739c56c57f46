package com.belravel.nba.mobile.home;

import android.app.Activity;

/** Told by the home screen when its splash has gone, with the frame the app may fill. */
public interface OnSplashGoneInterface {
    void onSplashGone(Activity activity, int contentFrameId);
}
