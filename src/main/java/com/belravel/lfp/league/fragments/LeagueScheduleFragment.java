/*
 * Shows a league or team match schedule loaded as an XML Node tree, turning its Day and Game
 * elements into a recycler list of ScoresGame rows separated by date header rows, with optional
 * inline ad rows inserted at a fixed start and interval. The base loading fragment fetches the
 * data using the scores loading path and the query map built here, then hands the root node to
 * onDataAvailable. Inline ads are requested separately on every onResume, so games and ads can
 * arrive in either order: whichever arrives second calls populateInlineAds, and populatedAds stops
 * a second insertion from the onResume path. After the adapter is refreshed, the list scrolls
 * once, 200 ms later, to the row of the game named by DefaultGameId, whose index is recomputed
 * when ads shift the rows. The screen-view tracking methods post events to named RxBus instances
 * for App Center and Firebase.
 */
package com.belravel.lfp.league.fragments;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belravel.common.android.ads.AdService;
import com.belravel.common.android.ads.AdsData;
import com.belravel.common.android.loading.RxLoadingFragment;
import com.belravel.common.android.ui.recycler.customlayoutmanager.SmoothScrollToTopLinearLayoutManager;
import com.belravel.common.android.util.DLog;
import com.belravel.common.android.util.RxBus;
import com.belravel.common.android.xml.Node;
import com.belravel.lfp.appcenter.AppCenterTrackingManager;
import com.belravel.lfp.appcenter.events.AppCenterScreenViewEvent;
import com.belravel.lfp.firebase.FirebaseTrackingManager;
import com.belravel.lfp.firebase.events.FirebaseScreenViewEvent;
import com.belravel.nba.mobile.gamestats.scores.ScoresGame;
import com.belravel.nba.mobile.home.recycler.ScoresRecyclerViewAdapter;
import com.belravel.nba.mobile.util.LogoFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import es.zenvivex.gi.main.R;
import rx.Observable;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Loads a Node root through the generic RxLoadingFragment; getClazz tells the base class which
 * type to produce.
 */
public class LeagueScheduleFragment extends RxLoadingFragment<Node> {

    public static final String FRAGMENT_TAG = "LeagueScheduleFragment";

    /**
     * Bundle keys for the arguments written by newInstance and read back in onCreate.
     */
    private static final String COMP_ID = "schedule fragment competition ID";
    private static final String INLINE_DISABLED = "schedule fragment inline ads disabled";
    private static final String MAJOR = "schedule fragment major resource";
    private static final String ROUND_ID = "schedule fragment round ID";
    private static final String TEAM_ID = "schedule fragment team ID";
    private static final String IS_FAV = "schedule fragment is fav team";
    private static final String IS_TEAM_SCREEN = "schedule fragment is team screen";

    /**
     * Keys for the names of the query parameters that carry compId and roundId; when a stored name
     * is null, that parameter is left out of the request map.
     */
    private static final String DROPDOWN_QUERY_PARAM = "schedule fragment stat dropdown query parameter";
    private static final String SCROLLER_QUERY_PARAM = "schedule fragment stat scroller query parameter";

    /**
     * Latest inline ad set delivered in onResume; null until ads arrive, and populateInlineAds
     * reads its starting_index, frequency and ads array.
     */
    private AdsData.InlineAds inlineAds;

    /**
     * Adapter index of the default game: first an index into gamesDataList, then overwritten with
     * the shifted index once ads are inserted.
     */
    private int position = 0;

    /**
     * Set after ads have been woven into gamesData, so a later onResume delivery does not insert
     * them a second time.
     */
    private boolean populatedAds = false;

    private String headerNode; //header text shown above the schedule
    private TextView headerNoteText;
    private boolean inlineAdsDisabled;

    private String compId = "";
    private String roundId = "";
    private String teamId = "";
    private boolean isFav = false;

    /**
     * Filled from the IS_TEAM_SCREEN argument and passed to the adapter through
     * setShowCompetitionName.
     */
    private boolean showCompetitionName = false;

    /**
     * Id from the DefaultGameId child of the loaded data; when it is empty or null no match is
     * searched and position keeps its last value, 0 at first.
     */
    private String defaultGameId = "";

    RecyclerView list;
    private String major;
    /**
     * Array currently given to the adapter: games plus date headers, and ad rows too once
     * populateInlineAds has run.
     */
    private ScoresRecyclerViewAdapter.Item[] gamesData;
    /**
     * Games plus date headers without ads; ads are inserted from this plain list and the default
     * position is recomputed from it.
     */
    private ArrayList<ScoresRecyclerViewAdapter.Item> gamesDataList;
    private String dropdownQueryParams;
    private String scrollerQueryParams;

