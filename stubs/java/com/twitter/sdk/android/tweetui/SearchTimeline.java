/*
 * Stand-in for Twitter Kit (no registry serves it): the members the app calls. Twitter's API and
 * sign-in are not reachable from this build: nobody signs in and timelines hold no tweets.
 */
package com.twitter.sdk.android.tweetui;

import com.twitter.sdk.android.core.models.Tweet;

import java.util.Collections;
import java.util.List;

/** The tweets that match a search query. */
public class SearchTimeline implements Timeline<Tweet> {
    public final String query;

    SearchTimeline(String query) {
        this.query = query;
    }

    @Override
    public List<Tweet> items() {
        return Collections.emptyList();
    }

    public static class Builder {
        private String query;

        public Builder query(String query) {
            this.query = query;
            return this;
        }

        public SearchTimeline build() {
            return new SearchTimeline(query);
        }
    }
}
