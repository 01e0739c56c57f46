/*
 * A singleton enum that forwards screen lifecycle calls to the analytics library. activityStarted
 * and activityStopped make a Flurry pair, and activityResumed and activityPaused make a comScore
 * pair, so each activity should call both members of a pair from its own matching lifecycle
 * methods.
 */
package com.gi.lfp.managers;

import android.app.Activity;
import android.content.Context;

import com.gi.androidutilities.ads.analytics.AnalyticsManager;
import com.gi.androidutilities.ads.analytics.AnalyticsManager.AnalyticsType;

/**
 * Screen and session tracking of the video player: sessions go to Flurry, resumes and pauses to
 * comScore, screens to Flurry.
 */
public enum TrackingManager {

	INSTANCE;

	public enum Screen {
		goles3dPlayer
	}

	public void activityStarted(Activity activity) {
		AnalyticsManager.sharedAnaliticsManager(AnalyticsType.Flurry).onStart(activity);
	}

	public void activityStopped(Activity activity) {
		AnalyticsManager.sharedAnaliticsManager(AnalyticsType.Flurry).onStop(activity);
	}

	public void activityResumed(Activity activity) {
		AnalyticsManager.sharedAnaliticsManager(AnalyticsType.comScore).onResume(activity);
	}

	public void activityPaused(Activity activity) {
		AnalyticsManager.sharedAnaliticsManager(AnalyticsType.comScore).onPause(activity);
	}

	public void trackScreen(Context context, Screen screen) {
		// The tracked screen name is the enum constant's name, so renaming a Screen constant
		// changes what is recorded.
		AnalyticsManager.sharedAnaliticsManager(AnalyticsType.Flurry).measuringScreen(context, screen.name());
	}
}
