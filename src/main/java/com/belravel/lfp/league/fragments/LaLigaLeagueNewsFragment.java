/*
 * Shows a news media list loaded through RxLoadingFragment, a footer of cards fetched separately,
 * and inline ads merged into the list. onDataAvailable flattens the result into mediaData, sets
 * the grid and adapter, and shows or hides the unavailable and more-media views. It then starts
 * the cards load if a card path was given. Ads can arrive before or after the data, so both
 * setAdData and onDataAvailable can call populateInlineAds. Ads are only delivered between
 * onResume and onPause, while the fragment is registered with its provider.
 */
package com.belravel.lfp.league.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belravel.common.android.activity.YinzActivity;
import com.belravel.common.android.ads.AdsData;
import com.belravel.common.android.loading.RxLoadingFragment;
import com.belravel.common.android.model.MediaItem;
import com.belravel.common.android.network.ConnectionFactory;
import com.belravel.common.android.network.OkConnectionFactory;
import com.belravel.common.android.util.DLog;
import com.belravel.common.android.util.RxBus;
import com.belravel.common.android.util.YCUrl;
import com.belravel.common.android.xml.Node;
import com.belravel.common.android.xml.NodeFactory;
import com.belravel.lfp.appcenter.AppCenterTrackingManager;
import com.belravel.lfp.appcenter.events.AppCenterScreenViewEvent;
import com.belravel.lfp.common.adapters.LaLigaMediaAdapter;
import com.belravel.lfp.firebase.FirebaseTrackingManager;
import com.belravel.lfp.firebase.events.FirebaseScreenViewEvent;
import com.belravel.nba.mobile.accounts.BelravelAccountManager;
import com.belravel.nba.mobile.home.cards.Card;
import com.belravel.nba.mobile.home.fragment.InlineAdConsumer;
import com.belravel.nba.mobile.home.fragment.InlineAdsProvider;
import com.belravel.nba.mobile.home.recycler.CardsRecyclerViewAdapter;
import com.belravel.nba.mobile.media.data.MediaData;
import com.belravel.nba.mobile.media.data.MediaGroup;
import com.belravel.nba.mobile.util.config.Config;
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import es.zenvivex.gi.main.R;

