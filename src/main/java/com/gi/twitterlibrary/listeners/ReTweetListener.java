/*
 * Click handler that retweets the status given at construction through the shared TwitterManager,
 * which queues the retweet in the background and shows a success or failure toast in the clicked
 * view's context.
 */
package com.gi.twitterlibrary.listeners;

import android.view.View;

import com.gi.twitterlibrary.manager.TwitterManager;

import twitter4j.Status;

/*
 * -----------------------------------------------------------------------------------
 * RE-TWEET 
 * -----------------------------------------------------------------------------------
 * 
 * Listener used to re-tweet the specified Tweet.
 * 
 */
public class ReTweetListener implements View.OnClickListener {
	
	private Status tweet;
	
	public ReTweetListener(Status tweet) {
		this.tweet = tweet;
	}
	
	@Override
	public void onClick(View v) {
		TwitterManager.getInstance().newRetweet(v.getContext(), tweet);
	}

}
