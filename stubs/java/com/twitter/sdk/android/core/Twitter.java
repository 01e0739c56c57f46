/*
 * Stand-in for Twitter Kit (no registry serves it): the members the app calls. Twitter's API and
 * sign-in are not reachable from this build: nobody signs in and timelines hold no tweets.
 */
package com.twitter.sdk.android.core;

import android.content.Context;

public final class Twitter {
    private static TwitterConfig config;

    private Twitter() {
    }

    public static synchronized void initialize(Context context) {
        if (config == null) config = new TwitterConfig.Builder(context).build();
    }

    public static synchronized void initialize(TwitterConfig twitterConfig) {
        config = twitterConfig;
    }

    public static synchronized boolean isInitialized() {
        return config != null;
    }
}
