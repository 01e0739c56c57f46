/*
 * Stand-in for Twitter Kit (no registry serves it): the members the app calls. Twitter's API and
 * sign-in are not reachable from this build: nobody signs in and timelines hold no tweets.
 */
package com.twitter.sdk.android.core;

public class TwitterAuthConfig {
    private final String consumerKey;
    private final String consumerSecret;

    public TwitterAuthConfig(String consumerKey, String consumerSecret) {
        this.consumerKey = consumerKey;
        this.consumerSecret = consumerSecret;
    }

    public String getConsumerKey() {
        return consumerKey;
    }
}
