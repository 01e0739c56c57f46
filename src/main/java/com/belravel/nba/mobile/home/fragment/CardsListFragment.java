/*
 * Shows a scrollable grid of cards built from an XML feed and can mix inline ad cards into it. The
 * fragment supplies its request URL, query parameters, headers and geo flag through the Observable
 * hooks it overrides from RxLoadingFragment, and receives the parsed root Node in onDataAvailable.
 * Ads come from a parent fragment or activity that implements InlineAdsProvider; it is registered
 * in onResume and removed in onPause. Ads and cards can arrive in either order, so cardData,
 * inlineAds and populatedCardsAds together make sure each card load gets ads merged at most once.
 * When the fragment becomes visible and was built for the home activity, it posts screen-view
 * events to the App Center and Firebase tracking buses.
 */
package com.belravel.nba.mobile.home.fragment;

import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.belravel.common.android.activity.YinzActivity;
import com.belravel.common.android.ads.AdsData;
import com.belravel.common.android.loading.RxLoadingFragment;
import com.belravel.common.android.util.DLog;
import com.belravel.common.android.util.RxBus;
import com.belravel.common.android.xml.Node;
import com.belravel.lfp.appcenter.AppCenterTrackingManager;
import com.belravel.lfp.appcenter.events.AppCenterScreenViewEvent;
import com.belravel.lfp.firebase.FirebaseTrackingManager;
import com.belravel.lfp.firebase.events.FirebaseScreenViewEvent;
import com.belravel.nba.mobile.accounts.BelravelAccountManager;
import com.belravel.nba.mobile.calendar.events.VenueEvent;
import com.belravel.nba.mobile.calendar.events.db.EventDataHelper;
import com.belravel.nba.mobile.home.cards.Card;
import com.belravel.nba.mobile.home.recycler.CardsRecyclerViewAdapter;
import com.belravel.nba.mobile.settings.application.HiddenSettingsActivity;
import com.belravel.nba.mobile.util.config.Config;

import es.zenvivex.gi.main.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.Callable;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Implementing InlineAdConsumer lets a registered provider push ads into this fragment through
 * setAdData.
 */
public class CardsListFragment extends RxLoadingFragment<Node> implements InlineAdConsumer {

    /**
     * Stays null until the first load, and setAdData checks that to defer merging. After
     * populateCardsInlineAds it also holds the ad cards.
     */
    private Card[] cardData;
    private RecyclerView recyclerView;
    private CardsRecyclerViewAdapter cardsAdapter;

    /**
     * Read from the arguments in onCreate. An empty or null path makes getLoadingUrlObservable
     * fall back to "/Card/Index".
     */
    String relativeLoadingPath, analyticsMajor;

    protected static final String LOADING_PATH = "card fragment loading path";
    protected static final String ANALYTICS_MAJOR = "card fragment analytics major";
    protected static final String APPEND_EVENTS = "card fragment append events - hack for CLF";

    private AdsData.InlineAds inlineAds;
    /**
     * Reset to false on each onDataAvailable and set to true after a merge. This stops setAdData
     * from inserting ads a second time into a list that already has them.
     */
    private boolean populatedCardsAds;
    private boolean appendEventsToList;

    private static final String HOCKEY_APP_MAJOR = "hockeyAppMajor";
    private static final String IS_GAME_DAY="isGameDay";
    private static final String IS_IN_VENUE = "isInVenue";

    private static final String IS_CALLED_FROM_HOME_ACTIVITY = "isCalledFromActivity";
    boolean isCalledFromHome;

    /**
     * Delegates with appendEvents set to false.
     */
    public static CardsListFragment newInstance(String loadingPath, String analyticsMajor) {
        return CardsListFragment.newInstance(loadingPath, analyticsMajor, false);
    }

    //this is hacky, we are going to add the events to cardslist just to prevent having to
    //add another view to the team stream
    public static CardsListFragment newInstance(String loadingPath, String analyticsMajor, boolean appendEvents) {
        CardsListFragment ret = new CardsListFragment();
        Bundle args = new Bundle();
        // Empty strings are not stored, so onCreate's defaults apply: an empty loading path and
        // "CARDS" as the analytics major.
        if(!TextUtils.isEmpty(loadingPath)) args.putString(LOADING_PATH, loadingPath);
        if(!TextUtils.isEmpty(analyticsMajor)) args.putString(ANALYTICS_MAJOR, analyticsMajor);
        args.putBoolean(APPEND_EVENTS, appendEvents);
        ret.setArguments(args);
        return ret;
    }

