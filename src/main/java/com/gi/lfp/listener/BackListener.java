package com.gi.lfp.listener;

import android.app.Activity;
import android.view.View;

/**
 * Closes the given activity: the "back" bar of the screens.
 */
public class BackListener implements View.OnClickListener {

	private final Activity activity;

	public BackListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
