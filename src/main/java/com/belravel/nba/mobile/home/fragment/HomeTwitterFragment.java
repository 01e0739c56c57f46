/*
 * Shows a Twitter timeline in a list, picking a curated collection or a search from social
 * configuration that the inherited loading machinery fetches from the config base URL and social
 * loading path. When the data arrives, onDataAvailable builds a TweetTimelineListAdapter and
 * attaches it to the list on the UI thread. onCreate must run first: it gives the host activity a
 * fresh TwitterAuthClient, which the shared tweet action callback later uses to start sign-in when
 * a tweet action fails with an authentication error. When the page becomes visible, screen-view
 * events go to the App Center and Firebase tracking buses.
 */
package com.belravel.nba.mobile.home.fragment;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterAuthException;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.identity.TwitterAuthClient;
import com.twitter.sdk.android.core.models.Tweet;
import com.twitter.sdk.android.tweetui.CollectionTimeline;
import com.twitter.sdk.android.tweetui.SearchTimeline;
import com.twitter.sdk.android.tweetui.TweetTimelineListAdapter;
import com.belravel.common.android.loading.RxLoadingFragment;
import com.belravel.common.android.util.DLog;
import com.belravel.common.android.util.RxBus;
import com.belravel.lfp.appcenter.AppCenterTrackingManager;
import com.belravel.lfp.appcenter.events.AppCenterScreenViewEvent;
import com.belravel.lfp.firebase.FirebaseTrackingManager;
import com.belravel.lfp.firebase.events.FirebaseScreenViewEvent;
import com.belravel.nba.mobile.gamestats.GameStatsTabActivity;
import com.belravel.nba.mobile.home.NBAHomeActivity;
import com.belravel.nba.mobile.social.data.SocialData;

import java.util.concurrent.Callable;

import es.zenvivex.gi.main.R;
import rx.Observable;

public class HomeTwitterFragment extends RxLoadingFragment<SocialData> {

    private static final String HOCKEY_APP_MAJOR = "hockeyAppMajor";
    private static final String IS_GAME_DAY = "isGameDay";
    private static final String IS_IN_VENUE = "isInVenue";

    /**
     * Last configuration passed to onDataAvailable, stored even when it is null.
     */
    SocialData socialData;

    /**
     * Bound in onCreateView, so data handled before the view exists has no list to receive an
     * adapter.
     */
    ListView list;

    public HomeTwitterFragment() {
    }

    /**
     * With a null hockeyAppMajor no arguments are set at all, so setUserVisibleHint later finds no
     * arguments and posts no tracking events for this instance.
     */
    public static HomeTwitterFragment newInstance(String hockeyAppMajor, boolean isGameDay, boolean isInVenue) {
        HomeTwitterFragment fragment = new HomeTwitterFragment();
        if (hockeyAppMajor!=null) {
            Bundle args = new Bundle();
            args.putString(HOCKEY_APP_MAJOR, hockeyAppMajor);
            args.putBoolean(IS_GAME_DAY, isGameDay);
            args.putBoolean(IS_IN_VENUE, isInVenue);
            fragment.setArguments(args);
        }
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        DLog.v("HOMETWIT","onCreate");
        // Only these two host activities get an auth client; under any other host,
        // actionCallback.failure does nothing.
        if(getActivity() instanceof NBAHomeActivity) {
            ((NBAHomeActivity) getActivity()).authClient =  new TwitterAuthClient();
        } else if( getActivity() instanceof GameStatsTabActivity) {
            ((GameStatsTabActivity) getActivity()).authClient =  new TwitterAuthClient();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        DLog.v("HOMETWIT","onCreateView");
        View tv = inflater.inflate(R.layout.fragment_home_twitter, container, false);

        this.list = (ListView)tv.findViewById(R.id.nba_homescreen_twitter_list);

        // sponsorImage is not declared here; it is inherited.
        sponsorImage = (ImageView) tv.findViewById(R.id.yinz_support_fragment_sponsor_image);

        // setNestedScrollingEnabled exists only from API 21, so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            list.setNestedScrollingEnabled(true);
        }

        return tv;
    }

    @Override
    public void onResume()
    {
        super.onResume();
        DLog.v("HOMETWIT","onResume");
    }

    @Override
    public void onPause()
    {
        super.onPause();
        DLog.v("HOMETWIT","onPause");
    }

    /**
     * fromCallable defers getString until subscription, when the fragment must be attached for
     * resources to resolve.
     */
    @Override
    protected Observable<String> getLoadingUrlObservable() {
        return Observable.fromCallable(new Callable<String>() {
            @Override
            public String call() throws Exception {
                return getString(R.string.config_base_url);
            }
        });
    }

    @Override
    protected Observable<String> getLoadingPathObservable() {
        return Observable.fromCallable(new Callable<String>() {
            @Override
            public String call() throws Exception {
                return getString(R.string.LOADING_PATH_SOCIAL);
            }
        });
    }


