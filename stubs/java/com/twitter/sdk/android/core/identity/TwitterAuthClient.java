/*
 * Stand-in for Twitter Kit (no registry serves it): the members the app calls. Twitter's API and
 * sign-in are not reachable from this build: nobody signs in and timelines hold no tweets.
 */
package com.twitter.sdk.android.core.identity;

import android.app.Activity;
import android.content.Intent;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.TwitterAuthException;
import com.twitter.sdk.android.core.TwitterSession;

public class TwitterAuthClient {

    /** Sign-in with Twitter is not available: the callback hears so at once. */
    public void authorize(Activity activity, Callback<TwitterSession> callback) {
        callback.failure(new TwitterAuthException("Twitter sign-in is not available"));
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
