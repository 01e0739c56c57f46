/*
 * Click handler that opens the options dialog for the status given at construction, through the
 * shared TwitterManager and the clicked view's context.
 */
package com.gi.twitterlibrary.listeners;

import android.view.View;

import com.gi.twitterlibrary.manager.TwitterManager;

import twitter4j.Status;

/*
 * 
 * OPTIONS LISTENER
 * -----------------------------------------------------------------------------------
 * 
 * Options listener used to launch the Tweet options.
 * 
 */
public class TweetOptionsListener implements View.OnClickListener {
	
	private Status tweet;
	
	public TweetOptionsListener(Status tweet) {
		this.tweet = tweet;
	}
	@Override
	public void onClick(View v) {
		TwitterManager.getInstance().tweetOptions(v.getContext(), tweet);
	}
	
}
