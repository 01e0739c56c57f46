/*
 * Stand-in for Twitter Kit (no registry serves it): the members the app calls. Twitter's API and
 * sign-in are not reachable from this build: nobody signs in and timelines hold no tweets.
 */
package com.twitter.sdk.android.core;

public class TwitterSession {
    private final long userId;
    private final String userName;

    public TwitterSession(long userId, String userName) {
        this.userId = userId;
        this.userName = userName;
    }

    public long getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }
}