    /**
     * Posts setAdapter through runOnUiThread, so it works even when called off the UI thread. A
     * type matching neither case leaves the list without a new adapter.
     */
    @Override
    protected void onDataAvailable(SocialData socialData) {
        DLog.v("HOMETWIT","onDataVailable");
        this.socialData = socialData;

        // Nothing to show without a default collection, and the switch below dereferences it.
        if(socialData == null || socialData.getDefaultCollection() == null){
            return;
        }

        switch (socialData.getDefaultCollection().type){


            case COLLECTION:

                // Curated timelines need at least one configured collection. The adapter still
                // uses the default collection's id, not an entry from this list.
                if (this.socialData.twitterCollections != null && this.socialData.twitterCollections.size() > 0) {
                    final CollectionTimeline collectionTimeline = new CollectionTimeline.Builder()
                            .id(socialData.getDefaultCollection().id)
                            .build();


                    // getContext is null once the fragment is detached, and the adapter builder
                    // needs a context.
                    if (getContext() != null) {
                        final TweetTimelineListAdapter adapter = new TweetTimelineListAdapter.Builder(getContext())
                                .setTimeline(collectionTimeline)
                                .setViewStyle(R.style.tw__TweetDarkWithActionsStyle)
                                .setOnActionCallback(actionCallback)
                                .build();
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                HomeTwitterFragment.this.list.setAdapter(adapter);
                            }
                        });
                    }
                }

                break;
            case SEARCH:

                // Search timelines need no entries in twitterCollections; only the default
                // collection's query is used.
                final SearchTimeline searchTimeline = new SearchTimeline.Builder()
                        .query(socialData.getDefaultCollection().query)
                        .build();
                if (getContext() != null) {
                    final TweetTimelineListAdapter searchAdapter = new TweetTimelineListAdapter.Builder(getContext())
                            .setTimeline(searchTimeline)
                            .setViewStyle(R.style.tw__TweetDarkWithActionsStyle)
                            .setOnActionCallback(actionCallback)
                            .build();

                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            HomeTwitterFragment.this.list.setAdapter(searchAdapter);
                        }
                    });
                }

                break;
        }

    }



    @Override
    protected Class<SocialData> getClazz() {
        return SocialData.class;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Posts nothing unless the page is visible and arguments carrying a major string exist,
        // which newInstance sets only for a non-null major.
        if (isVisibleToUser && getArguments()!=null && getArguments().getString(HOCKEY_APP_MAJOR) != null) {
            if (AppCenterTrackingManager.isIsInitialized())
                RxBus.getNamedInstance("APP_CENTER_TRACKING_BUS").post(new AppCenterScreenViewEvent(getArguments().getString(HOCKEY_APP_MAJOR)));

            // Picks the Firebase label from the two flags. Example: isGameDay true and isInVenue
            // false gives "Gameday"; isGameDay false gives "PreGameday" whatever isInVenue is.
            if (FirebaseTrackingManager.isIsInitialized()) {
                if (getArguments().getBoolean(IS_GAME_DAY)) {
                    if (getArguments().getBoolean(IS_IN_VENUE)) {
                        RxBus.getNamedInstance("FIREBASE_TRACKING_BUS").post(new FirebaseScreenViewEvent(getArguments().getString(HOCKEY_APP_MAJOR), "Home",null ,"Gameday-Stadium", null));
                    } else
                        RxBus.getNamedInstance("FIREBASE_TRACKING_BUS").post(new FirebaseScreenViewEvent(getArguments().getString(HOCKEY_APP_MAJOR), "Home",null ,"Gameday", null));
                } else
                    RxBus.getNamedInstance("FIREBASE_TRACKING_BUS").post(new FirebaseScreenViewEvent(getArguments().getString(HOCKEY_APP_MAJOR), "Home",null,"PreGameday", null));
            }
        }
    }

    /**
     * Both adapters share this callback. It is built with the fragment, but getActivity is read
     * only when a failure arrives, so it reaches whichever activity hosts the fragment then.
     */
    final com.twitter.sdk.android.core.Callback<Tweet> actionCallback = new com.twitter.sdk.android.core.Callback<Tweet>() {
        @Override
        public void success(Result<Tweet> result) {

        }


        @Override
        public void failure(TwitterException exception) {
            // Only authentication failures start a sign-in; other errors and successful actions
            // are ignored.
            if (exception instanceof TwitterAuthException) {
                // Uses the auth client that onCreate stored on this activity. The sign-in result
                // callbacks are empty, so the outcome is not handled here.
                if (getActivity() instanceof NBAHomeActivity) {
                    final Callback<TwitterSession> authCallBack = new Callback<TwitterSession>() {
                        @Override
                        public void success(Result<TwitterSession> result) {
                        }

                        @Override
                        public void failure(TwitterException exception) {
                        }
                    };
                    ((NBAHomeActivity) getActivity()).authClient
                            .authorize(getActivity(), authCallBack);
                }
                else if (getActivity() instanceof GameStatsTabActivity) {
                    final Callback<TwitterSession> authCallBack = new Callback<TwitterSession>() {
                        @Override
                        public void success(Result<TwitterSession> result) {
                        }

                        @Override
                        public void failure(TwitterException exception) {
                        }
                    };
                    ((GameStatsTabActivity) getActivity()).authClient
                            .authorize(getActivity(), authCallBack);
                }
            }
        }
    };

}