    /**
     * This variant stores no APPEND_EVENTS, so onCreate reads it as false. hockeyAppMajor is
     * stored even when it is null or empty. It is the only factory that sets
     * IS_CALLED_FROM_HOME_ACTIVITY, which setUserVisibleHint needs before it tracks anything.
     */
    public static CardsListFragment newInstance(String loadingPath, String analyticsMajor, String hockeyAppMajor, boolean isGameday,
                                                boolean isInVenue, boolean isCalledFromHomeActivity) {
        CardsListFragment ret = new CardsListFragment();
        Bundle args = new Bundle();
        if(!TextUtils.isEmpty(loadingPath)) args.putString(LOADING_PATH, loadingPath);
        if(!TextUtils.isEmpty(analyticsMajor)) args.putString(ANALYTICS_MAJOR, analyticsMajor);
        args.putString(HOCKEY_APP_MAJOR, hockeyAppMajor);
        args.putBoolean(IS_GAME_DAY, isGameday);
        args.putBoolean(IS_IN_VENUE,isInVenue);
        args.putBoolean(IS_CALLED_FROM_HOME_ACTIVITY, isCalledFromHomeActivity);
        ret.setArguments(args);
        return ret;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DLog.v("HOMECARDS", "onCreate");

        // Without arguments the fields stay null or false; a null path still selects the default
        // URL because TextUtils.isEmpty treats null as empty.
        if (getArguments() != null) {
            relativeLoadingPath = getArguments().getString(LOADING_PATH, "");
            analyticsMajor = getArguments().getString(ANALYTICS_MAJOR, "CARDS");
            appendEventsToList = getArguments().getBoolean(APPEND_EVENTS);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DLog.v("HOMECARDS", "in populateViews");

        View v = inflater.inflate(R.layout.activity_card_list, container, false);

        recyclerView = (RecyclerView) v.findViewById(R.id.card_activity_recycler_view);
        cardsAdapter = new CardsRecyclerViewAdapter(getContext(), getActivity(), this.getAnalyticsMajorString(), leagueParam);
        recyclerView.setAdapter(cardsAdapter);
        // Starts with a plain grid; populateCardsInlineAds swaps in a StaggeredGridLayoutManager
        // with the same span count once ads are mixed in.
        int spanCount = getResources().getInteger(R.integer.home_screen_span_count);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), spanCount));

        Log.i("Test","Sam In card list");
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();

        if(HiddenSettingsActivity.isInPreviewMode){
            Toast.makeText(getActivity(), "Preview mode enabled!", Toast.LENGTH_SHORT).show();
        }

        // The parent-fragment check and the activity check are independent, so the fragment may
        // register with both. onPause mirrors both checks so no provider keeps a paused fragment
        // registered.
        if(getParentFragment() != null && getParentFragment() instanceof InlineAdsProvider){
            ((InlineAdsProvider)getParentFragment()).registerInlineAdsConsumer(this);
        }

        //when we are added to an activity directly
        if(getActivity() != null && getActivity() instanceof InlineAdsProvider){
            ((InlineAdsProvider)getActivity()).registerInlineAdsConsumer(this);
        }

        loadData();
    }

    @Override
    public void onPause() {
        super.onPause();

        if(getParentFragment() != null && getParentFragment() instanceof InlineAdsProvider){
            ((InlineAdsProvider)getParentFragment()).unregisterInlineAdsConsumer(this);
        }

        //when we are added to an activity directly
        if(getActivity() != null && getActivity() instanceof InlineAdsProvider){
            ((InlineAdsProvider)getActivity()).unregisterInlineAdsConsumer(this);
        }

    }

    @Override
    protected void onDataAvailable(Node node) {

        // A fresh card list has no ads yet, so the flag is cleared to let the merge run again for
        // this load.
        populatedCardsAds = false;

        DLog.v("HOMECARDS", "in onDataAvailable");

        LinkedList<Card> cardList = new LinkedList<>();
        ArrayList<VenueEvent> eventList = null;

        for (Node card : node.getChildWithName("Cards").getChildrenWithName("Card")) {
            Card toAdd = new Card(card, getContext());

            //----------------------------------------------------------------------------------
            //the following code is a hack specific to CLF: the events of event cards are
            //collected separately, while the event card itself still stays in the list.
            if(toAdd.isEvent){
                // Created lazily, so when there are no event cards the list stays null and the
                // persistence step below is skipped.
                if(eventList == null){
                    eventList = new ArrayList<>();
                }

                eventList.add(toAdd.event);
            }
            //----------------------------------------------------------------------------------

            //only add cards which are not hidden
            if (!toAdd.hideCard) {
                // Events are collected before this check, so a hidden event card still reaches the
                // event store.
                cardList.add(toAdd);
            }
        }

        //if we have events and they need updating, send them off for offline persistence
        if(getContext() != null && eventList != null && EventDataHelper.eventsNeedUpdated(getContext())) {
            // Runs on the io scheduler and its result is only logged, so a failed update does not
            // affect the cards shown.
            EventDataHelper.getUpdateEventListObservable(getContext(), eventList)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<Boolean>() {
                        @Override
                        public void call(Boolean ssoErrorResponse) {
                            DLog.v("EventData", "even data updated");
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            Log.e("EventData", "event data update failed", throwable);
                        }
                    });
        }

        cardData = cardList.toArray(new Card[cardList.size()]);

        DLog.v("HOMECARDS", "cardData.length = " + cardData.length);

        // If ads arrived before the cards, merge them now. Otherwise show the plain cards and let
        // a later setAdData do the merge.
        if(inlineAds != null){
            populateCardsInlineAds();
        }else{
            cardsAdapter.setCards(cardData);

            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    cardsAdapter.notifyDataSetChanged();
                }
            });
        }

    }

    /**
     * Inserts an ad card before the card at starting_index and before each later card whose index
     * is a multiple of frequency, cycling through the ads with j. Indexes count the original cards
     * only, and multiples are taken from zero, not from starting_index. Example: starting_index 1,
     * frequency 3, seven cards c0 to c6 and ads A, B gives c0 A c1 c2 B c3 c4 c5 A c6. An ad never
     * follows the last card. If frequency is zero or less, only the ad at starting_index is added,
     * and none is added if starting_index is at or past the card count.
     */
    private void populateCardsInlineAds(){

        DLog.v("HOMECARDS", "In populateCardsInlineAds");

        int i, j;
        j = 0;
        ArrayList<Card> tempCardRows = new ArrayList<>();
        for (i = 0; i < cardData.length; i++) {
            if (i == inlineAds.starting_index) {
                tempCardRows.add(new Card(inlineAds.ads[j % inlineAds.ads.length], true));
                j++;
            } else if (i > inlineAds.starting_index && (inlineAds.frequency > 0 && (((i) % inlineAds.frequency) == 0))) {
                tempCardRows.add(new Card(inlineAds.ads[j % inlineAds.ads.length], true));
                j++;
            }
            tempCardRows.add(cardData[i]);
        }

        // cardData now includes the ad cards, so running this method again on the same data would
        // double the ads; populatedCardsAds guards against that.
        cardData = tempCardRows.toArray(new Card[tempCardRows.size()]);

        cardsAdapter.setCards(cardData);

        if(getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    cardsAdapter.notifyDataSetChanged();
                    int spanCount = getResources().getInteger(R.integer.home_screen_span_count);
                    recyclerView.setLayoutManager(new StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL));
                }
            });
        }

        // Set even when there is no activity, so the merged list is not merged again.
        populatedCardsAds = true;

    }

    @Override
    protected Class<Node> getClazz() {
        return Node.class;
    }

    @Override
    protected Observable<Map<String, String>> getAdditionalParametersMapObservable() {

        // fromCallable reads the preview flag only when subscribed, so a change to preview mode
        // takes effect on the next load.
        return Observable.<Map<String, String>>fromCallable(new Callable<Map<String, String>>() {
            @Override
            public Map<String, String> call() throws Exception {
                HashMap<String, String> returnMap = new HashMap<>();

                if (HiddenSettingsActivity.isInPreviewMode) {
                    returnMap.put("preview", "true");
                }

                return returnMap;

            }
        });

    }

    @Override
    protected Observable<String> getLoadingUrlObservable() {
        return Observable.<String>fromCallable(new Callable<String>() {
            @Override
            public String call() throws Exception {
                // For example, path "/Team/Stream" in preview mode gives cards_url +
                // "/Team/Stream/preview", and an empty path outside preview gives cards_url +
                // "/Card/Index".
                return (!TextUtils.isEmpty(relativeLoadingPath))
                        ? getString(R.string.cards_url) + relativeLoadingPath + ((HiddenSettingsActivity.isInPreviewMode) ? "/preview" : "")
                        : getString(R.string.cards_url) + "/Card/Index" + ((HiddenSettingsActivity.isInPreviewMode) ? "/preview" : "");
            }
        });

    }

    @Override
    protected Observable<Boolean> getShouldAddGeoParametersObservable() {

        return Observable.<Boolean>fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                return true;
            }
        });

    }

    @Override
    protected Observable<Map<String, String>> getAdditionalHeadersObservable() {
        // Maps the segmentation token into a one-entry header map. subscribeOn(io) keeps the token
        // lookup off the main thread.
        return BelravelAccountManager.getSegmentationTokenStringObservable()
                .map(new Func1<String, Map<String, String>>() {

                    @Override
                    public Map<String, String> call(String token) {

                        HashMap<String, String> headerMap = new HashMap<>(1);
                        headerMap.put("X-BelraVel-Segmentation-Token", token);

                        return headerMap;
                    }
                })
                .subscribeOn(Schedulers.io());

    }

    @Override
    public void setAdData(AdsData.InlineAds ads) {

        // Stored even when no cards are loaded yet, so onDataAvailable can merge the ads when the
        // data arrives.
        inlineAds = ads;
        // Merges only when cards exist and have not already had ads merged into them.
        if(cardData != null && !populatedCardsAds){
            populateCardsInlineAds();
        }

    }

    @Override
    public String getAnalyticsMajorString() {
        //first try to get an analytics major from this object
        String ret = super.getAnalyticsMajorString();

        //if it's null, then ask the Activity that's managing us. this might not be a good idea, though...
        //TODO: REMOVE THIS CALLBACK TO THE ACTIVITY AND MAKE IT A POINT THAT THE INNER FRAGMENT SPECIFICALLY
        //HAS A THROUGH LINE TO ITS PARENT BY OVERRIDING THIS METHOD.
        if(ret == null && getActivity() != null && getActivity() instanceof YinzActivity){
            ret = ((YinzActivity)getActivity()).getAnalyticsMajorString();
        }

        return ret;

    }

    @Override
    public String getAnalyticsMinorString() {
        //first try to get an analytics minor from this object
        String ret = super.getAnalyticsMinorString();

        //if it's null, then ask the Activity that's managing us. this might not be a good idea, though...
        //TODO: REMOVE THIS CALLBACK TO THE ACTIVITY AND MAKE IT A POINT THAT THE INNER FRAGMENT SPECIFICALLY
        //HAS A THROUGH LINE TO ITS PARENT BY OVERRIDING THIS METHOD.
        if(ret == null && getActivity() != null && getActivity() instanceof YinzActivity){
            ret = ((YinzActivity)getActivity()).getAnalyticsMinorString();
        }

        return ret;

    }

    @Override
    public void setUserVisibleHint(boolean isVisibileToUser) {
        super.setUserVisibleHint(isVisibileToUser);
        // Tracking fires only when the fragment becomes visible. Without arguments nothing is
        // posted.
        if(isVisibileToUser && getArguments()!=null) {

            // Fragments built by the two- or three-argument factories lack this key, so they never
            // post tracking events.
            if(getArguments().containsKey(IS_CALLED_FROM_HOME_ACTIVITY)){
                isCalledFromHome = getArguments().getBoolean(IS_CALLED_FROM_HOME_ACTIVITY);
            }else {
                isCalledFromHome = false;
            }
            if(isCalledFromHome) {

                //App Center tracking
                if(AppCenterTrackingManager.isIsInitialized()) {
                    // The App Center event carries the hockeyAppMajor argument, which may be null
                    // if it was passed as null.
                    RxBus.getNamedInstance("APP_CENTER_TRACKING_BUS").post(new AppCenterScreenViewEvent(getArguments().getString(HOCKEY_APP_MAJOR)));
                }

                // Firebase tracking
                if (FirebaseTrackingManager.isIsInitialized() && getArguments() != null) {

                    // On the international template the screen variant is picked from the flags:
                    // gameday and in venue gives "Gameday-Stadium", gameday alone gives "Gameday",
                    // and otherwise "PreGameday". IS_IN_VENUE is ignored unless it is gameday.
                    // Other templates post the two-argument event with no variant.
                    if(Config.getTemplateType() == Config.TemplateType.INTERNATIONAL){
                        if(getArguments().getBoolean(IS_GAME_DAY))
                        {
                            if(getArguments().getBoolean(IS_IN_VENUE)){
                                RxBus.getNamedInstance("FIREBASE_TRACKING_BUS").post(new FirebaseScreenViewEvent(getArguments().getString(HOCKEY_APP_MAJOR), "Home", null, "Gameday-Stadium", null));
                            } else {
                                RxBus.getNamedInstance("FIREBASE_TRACKING_BUS").post(new FirebaseScreenViewEvent(getArguments().getString(HOCKEY_APP_MAJOR), "Home", null, "Gameday", null));
                            }
                        } else {
                            RxBus.getNamedInstance("FIREBASE_TRACKING_BUS").post(new FirebaseScreenViewEvent(getArguments().getString(HOCKEY_APP_MAJOR), "Home", null, "PreGameday", null));
                        }
                    } else {
                        RxBus.getNamedInstance("FIREBASE_TRACKING_BUS").post(new FirebaseScreenViewEvent(getArguments().getString(HOCKEY_APP_MAJOR), "Home"));
                    }

                }
            }
        }
    }
}
