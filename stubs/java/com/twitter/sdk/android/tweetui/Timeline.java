/*
 * Stand-in for Twitter Kit (no registry serves it): the members the app calls. Twitter's API and
 * sign-in are not reachable from this build: nobody signs in and timelines hold no tweets.
 */
package com.twitter.sdk.android.tweetui;

import java.util.List;

public interface Timeline<T> {
    /** The timeline's items, newest first. */
    List<T> items();
}
