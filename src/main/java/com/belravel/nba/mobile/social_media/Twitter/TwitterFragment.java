/*
 * Shows one Twitter timeline in a list once the social feed is loaded. It supplies its loading
 * base class with the social feed path and the SocialData class. In onDataAvailable it turns the
 * feed's default collection into a search or collection timeline, shown through a
 * TweetTimelineListAdapter.
 */
package com.belravel.nba.mobile.social_media.Twitter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.twitter.sdk.android.core.models.Tweet;
import com.twitter.sdk.android.tweetui.CollectionTimeline;
import com.twitter.sdk.android.tweetui.SearchTimeline;
import com.twitter.sdk.android.tweetui.Timeline;
import com.twitter.sdk.android.tweetui.TweetTimelineListAdapter;
import com.belravel.common.android.loading.RxLoadingFragment;
import com.belravel.nba.mobile.social.data.SocialData;

import es.zenvivex.gi.main.R;
import rx.Observable;

/**
 * The social page's Twitter tab: the league's default timeline (a collection or a search) from its
 * social feed.
 */
public class TwitterFragment extends RxLoadingFragment<SocialData> {
    private ListView list;

    public static TwitterFragment newInstance() {
        return new TwitterFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_twitter, container, false);
        // onDataAvailable sets the adapter on this list, so the view has to exist before data
        // arrives.
        list = view.findViewById(R.id.twitter_list);
        return view;
    }

    @Override
    protected Observable<String> getLoadingPathObservable() {
        // One fixed path from resources, given to the loader as a single-item stream.
        return Observable.just(getString(R.string.LOADING_PATH_SOCIAL));
    }

    @Override
    protected void onDataAvailable(SocialData data) {
        SocialData.TwitterCollection collection = data.getDefaultCollection();
        // With no collection in the feed, or with a fragment no longer attached (a null context),
        // the list stays empty; the adapter builder needs a context.
        if (collection == null || getContext() == null) return;
        // A SEARCH entry uses its query; any other entry is read as a collection by its numeric
        // id, which is null when the feed gave no Id.
        Timeline<Tweet> timeline = collection.type == SocialData.TwitterCollection.Type.SEARCH
                ? new SearchTimeline.Builder().query(collection.query).build()
                : new CollectionTimeline.Builder().id(collection.id).build();
        list.setAdapter(new TweetTimelineListAdapter.Builder(getContext()).setTimeline(timeline).build());
    }

    @Override
    protected Class<SocialData> getClazz() {
        return SocialData.class;
    }
}