    /**
     * Each shorter overload fills the rest with defaults (empty ids, null query-parameter names,
     * not favourite, not team screen) and delegates to the nine-argument version.
     */
    public static LeagueScheduleFragment newInstance(String major, boolean inlineAdsDisabled) {
        return newInstance(major, inlineAdsDisabled, "", null, "", null, false, "", false);
    }

    public static LeagueScheduleFragment newInstance(String major, boolean inlineAdsDisabled, boolean isFav) {
        return newInstance(major, inlineAdsDisabled, "", null, "", null, isFav, "", false);
    }

    public static LeagueScheduleFragment newInstance(String major, boolean inlineAdsDisabled, String compId, String dropDownParams, String roundId, String scrollerParams) {
        return newInstance(major, inlineAdsDisabled, compId, dropDownParams, roundId, scrollerParams, false, "", false);
    }

    public static LeagueScheduleFragment newInstance(String major, boolean inlineAdsDisabled, String compId, String dropDownParams, String roundId, String scrollerParams, boolean isTeamScreen) {
        return newInstance(major, inlineAdsDisabled, compId, dropDownParams, roundId, scrollerParams, false, "", isTeamScreen);
    }

    /**
     * Every value goes into the arguments bundle, which the framework keeps when it re-creates the
     * fragment, and onCreate reads them back.
     */
    public static LeagueScheduleFragment newInstance(String major, boolean inlineAdsDisabled, String compId, String dropDownParams, String roundId, String scrollerParams, boolean isFav, String teamId, boolean isTeamScreen) {
        LeagueScheduleFragment fragment = new LeagueScheduleFragment();

        Bundle bundle = new Bundle();
        bundle.putString(MAJOR, major);
        bundle.putBoolean(INLINE_DISABLED, inlineAdsDisabled);
        bundle.putString(COMP_ID, compId);
        bundle.putString(DROPDOWN_QUERY_PARAM, dropDownParams);
        bundle.putString(ROUND_ID, roundId);
        bundle.putString(SCROLLER_QUERY_PARAM, scrollerParams);
        bundle.putString(TEAM_ID, teamId);
        bundle.putBoolean(IS_FAV, isFav);
        bundle.putBoolean(IS_TEAM_SCREEN, isTeamScreen);

        fragment.setArguments(bundle);

        return fragment;
    }

    ScoresRecyclerViewAdapter adapter;