import okhttp3.Headers;
import okhttp3.Request;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class LaLigaLeagueNewsFragment  extends RxLoadingFragment<MediaData> implements InlineAdConsumer {
    /**
     * Bundle keys read by getLoadingPathObservable and onDataAvailable.
     */
    private static final String PATH_ARG = "path_argument";
    private static final String CARD_PATH_ARG = "card_path_argument";

    View mediaMoreIncludeLayout;
    TextView mediaMoreTitleText;

    @BindView(R.id.home_media_fragment_list)
    RecyclerView mRecyclerView;

    @BindView(R.id.home_media_cards_footer_list)
    RecyclerView mCardsRecyclerView;

    /**
     * Two-column grid; onDataAvailable replaces the span lookup set in onCreateView according to
     * the item count.
     */
    GridLayoutManager manager;

    private LaLigaMediaAdapter adapter;

    private CardsRecyclerViewAdapter cardsAdapter;

    /*
Media data, as a MediaItem[] for operations with adapter
*/
    private MediaItem[] mediaData;

    /*INLINE ADS*/
    private AdsData.InlineAds ads;
    /**
     * Set once ads have been merged into mediaData, so setAdData does not merge them a second
     * time; nothing in this class resets it.
     */
    private boolean inlineAdsPopulated;

    /**
     * Shown when the result has no groups, hidden otherwise.
     */
    private ViewGroup unavailableConatiner;
    TextView unavailableText;

    public static LaLigaLeagueNewsFragment newInstance() {
        return LaLigaLeagueNewsFragment.newInstance(null);
    }

    public static LaLigaLeagueNewsFragment newInstance(String leagueName) {
        return LaLigaLeagueNewsFragment.newInstance(leagueName, null);
    }

    /**
     * A bundle is attached only when leagueName is non-null, so newInstance(null, "x") drops the
     * card name and no cards footer is loaded; with no bundle the default loading path is used.
     */
    public static LaLigaLeagueNewsFragment newInstance (String leagueName, String cardName) {
        LaLigaLeagueNewsFragment fragment = new LaLigaLeagueNewsFragment();
        if (leagueName != null){
            Bundle bundle = new Bundle();
            bundle.putString(PATH_ARG, leagueName);
            if(cardName != null) {
                bundle.putString(CARD_PATH_ARG, cardName);
            }
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.laliga_fragment_media, container, false);

        // Must run before the two bound RecyclerViews are configured below.
        ButterKnife.bind(this, v);

        unavailableConatiner = v.findViewById(R.id.unavailable_container);
        unavailableText = v.findViewById(R.id.unavailable_text);

        // Set Layout Manager

        manager = new GridLayoutManager(getActivity(), 2);
        // Position 0 spans both columns, positions 1 and 2 sit side by side in one column each,
        // and every later position spans both columns again.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // items at positions 1 and 2 share a row
                if(position == 1 || position == 2)
                    return 1;

                return 2;
            }
        });
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setNestedScrollingEnabled(false);

        mCardsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mCardsRecyclerView.setNestedScrollingEnabled(false);

        //create adapter
        cardsAdapter = new CardsRecyclerViewAdapter(getActivity(), getActivity(), getAnalyticsMajorString());
        mCardsRecyclerView.setAdapter(cardsAdapter);

        mediaMoreIncludeLayout = v.findViewById(R.id.lfp_more_media_include_layout);

        // Looked up inside the include layout rather than the root view.
        mediaMoreTitleText = mediaMoreIncludeLayout.findViewById(R.id.lfp_more_media_title);

        return v;
    }

    @Override
    protected void onDataAvailable(MediaData result) {
        ArrayList<MediaItem> items = new ArrayList<>();
        // index runs across all groups, so with a first group of 2 items, the third item of the
        // second group gets resource minor "4".
        int index = 0;
        for(MediaGroup g : result) {
            for(MediaItem mi : g) {
                mi.setResourceMajor(getAnalyticsMajorString());
                mi.setResourceMinor(Integer.toString(index));
                items.add(mi);
                index++;
            }
        }

        // Counts groups, not items.
        if(result.size() == 0){
            unavailableConatiner.setVisibility(View.VISIBLE);
            if(result != null && !TextUtils.isEmpty(result.unavailableText))
                unavailableText.setText(result.unavailableText);
        }
        else{
            unavailableConatiner.setVisibility(View.GONE);
        }

        // With more than 2 items the paired second row is kept; with 1 or 2 items every position
        // spans both columns, so two items are stacked. The lookup uses the count before ads are
        // inserted.
        if(items.size() > 2){
            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // items at positions 1 and 2 share a row
                    if(position == 1 || position == 2)
                        return 1;

                    return 2;
                }
            });
        }
        else{
            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return 2;
                }
            });
        }
        // A fresh adapter per load, so populateInlineAds always works on the adapter of the
        // current data.
        adapter = new LaLigaMediaAdapter();
        mediaData = items.toArray(new MediaItem[items.size()]);
        // If ads were received first, populateInlineAds sets the merged items and notifies;
        // otherwise the plain items are shown and ads are merged later by setAdData.
        if (ads != null) {
            populateInlineAds();
        } else {
            adapter.setItems(mediaData);
            if(getActivity() != null){
                // The notify is posted to the UI thread, and only while the fragment is attached
                // to an activity.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        adapter.notifyDataSetChanged();
                    }
                });
            }
        }
        mRecyclerView.setAdapter(adapter);

        final YCUrl ycURL = new YCUrl(result.mediaMoreUrl);
        // The more-media include is shown only when the result asks for the button, the title view
        // exists and the URL is a YC link; any other case hides it.
        if ((result.hasMediaMoreButton
                && mediaMoreTitleText != null))
        {
            if (ycURL.isYCLink()) {
                mediaMoreIncludeLayout.setVisibility(View.VISIBLE);
                mediaMoreTitleText.setText(result.mediaMoreTitle);
                mediaMoreIncludeLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (ycURL.isYCLink())
                            YCUrlResolver.get().resolveUrl(ycURL, getContext());
                    }
                });
            }
            else {
                mediaMoreIncludeLayout.setVisibility(View.GONE);
            }
        }
        else {
            mediaMoreIncludeLayout.setVisibility(View.GONE);
        }

        //load cards data now
        if(getArguments() != null && getArguments().containsKey(CARD_PATH_ARG)) {
            loadCardsData(getArguments().getString(CARD_PATH_ARG));
        }
    }

    /**
     * Builds the URL from the cards_url resource plus the card path with default query parameters,
     * and runs a blocking OkHttp call on the io scheduler. The response bytes are parsed into a
     * Node and delivered to populateCards on the main thread. A failure is only logged and the
     * spinner hidden, leaving the footer as it was.
     */
    private void loadCardsData (final String cPath) {
        Observable.fromCallable(new Callable<Node>() {
            @Override
            public Node call() throws Exception {
                String url = ConnectionFactory.addQueryParameters(getString(R.string.cards_url) + cPath, ConnectionFactory.DEFAULT_PARAMETERS);
                final Request req = new Request.Builder().url(url) .headers(Headers.of(ConnectionFactory.DEFAULT_HEADERS)).get().build();

                DLog.v("CardsFooter", "Requested Url from card path: " + url);
                return NodeFactory.nodeFromBytes(OkConnectionFactory.getCachedClient().newCall(req).execute().body().bytes());
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Node>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        DLog.v("CardsFooter", "Error " + e.getLocalizedMessage());
                        hideSpinner();
                    }

                    @Override
                    public void onNext(Node node) {
                        populateCards(node);
                    }
                });

    }

    private void populateCards (Node cardsNode) {
        List<Card> cards = new ArrayList<>();
        Node cNode = cardsNode.getChildWithName("Cards");
        // One Card per Card child under the Cards node.
        for (Node cardNode : cNode.getChildrenWithName("Card")) {
            cards.add(new Card(cardNode));
        }

        // An empty result hides the footer list instead of leaving blank space.
        if(cards.size() > 0) {
            mCardsRecyclerView.setVisibility(View.VISIBLE);
        }
        else {
            mCardsRecyclerView.setVisibility(View.GONE);
        }

        cardsAdapter.setCards(cards.toArray(new Card[cards.size()]));
        cardsAdapter.notifyDataSetChanged();
    }

    @Override
    protected Class<MediaData> getClazz() { return MediaData.class; }

    @Override
    protected Observable<String> getLoadingPathObservable() {

        // Uses the PATH_ARG argument unless there are no arguments or the path is null or empty,
        // in which case the LOADING_PATH_MEDIA_LONG resource is used.
        return Observable.fromCallable(new Callable<String>() {
            @Override
            public String call() throws Exception {
                if(getArguments() != null) {
                    return (TextUtils.isEmpty(getArguments().getString(PATH_ARG)) ? getString(R.string.LOADING_PATH_MEDIA_LONG) : getArguments().getString(PATH_ARG));
                }
                else {
                    return getString(R.string.LOADING_PATH_MEDIA_LONG);
                }
            }
        });
    }

    @Override
    public String getAnalyticsMajorString() {
        // Falls back to the hosting activity's value only when the fragment's own is null and the
        // activity is a YinzActivity; otherwise the fragment's value, possibly null, is returned.
        String fragmentMajorString = super.getAnalyticsMajorString();
        if (fragmentMajorString == null) {
            if (getActivity() != null && getActivity() instanceof YinzActivity)
                return ((YinzActivity) getActivity()).getAnalyticsMajorString();
        }
        return fragmentMajorString;
    }

    @Override
    public String getAnalyticsMinorString() {
        String fragmentMinorString = super.getAnalyticsMinorString();
        if (fragmentMinorString == null) {
            if (getActivity() != null && getActivity() instanceof YinzActivity)
                return ((YinzActivity) getActivity()).getAnalyticsMinorString();
        }
        return fragmentMinorString;
    }

    @Override
    protected Observable<Map<String, String>> getAdditionalHeadersObservable() {
        // Maps each segmentation token to a one-entry header map added to the media request,
        // fetched on the io scheduler.
        return BelravelAccountManager.getSegmentationTokenStringObservable()
                .map(new Func1<String, Map<String, String>>() {
                    @Override
                    public Map<String, String> call(String segmentationToken) {
                        final HashMap<String, String> headers = new HashMap<>(1);
                        headers.put("X-BelraVel-Segmentation-Token", segmentationToken);
                        return headers;
                    }
                }).subscribeOn(Schedulers.io());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registers with both the parent fragment and the activity when each is an ads provider;
        // onPause mirrors this so no ads are delivered while paused.
        if (getParentFragment() != null && getParentFragment() instanceof InlineAdsProvider)
            ((InlineAdsProvider)getParentFragment()).registerInlineAdsConsumer(this);

        if (getActivity() != null && getActivity() instanceof InlineAdsProvider)
            ((InlineAdsProvider)getActivity()).registerInlineAdsConsumer(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (getParentFragment() != null && getParentFragment() instanceof InlineAdsProvider)
            ((InlineAdsProvider)getParentFragment()).unregisterInlineAdsConsumer(this);

        if (getActivity() != null && getActivity() instanceof InlineAdsProvider)
            ((InlineAdsProvider) getActivity()).unregisterInlineAdsConsumer(this);
    }

    @Override
    public void setAdData(AdsData.InlineAds ads) {
        this.ads = ads;
        if (mediaData != null && !inlineAdsPopulated)
            populateInlineAds();
    }

    /**
     * Inserts an ad before the item at starting_index, and before each later item whose index
     * leaves the same remainder modulo frequency. Ads rotate through ads.ads. Example:
     * starting_index 3, frequency 4 and 10 items give ads before items 3 and 7, so 12 entries. A
     * frequency of 0 or less inserts only the first ad.
     */
    private void populateInlineAds () {
        DLog.v("INLINE","In populateMediaInlineAds");
        ArrayList<MediaItem> tempItems = new ArrayList<>();
        int adCounter = 0;

        for (int i = 0; i < mediaData.length; i++){
            MediaItem mediaItem;
            // For the LaLiga league app the first ad is pushed to at least index 3, and this
            // writes the new index back into the shared ads object.
            if(Config.isLaLigaLeagueApp && ads.starting_index < 3)
                ads.starting_index = 3;
            if (i == ads.starting_index) {
                mediaItem = new MediaItem(ads.ads[adCounter % ads.ads.length], true);
                tempItems.add(mediaItem);
                adCounter++;
            } else if (i > ads.starting_index && ads.frequency > 0 && i % ads.frequency == ads.starting_index % ads.frequency) {
                mediaItem = new MediaItem(ads.ads[adCounter % ads.ads.length], true);
                tempItems.add(mediaItem);
                adCounter++;
            }
            tempItems.add(mediaData[i]);
        }
        // mediaData now holds the ads too.
        mediaData = tempItems.toArray(new MediaItem[tempItems.size()]);
        adapter.setItems(mediaData);
        if(getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    adapter.notifyDataSetChanged();
                }
            });
        }
        inlineAdsPopulated = true;
    }

    @Override
    public void trackScreenViewForAppCenter(Object data) {
        // Posts a fixed screen name on the named bus only once AppCenter tracking is initialized;
        // the data argument is not used.
        if(AppCenterTrackingManager.isIsInitialized())
            RxBus.getNamedInstance("APP_CENTER_TRACKING_BUS").post(new AppCenterScreenViewEvent("NoticiasGeneral", "Noticias"));
    }

    @Override
    public void trackScreenViewForFirebase(Object data) {
        // Same as the AppCenter case, for Firebase tracking.
        if(FirebaseTrackingManager.isIsInitialized())
            RxBus.getNamedInstance("FIREBASE_TRACKING_BUS").post(new FirebaseScreenViewEvent("NoticiasGeneral", "Noticias"));
    }
}
