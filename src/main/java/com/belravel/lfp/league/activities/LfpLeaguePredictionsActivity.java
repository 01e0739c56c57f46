/*
 * Shows a list of predicted games grouped under date headers, built from an XML Node tree, with
 * inline ads mixed in when the ad service supplies them. onCreate reads the title and analytics
 * major from the intent, and the base class loads the node from the predictions path resource.
 * onDataAvailable flattens Day and Game nodes into scoresGames and binds a fresh adapter, while
 * onResume requests inline ads on background schedulers. Data and ads can arrive in either order:
 * whichever comes second inserts the ads, with mInlineAds, scoresGames and the populatedAds flag
 * as the state both paths share. Screen-view tracking is sent when the views are built.
 */
package com.belravel.lfp.league.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belravel.common.android.ads.AdService;
import com.belravel.common.android.ads.AdsData;
import com.belravel.common.android.loading.RxLoadingActivity;
import com.belravel.common.android.util.DLog;
import com.belravel.common.android.util.RxBus;
import com.belravel.common.android.xml.Node;
import com.belravel.lfp.appcenter.AppCenterTrackingManager;
import com.belravel.lfp.appcenter.events.AppCenterScreenViewEvent;
import com.belravel.lfp.firebase.FirebaseTrackingManager;
import com.belravel.lfp.firebase.events.FirebaseScreenViewEvent;
import com.belravel.lfp.league.adapter.LfpLeaguePredictionsAdapter;
import com.belravel.nba.mobile.gamestats.scores.ScoresGame;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import es.zenvivex.gi.main.R;
import rx.Observable;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class LfpLeaguePredictionsActivity extends RxLoadingActivity<Node> {
    /**
     * Intent keys for the title bar text and for the analytics major string, which also goes to
     * the adapter and the ad request.
     */
    public static final String EXTRA_SCREEN_TITLE = "Predictions Activity screen title";
    public static final String MAJOR = "Predictions Activity major resource";

    /**
     * Empty by default, so populateTitlebar falls back to the fixed Spanish title.
     */
    private String title = "";
    private String major;

    LfpLeaguePredictionsAdapter adapter;
    RecyclerView list;
    /**
     * Flat adapter list of date header rows, game rows and, once merged, ad rows; it is replaced
     * as a whole rather than edited in place.
     */
    ArrayList<ScoresGame> scoresGames;
    TextView unavailableText;

    /**
     * True once ads have been merged into scoresGames, which keeps the ad callback from merging
     * again into a list that already holds ads; reset whenever new data arrives.
     */
    private boolean populatedAds;
    /**
     * Latest non-empty ads from onResume, kept so that data arriving later can still be merged.
     */
    private AdsData.InlineAds mInlineAds;

    private ViewGroup unavailableConatiner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent.hasExtra(EXTRA_SCREEN_TITLE)) {
            title = intent.getStringExtra(EXTRA_SCREEN_TITLE);
        }
        if (intent.hasExtra(MAJOR)) {
            major = intent.getStringExtra(MAJOR);
        }

        // The extras are read first in case the base class calls populateTitlebar or
        // getAnalyticsMajorString during its own creation.
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void populateTitlebar() {
        super.populateTitlebar();
        // The length check is on the raw extra; the text is trimmed only when it is set.
        if (title.length() > 0) {
            setTitle(title.trim());
        } else {
            setTitle("Pronósticos");
        }
    }


    @Override
    protected void onDataAvailable(Node data) {
        // i counts entries added so far, so i == 0 holds only for the first game of the whole
        // response.
        int i = 0;
        String lastDate = "";
        scoresGames = new ArrayList<>();
        for (Node day : data.getChildrenWithName("Day")) {
            for (Node game : day.getChildrenWithName("Game")) {
                ScoresGame sg = new ScoresGame(game);
                // insert a date header before the first game and whenever the date changes
                if (i == 0 && !sg.getGameDate().isEmpty()) {
                    lastDate = sg.getGameDate();
                    scoresGames.add(new ScoresGame(
                            sg.getHeaderDay(),
                            sg.getHeaderDate(),
                            sg.getHeaderMonth(),
                            sg.getHeaderYear()
                    ));
                    i++;
                } else if (!lastDate.isEmpty() && !lastDate.equalsIgnoreCase(sg.getGameDate())) {
                    lastDate = sg.getGameDate();
                    scoresGames.add(new ScoresGame(
                            sg.getHeaderDay(),
                            sg.getHeaderDate(),
                            sg.getHeaderMonth(),
                            sg.getHeaderYear()
                    ));
                    i++;
                }
                scoresGames.add(sg);
                i++;
            }
        }

        // With no Day nodes, or Days that hold no games, the Unavailable text from the data shows.
        if (scoresGames == null || scoresGames.isEmpty()) {
            unavailableConatiner.setVisibility(View.VISIBLE);
            unavailableText.setText(data.getTextForChild("Unavailable"));
        } else {
            unavailableConatiner.setVisibility(View.GONE);
        }

        // A new adapter starts without ads, so the flag is reset before deciding whether to merge.
        populatedAds = false;

        adapter = new LfpLeaguePredictionsAdapter(this, major);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);

        // If ads came back first they are merged now; otherwise the plain list is shown and the ad
        // callback merges later.
        if (mInlineAds != null) {
            populateInlineAds();
        } else {
            adapter.updateList(scoresGames);

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    adapter.notifyDataSetChanged();
                }
            });
        }

        hideSpinner();
    }


    @Override
    protected void onResume() {
        super.onResume();

        // Ads are requested on every resume and delivered on a computation thread. They are
        // handed to the UI thread before the list is touched.
        AdService.getInlineAdsObservable(getAnalyticsMajorString(), getAnalyticsMinorString())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .subscribe(new Action1<AdsData.InlineAds>() {
                    @Override
                    public void call(final AdsData.InlineAds inlineAds) {
                        DLog.v("INLINES", "In fragment onInlineAdsReceived");

                        // Null or empty ad sets leave any earlier mInlineAds and the list
                        // untouched.
                        if (inlineAds == null) {
                            return;
                        }

                        if (inlineAds.isEmpty()) {
                            //No inline ads to populate
                            return;
                        }

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Stored on the UI thread; the merge runs only when games are
                                // loaded and no ads have been merged since the last data load.
                                mInlineAds = inlineAds;

                                if (scoresGames != null && !scoresGames.isEmpty() && !populatedAds) {
                                    populateInlineAds();
                                }
                            }
                        });
                    }
                });

    }

    @Override
    protected Class<Node> getClazz() {
        return Node.class;
    }

    @Override
    protected void populateViews() {
        setContentView(R.layout.predictions_activity);

        list = (RecyclerView) findViewById(R.id.recycler_view);

        // unavailable
        unavailableConatiner = (ViewGroup) findViewById(R.id.unavailable_container);
        unavailableText = (TextView) findViewById(R.id.unavailable_text);

        trackScreenViewForFirebase();

        trackScreenViewForAppCenter();
    }

    @Override
    public String getAnalyticsMajorString() {
        // Falls back to PREDICTIONS when no major extra was given; onResume sends this value, with
        // the minor string, to the ad service.
        return !TextUtils.isEmpty(major) ? major : "PREDICTIONS";
    }

    @Override
    protected Observable<String> getLoadingPathObservable() {
        return Observable.fromCallable(new Callable<String>() {
            @Override
            public String call() throws Exception {
                return getResources().getString(R.string.LOADING_PATH_PREDICTIONS);
            }
        });
    }

    /**
     * Builds a new list with an ad before the row at starting_index and before each later index
     * congruent to it modulo frequency, cycling through the ads array; indexes count header rows
     * too.
     */
    private void populateInlineAds() {
        if (mInlineAds == null) {
            //Nothing to populate
        } else {
            DLog.v("INLINE", "In populateInlineAds");
            ArrayList<ScoresGame> inlineList = new ArrayList<>();
            int currentAdIndex = 0;

            for (int i = 0; i < scoresGames.size(); i++) {

                // Example: starting_index 2, frequency 5 and 12 rows put ads before rows 2 and 7,
                // giving 14 entries; a frequency of 0 or less leaves only the first ad, and a
                // starting_index past the end adds none.
                if (i == mInlineAds.starting_index) {
                    inlineList.add(new ScoresGame(mInlineAds.ads[(currentAdIndex++) % mInlineAds.ads.length], true));
                } else if (i > mInlineAds.starting_index && mInlineAds.frequency > 0 && (i % mInlineAds.frequency == mInlineAds.starting_index % mInlineAds.frequency)) {
                    inlineList.add(new ScoresGame(mInlineAds.ads[(currentAdIndex++) % mInlineAds.ads.length], true));
                }

                inlineList.add(scoresGames.get(i));
            }

            // scoresGames now holds ads, which is why populatedAds is set and checked before any
            // further merge.
            scoresGames = inlineList;

            adapter.updateList(inlineList);
            populatedAds = true;
        }

        // The refresh is posted even when there were no ads to merge.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adapter.notifyDataSetChanged();
            }
        });

    }

    /**
     * Rebuilds scoresGames with a header before the first row and at each case-insensitive date
     * change; unlike onDataAvailable, it adds the first header even when that date is empty.
     */
    private void populateHeaders() {
        ArrayList<ScoresGame> headerList = new ArrayList<>();
        String lastDate = "";
        for (int i = 0; i < scoresGames.size(); i++) {
            ScoresGame sg = scoresGames.get(i);
            if (i == 0) {
                lastDate = sg.getGameDate();
                headerList.add(new ScoresGame(
                        sg.getHeaderDay(),
                        sg.getHeaderDate(),
                        sg.getHeaderMonth(),
                        sg.getHeaderYear()
                ));
            } else if (!lastDate.equalsIgnoreCase(sg.getGameDate())) {
                lastDate = sg.getGameDate();
                headerList.add(new ScoresGame(
                        sg.getHeaderDay(),
                        sg.getHeaderDate(),
                        sg.getHeaderMonth(),
                        sg.getHeaderYear()
                ));

            }
            headerList.add(sg);
        }
        scoresGames = headerList;
    }

    /**
     * Called from populateViews, so it fires when the screen is built whether or not data loads;
     * it is skipped when the tracker is not initialized.
     */
    public void trackScreenViewForAppCenter() {
        if(AppCenterTrackingManager.isIsInitialized()) {
            AppCenterScreenViewEvent appCenterScreenViewEvent = new AppCenterScreenViewEvent("Pronosticos", "Pronosticos");
            RxBus.getNamedInstance("APP_CENTER_TRACKING_BUS").post(appCenterScreenViewEvent);
        }
    }

    /**
     * Same gating and timing as the AppCenter event, posted on the Firebase tracking bus.
     */
    public void trackScreenViewForFirebase() {
        if(FirebaseTrackingManager.isIsInitialized()) {
            FirebaseScreenViewEvent appCenterScreenViewEvent = new FirebaseScreenViewEvent("Pronosticos", "Pronosticos");
            RxBus.getNamedInstance("FIREBASE_TRACKING_BUS").post(appCenterScreenViewEvent);
        }
    }

}