    public LeagueScheduleFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Arguments are read before super.onCreate so the fields are already set when the base
        // class's onCreate runs.
        major = getArguments().getString(MAJOR);
        inlineAdsDisabled = getArguments().getBoolean(INLINE_DISABLED);
        roundId = getArguments().getString(ROUND_ID, "");
        compId = getArguments().getString(COMP_ID, "");
        isFav = getArguments().getBoolean(IS_FAV, false);
        teamId = getArguments().getString(TEAM_ID);
        showCompetitionName = getArguments().getBoolean(IS_TEAM_SCREEN, false);
        dropdownQueryParams = getArguments().getString(DROPDOWN_QUERY_PARAM);
        scrollerQueryParams = getArguments().getString(SCROLLER_QUERY_PARAM);

        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.league_schedule_recyclerview_fragment, container, false);
        list = (RecyclerView) view.findViewById(R.id.league_schedule_recycler);
        sponsorImage = (ImageView) view.findViewById(R.id.yinz_support_fragment_sponsor_image);
        headerNoteText = (TextView) view.findViewById(R.id.header_note);
        // The adapter gets the favourite flag; when isFav is set, LogoFactory's league background
        // colour for teamId is applied to it.
        adapter = new ScoresRecyclerViewAdapter(getContext(), getActivity(), major, leagueParam, isFav);
        adapter.setShowCompetitionName(showCompetitionName);
        if (isFav) {
            adapter.setFavTeamColor(LogoFactory.leagueBackgroundColorIntForId(teamId));
        }

        // scrollToGame later calls smoothScrollToPosition on this list.
        list.setLayoutManager(new SmoothScrollToTopLinearLayoutManager(this.getContext()));
        list.setAdapter(adapter);

        return view;
    }

    @Override
    protected void onDataAvailable(Node data) {
        // Only direct Day children of the root are read, and only the Game children of each Day
        // become rows.
        final ArrayList<Node> daysXml = data.getChildrenWithName("Day");

        // The Header text is stored in headerNode; when it is empty or missing the note view is
        // hidden, otherwise it is rendered as HTML.
        if (TextUtils.isEmpty(headerNode = data.getTextForChild("Header"))) {
            headerNoteText.setVisibility(View.GONE);
        } else {
            // FROM_HTML_MODE_LEGACY needs API 24; older versions use the single-argument fromHtml.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                headerNoteText.setText(Html.fromHtml(headerNode, Html.FROM_HTML_MODE_LEGACY));
            } else {
                headerNoteText.setText(Html.fromHtml(headerNode));
            }
            headerNoteText.setVisibility(View.VISIBLE);
        }

        int totalGames = 0;

        for (Node day : daysXml) {
            totalGames = totalGames + day.countChildrenWithName("Game");
        }

        gamesData = new ScoresGame[totalGames];
        gamesDataList = new ArrayList<>();

        defaultGameId = data.getTextForChild("DefaultGameId");
        // counter equals the current size of gamesDataList, so it is the index the next added row
        // gets; prev holds the date of the last header added.
        int counter = 0;
        String prev = "";

        for (Node day : daysXml) {
            for (Node s : day.getChildrenWithName("Game")) {
                final ScoresGame game = new ScoresGame(s);

                //add a date header before the first dated game and whenever the date changes
                if (TextUtils.isEmpty(prev) && !game.getGameDate().isEmpty()) {
                    // Fires only while no date has been seen, so games before the first dated game
                    // get no header. Example: dates A, A, B give Header A, game, game, Header B,
                    // game, and the third game sits at index 4.
                    prev = game.getGameDate();
                    gamesDataList.add(new ScoresRecyclerViewAdapter.HeaderItem(game.getHeaderDay(), game.getHeaderDate(), game.getHeaderMonth(), game.getHeaderYear()));
                    counter++;
                } else if (!prev.isEmpty() && !prev.equalsIgnoreCase(game.getGameDate())) {
                    // An undated game after a dated one also differs from prev, so it gets its own
                    // header and resets prev to empty, letting the next dated game take the first
                    // branch again.
                    prev = game.getGameDate();
                    gamesDataList.add(new ScoresRecyclerViewAdapter.HeaderItem(game.getHeaderDay(), game.getHeaderDate(), game.getHeaderMonth(), game.getHeaderYear()));
                    counter++;
                }

                gamesDataList.add(game);

                // position is taken before the game's own increment, which is the game's index in
                // gamesDataList; with duplicate ids the last match wins.
                if (!TextUtils.isEmpty(defaultGameId)) {
                    if (game.game_id.equalsIgnoreCase(defaultGameId)) {
                        position = counter;
                        Log.d("AUTO_SCROLL", "default game position = [" + position + "]");
                    }
                }

                counter++;
            }
        }

        // The list, headers included, replaces gamesData; ads, if any, are added from
        // gamesDataList by populateInlineAds.
        gamesData = gamesDataList.toArray(new ScoresRecyclerViewAdapter.Item[gamesDataList.size()]);

        //If inline ads have already arrived, insert them now; otherwise show the games directly
        if (inlineAds != null && !inlineAdsDisabled) {
            populateInlineAds();
        } else {
            // Without usable ads the plain list is shown; the refresh and the delayed scroll are
            // posted to the UI thread and skipped when the fragment has no activity.
            adapter.setGames(gamesData);

            if(getActivity() != null) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        adapter.notifyDataSetChanged();
                        // A scroll is scheduled here only when no ads have arrived; if ads are
                        // stored but disabled, this path does not scroll. scrollToGame moves the
                        // list only once, so a later call from populateInlineAds does nothing.
                        if (inlineAds == null) {
                            Log.d("AUTO_SCROLL", "run() called, first scroll = " + firstScroll);
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    scrollToGame();
                                }
                            }, 200);
                        }
                    }
                });
            }
        }
    }

    private boolean firstScroll = true;

    /**
     * Scrolls to position only on the first successful call for this instance; a
     * NullPointerException, such as from list not being set yet, is swallowed and leaves
     * firstScroll true so a later call can try again.
     */
    public void scrollToGame() {
        try {
            if (firstScroll) {
                list.smoothScrollToPosition(position);
                firstScroll = false;
            }
        } catch (NullPointerException e) {
            //ignore
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    protected Class<Node> getClazz() {
        return Node.class;
    }

    @Override
    protected Observable<String> getLoadingPathObservable() {
        // The string resource is resolved when the observable is subscribed, not when this method
        // is called.
        return Observable.fromCallable(new Callable<String>() {
            @Override
            public String call() throws Exception {
                return getString(R.string.LOADING_PATH_SCORES);
            }
        });
    }

    @Override
    protected Observable<Map<String, String>> getAdditionalParametersMapObservable() {
        return Observable.fromCallable(new Callable<Map<String, String>>() {
            @Override
            public Map<String, String> call() throws Exception {
                // Each query-parameter name becomes a key with its id as the value; for example a
                // dropdown name d with compId 7 and a null scroller name give {d=7, teamId=...}.
                // teamId is added whatever its value.
                final Map<String, String> queryMap = new HashMap<>(1);

                if (dropdownQueryParams != null) {
                    queryMap.put(dropdownQueryParams, compId);
                }
                if (scrollerQueryParams != null) {
                    queryMap.put(scrollerQueryParams, roundId);
                }

                queryMap.put("teamId", teamId);

                return queryMap;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // Ads are requested on every resume, keyed by the analytics major and minor strings plus
        // the competition id under compId.
        HashMap<String, String> queryMap = new HashMap<>();
        queryMap.put("compId", getCompetitionId());

        AdService.getInlineAdsObservable(getAnalyticsMajorString(), getAnalyticsMinorString(), queryMap)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .subscribe(new Action1<AdsData.InlineAds>() {
                    @Override
                    public void call(AdsData.InlineAds inlineAds) {
                        DLog.v("INLINES", "In fragment onInlineAdsReceived");
                        // Null or empty ad sets are dropped, leaving the current list as it is.
                        if (inlineAds == null) {
                            return;
                        }

                        if (inlineAds.isEmpty()) {
                            return;
                        }

                        // This callback runs on the computation scheduler, so the shared fields and
                        // the adapter are updated on the UI thread through the handler.
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                LeagueScheduleFragment.this.inlineAds = inlineAds;
                                // Ads are inserted here only when games have already loaded and
                                // ads were not inserted yet; otherwise onDataAvailable picks up
                                // the stored inlineAds when the data arrives.
                                if (
                                        gamesData != null
                                                && gamesData.length != 0
                                                && !populatedAds
                                        ) {
                                    populateInlineAds();
                                }
                            }
                        });
                    }
                });
    }

    /**
     * Rebuilds gamesData, adding a header before each dated item whose date differs from the last
     * header's date, with the first dated item always getting one; items with an empty date get no
     * header and leave prev unchanged.
     */
    private void populateHeaders() {
        List<ScoresRecyclerViewAdapter.Item> l = new ArrayList<>();
        int count = gamesData.length;

        String prev = "";
        for (int i = 0; i < count; i++) {
            if (!TextUtils.isEmpty(gamesData[i].getGameDate())) {
                if (i == 0) {
                    prev = gamesData[i].getGameDate();
                    l.add(new ScoresRecyclerViewAdapter.HeaderItem(gamesData[i].getHeaderDay(), gamesData[i].getHeaderDate(), gamesData[i].getHeaderMonth(), gamesData[i].getHeaderYear()));
                } else if (!prev.equalsIgnoreCase(gamesData[i].getGameDate())) {
                    prev = gamesData[i].getGameDate();
                    l.add(new ScoresRecyclerViewAdapter.HeaderItem(gamesData[i].getHeaderDay(), gamesData[i].getHeaderDate(), gamesData[i].getHeaderMonth(), gamesData[i].getHeaderYear()));
                }
            }
            l.add(gamesData[i]);
        }

        gamesData = l.toArray(new ScoresRecyclerViewAdapter.Item[l.size()]);
    }

    /**
     * Builds gamesData from gamesDataList with ad rows mixed in, then refreshes the adapter and
     * schedules the one-time scroll; when inline ads are disabled only the refresh and scroll
     * happen.
     */
    private void populateInlineAds() {
        if (!inlineAdsDisabled) {

            DLog.v("INLINE", "In populateInlineAds");

             List<ScoresRecyclerViewAdapter.Item> l = new ArrayList<>();
             int count = gamesDataList.size();

             // i walks gamesDataList while j tracks the output index, rising once per item and
             // once more per ad, so at the add below j is the item's index in l. Example with
             // starting_index 2, frequency 3 and n ads: items 0, 1, ad, 2, 3, 4, ad, 5, with the
             // ads taken from ads[2 % n] and ads[6 % n].
             for (int i = 0, j = 0; i < count; i++, j++) {
                 if (i == inlineAds.starting_index) {
                     l.add(new ScoresRecyclerViewAdapter.AdItem(inlineAds.ads[j % inlineAds.ads.length]));
                     j += 1;
                 } else if (i > inlineAds.starting_index && inlineAds.frequency > 0
                         && i % inlineAds.frequency == inlineAds.starting_index % inlineAds.frequency) {
                     // Later ads go at each i that matches starting_index modulo frequency; the
                     // frequency > 0 check avoids a zero modulus, so frequency 0 gives just one
                     // ad, and a starting_index at or past the item count gives none.
                     l.add(new ScoresRecyclerViewAdapter.AdItem(inlineAds.ads[(j) % inlineAds.ads.length]));
                     j += 1;
                 }

                 if (!TextUtils.isEmpty(defaultGameId)) {
                     if (gamesDataList.get(i).getId().equalsIgnoreCase(defaultGameId)) {
                         // position becomes the item's shifted index, so the scroll target counts
                         // the ads before the default game; header rows go through the same getId
                         // check.
                         position = j;
                         Log.d("AUTO_SCROLL", "default game position with Ad = [" + position + "]");
                     }
                 }

                 l.add(gamesDataList.get(i));
             }

            gamesData = l.toArray(new ScoresRecyclerViewAdapter.Item[l.size()]);


            adapter.setGames(gamesData);
            // Set only after an actual insertion, so with ads disabled a later onResume delivery
            // still reaches this method again.
            populatedAds = true;
        }
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    adapter.notifyDataSetChanged();
                    Log.d("AUTO_SCROLL", "run() called populatinf ads, first scroll = " + firstScroll);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            scrollToGame();
                        }
                    }, 200);
                }
            });
        }
    }

    @Override
    public String getAnalyticsMajorString() {
        return major;
    }

    //If we're showing just a team's schedule, return the team id for the minor
    @Override
    public String getAnalyticsMinorString() {
        // Falls back to roundId when teamId is empty or null.
        return TextUtils.isEmpty(teamId) ? roundId : teamId;
    }

    @Override
    public void trackScreenViewForAppCenter(Object item) {
        // A null item sends nothing; the event is posted only when the App Center manager reports
        // it is initialized.
        if (item == null) {
            return;
        }

        String itemName = item.toString();
        if (AppCenterTrackingManager.isIsInitialized()) {

            RxBus.getNamedInstance("APP_CENTER_TRACKING_BUS")
                    .post(new AppCenterScreenViewEvent(
                            "EquiposCalendario",
                            null,
                            null,
                            "Equipos",
                            itemName
                    ));
        }
    }

    @Override
    public void trackScreenViewForFirebase(Object item) {
        // Same rule for Firebase: nothing for a null item, and posting only once the Firebase
        // manager is initialized.
        if (item == null) {
            return;
        }

        String itemName = item.toString();
        if (FirebaseTrackingManager.isIsInitialized()) {

            RxBus.getNamedInstance("FIREBASE_TRACKING_BUS")
                    .post(new FirebaseScreenViewEvent(
                            "EquiposCalendario",
                            itemName,
                            "",
                            "Equipos"
                    ));
        }
    }

    /**
     * A null compName sends the three-argument event with only the round name; otherwise
     * competition and round are sent with empty strings in the remaining slots.
     */
    public void trackScheduleScreenViewForAppCenter(String compName, String roundName) {

        if (AppCenterTrackingManager.isIsInitialized()) {
            if (compName == null) {
                RxBus.getNamedInstance("APP_CENTER_TRACKING_BUS")
                        .post(new AppCenterScreenViewEvent(
                                "CompeticionesPartidos",
                                roundName,
                                "Competiciones"
                        ));
            } else {
                RxBus.getNamedInstance("APP_CENTER_TRACKING_BUS")
                        .post(new AppCenterScreenViewEvent(
                                "CompeticionesPartidos",
                                compName,
                                roundName,
                                "",
                                "",
                                "",
                                "Competiciones"
                        ));
            }


        }
    }

    /**
     * Mirrors the App Center version: a null compName sends only the round name, otherwise
     * competition and round with empty filler values.
     */
    public void trackGameWeekScreenViewForFirebase(String compName, String roundName) {
        if (FirebaseTrackingManager.isIsInitialized()) {
            if (compName == null) {
                RxBus.getNamedInstance("FIREBASE_TRACKING_BUS")
                        .post(new FirebaseScreenViewEvent(
                                "CompeticionesPartidos",
                                roundName,
                                "Competiciones"
                        ));
            } else {
                RxBus.getNamedInstance("FIREBASE_TRACKING_BUS")
                        .post(new FirebaseScreenViewEvent(
                                "CompeticionesPartidos",
                                compName,
                                roundName,
                                "",
                                "",
                                "",
                                "Competiciones"
                        ));
            }
        }
    }

    /**
     * Both hooks return true unconditionally to the base class.
     */
    @Override
    public boolean shouldAutoUpdate() {
        return true;
    }

    @Override
    protected boolean useFragmentIdsForAds() {
        return true;
    }
}
