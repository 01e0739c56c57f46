/*
 * Click handler that opens the new-tweet dialog through the shared TwitterManager with the text
 * given at construction; textToAdd is protected so SafeNewTweetListener can pass it on.
 */
package com.gi.twitterlibrary.listeners;

import android.view.View;

import com.gi.twitterlibrary.manager.TwitterManager;

/*
 * 
 * TWEET LISTENER
 * -----------------------------------------------------------------------------------
 * 
 * Listener used to tweet the provided Text.
 * 
 */
public class NewTweetListener implements View.OnClickListener {
	
	protected String textToAdd;
	
	public NewTweetListener(String textToAdd) {
		this.textToAdd = textToAdd;
	}
	
	@Override
	public void onClick(View v) {
		TwitterManager.getInstance().newTweet(v.getContext(), textToAdd);
	}
}
