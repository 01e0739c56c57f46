/*
 * Click listener that hands its fixed URL to whichever app handles a view intent.
 */
package com.gi.twitterlibrary.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens a tweet's link in the browser.
 */
public class GoToURLListener implements View.OnClickListener {

	private final String url;

	public GoToURLListener(String url) {
		this.url = url;
	}

	@Override
	public void onClick(View v) {
		// Uses the clicked view's own context, so no context has to be held by the listener.
		v.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
