/*
 * Twitter authorization screen that passes its start, resume, pause and stop callbacks to
 * TrackingManager after the base class has handled each one. It names LFP as the activity the base
 * class treats as its caller.
 */
package com.gi.lfp.twitter;

import android.app.Activity;

import com.gi.lfp.manager.TrackingManager;
import com.gi.twitterlibrary.TwitterAuthorizationActivity;

import es.zenvivex.gi.main.LFP;

public class LFPTwitterAuthorizationActivity extends TwitterAuthorizationActivity {

	@Override
	protected void onStart() {
		super.onStart();
		TrackingManager.INSTANCE.onStart(this);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		TrackingManager.INSTANCE.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		TrackingManager.INSTANCE.onPause(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		TrackingManager.INSTANCE.onStop(this);
	}
	
	@Override
	protected Class<? extends Activity> getCallerActivityClass() {
		return LFP.class;
	}
}
