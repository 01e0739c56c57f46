/*
 * Extends NewTweetListener so that, when an authorization activity class is given, TwitterManager
 * first starts that activity if no access token is found in memory or preferences, and then opens
 * the new-tweet dialog.
 */
package com.gi.twitterlibrary.listeners;

import android.content.Context;
import android.view.View;

import com.gi.twitterlibrary.TwitterAuthorizationActivity;
import com.gi.twitterlibrary.manager.TwitterManager;

/*
 * 
 * TWEET LISTENER
 * -----------------------------------------------------------------------------------
 * 
 * Listener used to tweet the provided Text.
 * 
 */
public class SafeNewTweetListener extends NewTweetListener {

	/**
	 * Null skips the authorization check entirely.
	 */
	private Class<? extends TwitterAuthorizationActivity> activityClass;
	
	public SafeNewTweetListener (String textToAdd, Class<? extends TwitterAuthorizationActivity> activityClass) {
		super(textToAdd);
		this.activityClass = activityClass;
	}
	
	@Override
	public void onClick(View v) {
		Context context = v.getContext();
		
		// Launch authorization if not done
		if (activityClass != null) {
			// Only starts the activity and does not wait for it to finish, so the dialog below
			// opens right away either way.
			TwitterManager.getInstance().launchAuthorization(context, activityClass);	
		}
		
		TwitterManager.getInstance().newTweet(v.getContext(), textToAdd);
	}
}
